/*
 * Describes the upiSetHandle GraphQL mutation, which sends one requested handle and reads back
 * either the saved handle or an alert explaining why it was refused. Writing the variable, parsing
 * the response and building the root field selections are each handed to objects in sibling
 * packages. A parsed response arrives as ParseError, aliased here as Data. Its UpiSetHandle holds
 * __typename and one nullable property per inline fragment, and callers read the outcome from
 * whichever property is filled. The short accessor methods on each class only return a single
 * property.
 */
package com.netflix.nfgsdk.internal.graphql.data

import c.b.a.e.d
import c.b.a.e.f0
import c.b.a.e.j0
import c.b.a.e.l
import com.apollographql.apollo3.api.CompiledField
import c.b.a.e.t0.g
import c.b.a.e.u

import com.netflix.nfgsdk.internal.graphql.data.a.dumpExlusiveSessions
import com.netflix.nfgsdk.internal.graphql.data.b.getSession
import com.netflix.nfgsdk.internal.graphql.data.e.getLocalLogger
import com.netflix.nfgsdk.internal.graphql.data.e.getLoggingSource
import com.netflix.nfgsdk.internal.graphql.data.fragment.AlertFields
import com.netflix.nfgsdk.internal.graphql.data.handleExclusiveSession.ParseError as Data
import com.netflix.nfgsdk.internal.graphql.data.handleExclusiveSession.ResourceLocationType as Handle

/**
 * UPISetHandle 变更，提交句柄
 *
 * GraphQL Mutation:
 * ```graphql
 * mutation upiSetHandle($handle: String!) {
 *   upiSetHandle(handle: $handle) {
 *     __typename
 *     ... on UPISetHandleSuccess {
 *       handle {
 *         __typename
 *         fullHandle
 *       }
 *     }
 *     ... on UPIHandleValidationError {
 *       __typename
 *       alert {
 *         __typename
 *         ...alertFields
 *       }
 *     }
 *     ... on UPIHandleModerationError {
 *       __typename
 *       alert {
 *         __typename
 *         ...alertFields
 *       }
 *     }
 *     ... on UPIHandleUnavailableError {
 *       __typename
 *       alert {
 *         __typename
 *         ...alertFields
 *       }
 *     }
 *   }
 * }
 * ```
 */
data class handleExclusiveSession(
    val handle: String
) : f0<handleExclusiveSession.ParseError> {

    companion object {}

    override fun name(): String = "upiSetHandle"

    override fun id(): String = "fe304fcb786eec7c0bf52c29e06961582d9ffc6beb6cb4eb3728e69b90ca934b"

    /**
     * The fragment definitions follow the operation in the same string, so alertFields and the
     * localizedStringFields it spreads are resolved from this text alone.
     */
    override fun document(): String = "mutation upiSetHandle(${'$'}handle: String!) { upiSetHandle(handle: ${'$'}handle) { __typename ... on UPISetHandleSuccess { handle { __typename fullHandle } } ... on UPIHandleValidationError { __typename alert { __typename ...alertFields } } ... on UPIHandleModerationError { __typename alert { __typename ...alertFields } } ... on UPIHandleUnavailableError { __typename alert { __typename ...alertFields } } } }  fragment localizedStringFields on LocalizedString { __typename value }  fragment alertFields on AlertDialog { title { __typename ...localizedStringFields } message { __typename ...localizedStringFields } errorCode dismissAction { label { __typename ...localizedStringFields } } secondaryAction { label { __typename ...localizedStringFields } } }"

    override fun serializeVariables(writer: g, customScalarAdapters: u) {
        // getLoggingSource.AuthFailureError receives this instance so it can read handle when
        // writing the variable.
        getLoggingSource.AuthFailureError(writer, customScalarAdapters, this)
    }

    /**
     * The returned adapter must produce ParseError, since the class declares that type as its data
     * through the alias Data.
     */
    override fun adapter(): c.b.a.e.a<Data> = getLocalLogger.AuthFailureError.d()

    override fun rootField(): CompiledField {
        // The root field is named data and typed by getSession.ParseError.NoConnectionError(), and
        // the selections from dumpExlusiveSessions.ParseError are attached before b() builds it.
        val builder = l.a("data", getSession.ParseError.NoConnectionError())
        builder.c(dumpExlusiveSessions.ParseError())
        return builder.b()
    }

    override fun toString(): String = "UpiSetHandleMutation(handle=$handle)"

    data class ParseError(
        val upiSetHandle: UpiSetHandle?
    ) : j0.a {
      fun NoConnectionError() = upiSetHandle
    }

    /**
     * Each on... property holds the fields selected by one inline fragment of the document and may
     * be null, while __typename names the concrete result type.
     */
    data class UpiSetHandle(
        val __typename: String,
        val onUPISetHandleSuccess: OnUPISetHandleSuccess?,
        val onUPIHandleValidationError: OnUPIHandleValidationError?,
        val onUPIHandleModerationError: OnUPIHandleModerationError?,
        val onUPIHandleUnavailableError: OnUPIHandleUnavailableError?
    ) {
      /**
       * The accessor names do not follow the property names: AuthFailureError returns the
       * moderation branch and JSONException the validation branch, so read the body before calling
       * one.
       */
      fun NetworkError() = __typename
      fun ParseError() = onUPISetHandleSuccess
      fun AuthFailureError() = onUPIHandleModerationError
      fun NoConnectionError() = onUPIHandleUnavailableError
      fun JSONException() = onUPIHandleValidationError
    }

    data class OnUPISetHandleSuccess(
        val handle: Handle?
    ) {
      fun ParseError() = handle
    }

    /**
     * The alias Handle refers to this class, and because fullHandle is nullable a success result
     * can still lack the handle string.
     */
    data class ResourceLocationType(
        val __typename: String,
        val fullHandle: String?
    )

    data class OnUPIHandleValidationError(
        val __typename: String,
        val alert: Alert?
    ) {
      fun AuthFailureError() = alert
    }

    /**
     * Alert, Alert1 and Alert2 have the same fields but are separate types, one per error branch,
     * so an alert from one branch cannot be passed where another is expected.
     */
    data class Alert(
        val __typename: String,
        val alertFields: AlertFields
    ) {
      fun AuthFailureError() = alertFields
    }

    data class OnUPIHandleModerationError(
        val __typename: String,
        val alert: Alert1?
    ) {
      fun NoConnectionError() = alert
    }

    data class Alert1(
        val __typename: String,
        val alertFields: AlertFields
    ) {
      /**
       * Each alert class exposes alertFields under a different accessor name (AuthFailureError,
       * JSONException, ParseError).
       */
      fun JSONException() = alertFields
    }

    data class OnUPIHandleUnavailableError(
        val __typename: String,
        val alert: Alert2?
    ) {
      fun AuthFailureError() = alert
    }

    data class Alert2(
        val __typename: String,
        val alertFields: AlertFields
    ) {
      fun ParseError() = alertFields
    }
}
