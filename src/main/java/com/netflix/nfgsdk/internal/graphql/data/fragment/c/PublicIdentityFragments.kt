/*
 * Describes, as one fixed list of GraphQL selections, a profile's identifiers, flags, language,
 * avatar url, public handle and the configuration behind that handle. Small lists are built first
 * and nested into larger ones through .c, ending in publicIdentityFields, which NoConnectionError
 * returns. The configuration part branches twice on type name: first UPIConfiguration or
 * FeatureUnavailable, then UPIHandleConfiguration or FeatureConfigurationUnavailable, each branch
 * with its own fields. Object properties initialize top to bottom, so every list must be declared
 * above the list that nests it.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment.c

import c.b.a.e.k
import c.b.a.e.l
import c.b.a.e.m
import c.b.a.e.n
import c.b.a.e.r
import c.b.a.e.t

import com.netflix.nfgsdk.internal.graphql.data.b.ExtLogger
import com.netflix.nfgsdk.internal.graphql.data.b.GameAppVersion
import com.netflix.nfgsdk.internal.graphql.data.b.Logger
import com.netflix.nfgsdk.internal.graphql.data.b.LoggingEnvelope
import com.netflix.nfgsdk.internal.graphql.data.b.SimpleOperation
import com.netflix.nfgsdk.internal.graphql.data.b.canSendEvent
import com.netflix.nfgsdk.internal.graphql.data.b.eventAdded
import com.netflix.nfgsdk.internal.graphql.data.b.getTimeInMs
import com.netflix.nfgsdk.internal.graphql.data.b.reinitForVppa

/** Selections for a profile together with its public identity and its configuration. */
object sendPriority {
    private val urlField: List<r> =
        listOf(
            l.a("url", canSendEvent.JSONException.AuthFailureError()).b(),
        )

    private val fullHandleField: List<r> =
        listOf(
            l.a("fullHandle", canSendEvent.JSONException.AuthFailureError()).b(),
        )

    /**
     * Nests fullHandleField under handle, so the handle is read only through its fullHandle.
     */
    private val handleField: List<r> =
        listOf(
            l.a(
                "handle",
                SimpleOperation.NoConnectionError.NoConnectionError(),
            ).c(fullHandleField).b(),
        )

    /**
     * Holds the length bounds, the pattern and whether a handle is required, and is read only when
     * handleConfiguration resolves to UPIHandleConfiguration.
     */
    private val handleFields: List<r> =
        listOf(
            l.a("handleMinLength", reinitForVppa.NoConnectionError.NoConnectionError()).b(),
            l.a("handleMaxLength", reinitForVppa.NoConnectionError.NoConnectionError()).b(),
            l.a("handlePattern", canSendEvent.JSONException.AuthFailureError()).b(),
            l.a("isHandleRequired", n.b(eventAdded.NetworkError.AuthFailureError())).b(),
        )

    /**
     * Has the same content as unavailableReasonField but is kept as a separate list, and this one
     * serves the FeatureConfigurationUnavailable branch.
     */
    private val reasonField: List<r> =
        listOf(
            l.a("reason", canSendEvent.JSONException.AuthFailureError()).b(),
        )

    /**
     * __typename comes first so that the response carries the type name that tells which of the
     * two branches below applies.
     */
    private val handleConfigurationFragments: List<r> =
        listOf(
            l.a("__typename", n.b(canSendEvent.JSONException.AuthFailureError())).b(),
            m.a(
                "UPIHandleConfiguration",
                listOf("UPIHandleConfiguration"),
            ).b(handleFields).a(),
            m.a(
                "FeatureConfigurationUnavailable",
                listOf("FeatureConfigurationUnavailable"),
            ).b(reasonField).a(),
        )

    private val handleConfigurationField: List<r> =
        listOf(
            l.a(
                "handleConfiguration",
                getTimeInMs.AuthFailureError.NoConnectionError(),
            ).c(handleConfigurationFragments).b(),
        )

    private val unavailableReasonField: List<r> =
        listOf(
            l.a("reason", canSendEvent.JSONException.AuthFailureError()).b(),
        )

    /**
     * This is the outer branch: a UPIConfiguration leads on to handleConfiguration and its own
     * inner branch, while FeatureUnavailable yields only a reason.
     */
    private val upiConfigurationFragments: List<r> =
        listOf(
            l.a("__typename", n.b(canSendEvent.JSONException.AuthFailureError())).b(),
            m.a(
                "UPIConfiguration",
                listOf("UPIConfiguration"),
            ).b(handleConfigurationField).a(),
            m.a(
                "FeatureUnavailable",
                listOf("FeatureUnavailable"),
            ).b(unavailableReasonField).a(),
        )

    /**
     * avatar is the one entry given an extra list, pairing dimension with avatarDimension, before
     * its url is nested in.
     */
    private val publicIdentityFields: List<r> =
        listOf(
            l.a("guid", n.b(Logger.ParseError.AuthFailureError())).b(),
            l.a("userId", n.b(Logger.ParseError.AuthFailureError())).b(),
            l.a("name", canSendEvent.JSONException.AuthFailureError()).b(),
            l.a("isAccountOwner", eventAdded.NetworkError.AuthFailureError()).b(),
            l.a("isKids", eventAdded.NetworkError.AuthFailureError()).b(),
            l.a("isPinLocked", eventAdded.NetworkError.AuthFailureError()).b(),
            l.a("primaryLanguage", canSendEvent.JSONException.AuthFailureError()).b(),
            l.a(
                "avatar",
                ExtLogger.JSONException.ParseError(),
            ).a(
                listOf(
                    k(
                        "dimension",
                        t("avatarDimension"),
                    ),
                ),
            ).c(urlField).b(),
            l.a(
                "publicIdentity",
                GameAppVersion.ParseError.ParseError(),
            ).c(handleField).b(),
            l.a(
                "publicIdentityConfiguration",
                LoggingEnvelope.AuthFailureError.NoConnectionError(),
            ).c(upiConfigurationFragments).b(),
        )

    /**
     * Returns the shared top-level list, and nothing here copies it.
     */
    @JvmStatic
    fun NoConnectionError(): List<r> = publicIdentityFields
}
