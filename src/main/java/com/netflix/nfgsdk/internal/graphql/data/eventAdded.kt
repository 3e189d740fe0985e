/*
 * Describes the NgpProgressSlot query. Its id, text and name come from the companion constants,
 * serializeVariables writes its one variable, slotName, and the adapter returned by adapter()
 * parses the response. The nested data classes mirror the query text: the root holds
 * ngpProgress_slot, whose __typename selects either the slot with its current snapshot or the
 * validation error's description. rootField builds the compiled selection tree, named data, from
 * the shared slot selections.
 */
package com.netflix.nfgsdk.internal.graphql.data

import c.b.a.e.b_2
import c.b.a.e.j0
import c.b.a.e.l
import c.b.a.e.n0
import c.b.a.e.t0.g
import c.b.a.e.u
import com.apollographql.apollo3.api.CompiledField
import com.netflix.nfgsdk.internal.graphql.data.a.SlotSelections
import com.netflix.nfgsdk.internal.graphql.data.b.GameTextLocale
import com.netflix.nfgsdk.internal.graphql.data.fragment.init as SnapshotFragment

/**
 * Fetches a cloud-save slot with its current snapshot, or a validation error.
 */
class eventAdded(
    val slotName: String
) : n0<eventAdded.AuthFailureError> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * Writes slotName under the variable name used in the query text, so eventAdded("slot1")
     * produces the entry "slotName":"slot1", which the query passes on as slotClientId.
     */
    override fun serializeVariables(writer: g, customScalarAdapters: u) {
        writer.name("slotName")
        b_2.a_4.toJson(writer, customScalarAdapters, slotName)
    }

    override fun adapter(): c.b.a.e.a<AuthFailureError> =
        b_2.d(com.netflix.nfgsdk.internal.graphql.data.e.handleExclusiveSession.NoConnectionError.NoConnectionError, false)

    /**
     * Builds a field named data of the given type and attaches the slot selections before calling
     * build.
     */
    override fun rootField(): CompiledField {
        val builder = l.a("data", GameTextLocale.NoConnectionError.JSONException())
        builder.c(SlotSelections.selections())
        return builder.b()
    }

    /**
     * Equality and hash depend only on slotName, so two instances for the same slot compare equal
     * and hash alike, for example as map keys.
     */
    override fun equals(other: Any?): Boolean = other is eventAdded && other.slotName == slotName

    override fun hashCode(): Int = slotName.hashCode()

    override fun toString(): String = "eventAdded(slotName=$slotName)"

    /**
     * Root response data: its single nullable field mirrors the ngpProgress_slot selection.
     */
    data class AuthFailureError(
        val ngpProgress_slot: ParseError?
    ) : j0.a {
        fun NetworkError() = ngpProgress_slot
    }

    // The outcome: the slot or a validation error, chosen by __typename.
    data class ParseError(
        val __typename: String,
        val onNGPProgress_Slot: JSONException?,
        val onNGPProgress_ValidationError: valueOf?
    ) {
        fun AuthFailureError() = __typename
        fun NoConnectionError() = onNGPProgress_Slot
        fun JSONException() = onNGPProgress_ValidationError
    }

    /**
     * Slot branch: the slot id and its current snapshot, both non-null.
     */
    data class JSONException(
        val slotClientId: String,
        val currentSnapshot: NetworkError
    ) {
        fun JSONException() = slotClientId
        fun NoConnectionError() = currentSnapshot
    }

    /**
     * Snapshot holder: its __typename plus the snapshot fragment, which in the query text selects
     * id, createTimestamp and directDownload.base64Data.
     */
    data class NetworkError(
        val __typename: String,
        val snapshot: SnapshotFragment
    ) {
        fun NoConnectionError() = __typename
        fun JSONException() = snapshot
    }

    /**
     * Validation error branch; its only field, description, is nullable.
     */
    data class valueOf(
        val description: String?
    ) {
        fun AuthFailureError() = description
    }

    companion object {
        const val OPERATION_ID: String = "89add7f724dfe8d033f6ddfa33e0ea9323e8907689b9feb8aadbc34441775eb8"

        /**
         * Returned by document(): declares $slotName as a required ID and appends the snapshot
         * fragment after the operation, because the operation spreads ...snapshot.
         */
        const val OPERATION_DOCUMENT: String = "query NgpProgressSlot(\$slotName: ID!) { ngpProgress_slot(slotClientId: \$slotName) { __typename ... on NGPProgress_Slot { slotClientId currentSnapshot { __typename ...snapshot } } ... on NGPProgress_ValidationError { description } } }  fragment snapshot on NGPProgress_Snapshot { id createTimestamp directDownload { base64Data } }"

        const val OPERATION_NAME: String = "NgpProgressSlot"
    }
}
