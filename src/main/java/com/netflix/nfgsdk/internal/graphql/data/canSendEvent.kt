/*
 * Defines the NgpProgressDeleteSlot mutation as an operation object. id, document and name return
 * the companion constants. serializeVariables writes the two constructor values. adapter() and
 * rootField() tie the reply to the AuthFailureError class and to ProgressSelections. The nested
 * data classes follow the reply's shape, one per branch.
 */
package com.netflix.nfgsdk.internal.graphql.data

import c.b.a.e.b_2
import c.b.a.e.f0
import c.b.a.e.j0
import c.b.a.e.l
import c.b.a.e.t0.g
import c.b.a.e.u
import com.apollographql.apollo3.api.CompiledField
import com.netflix.nfgsdk.internal.graphql.data.a.ProgressSelections
import com.netflix.nfgsdk.internal.graphql.data.b.getSession
import com.netflix.nfgsdk.internal.graphql.data.fragment.init as SnapshotFragment

/**
 * Deletes a cloud-save slot whose current snapshot is snapShotId. The server answers with the
 * deleted slot, a conflict (another snapshot is current) or a validation error.
 */
class canSendEvent(
    val slotName: String,
    val snapShotId: String?
) : f0<canSendEvent.AuthFailureError> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * Both names are written on every call. A null snapShotId is still written, through b_2.f,
     * while slotName goes through b_2.a_4.
     */
    override fun serializeVariables(writer: g, customScalarAdapters: u) {
        writer.name("slotName")
        b_2.a_4.toJson(writer, customScalarAdapters, slotName)
        writer.name("snapShotId")
        b_2.f.toJson(writer, customScalarAdapters, snapShotId)
    }

    override fun adapter(): c.b.a.e.a<AuthFailureError> =
        b_2.d(com.netflix.nfgsdk.internal.graphql.data.e.getSession.AuthFailureError.AuthFailureError, false)

    /**
     * The reply's data field takes its sub-fields from ProgressSelections.selections. A new
     * builder is made on each call.
     */
    override fun rootField(): CompiledField {
        val builder = l.a("data", getSession.ParseError.NoConnectionError())
        builder.c(ProgressSelections.selections)
        return builder.b()
    }

    /**
     * Two instances are equal when slotName and snapShotId both match. hashCode uses the same two
     * fields, so equal objects hash alike.
     */
    override fun equals(other: Any?): Boolean =
        other is canSendEvent && other.slotName == slotName && other.snapShotId == snapShotId

    /**
     * With a null snapShotId the hash is slotName.hashCode() * 31 + 0. For example, a slotName
     * hash of 2 gives 62.
     */
    override fun hashCode(): Int = slotName.hashCode() * 31 + (snapShotId?.hashCode() ?: 0)

    override fun toString(): String = "canSendEvent(slotName=$slotName, snapShotId=$snapShotId)"

    /**
     * ngpProgress_deleteSlot is nullable, so callers must handle a reply that has no outcome.
     */
    data class AuthFailureError(
        val ngpProgress_deleteSlot: JSONException?
    ) : j0.a {
        fun NoConnectionError() = ngpProgress_deleteSlot
    }

    // The outcome: conflict, success or validation error, chosen by __typename.
    data class JSONException(
        val __typename: String,
        val onNGPProgress_SlotConflictError: Request?,
        val onNGPProgress_DeleteSlotSuccess: NoConnectionError?,
        val onNGPProgress_ValidationError: values?
    ) {
        fun ParseError() = __typename
        fun NetworkError() = onNGPProgress_SlotConflictError
        fun NoConnectionError() = onNGPProgress_DeleteSlotSuccess
        fun JSONException() = onNGPProgress_ValidationError
    }

    /**
     * Conflict branch: the snapshot that is current instead of the one sent, which may be null.
     */
    data class Request(
        val currentSnapshot: NetworkError?
    ) {
        fun NetworkError() = currentSnapshot
    }

    data class NetworkError(
        val __typename: String,
        val snapshot: SnapshotFragment
    ) {
        fun NetworkError() = __typename
        fun NoConnectionError() = snapshot
    }

    /**
     * Success branch: the deleted slot's client id and its last snapshot id.
     */
    data class NoConnectionError(
        val slotClientId: String,
        val lastSnapshotId: String
    ) {
        fun NoConnectionError() = slotClientId
        fun ParseError() = lastSnapshotId
    }

    data class values(
        val description: String?
    ) {
        fun JSONException() = description
    }

    companion object {
        const val OPERATION_ID: String = "e666ba0b541f5d98a953fa380c1cdc3f786a6be786773c426ed3d3e48f54a284"

        /**
         * Binds $slotName to slotClientId and $snapShotId to currentSnapshotId. $snapShotId has no
         * ! and may be null, matching the nullable property.
         */
        const val OPERATION_DOCUMENT: String = "mutation NgpProgressDeleteSlot(\$slotName: ID!, \$snapShotId: ID) { ngpProgress_deleteSlot(data: { slotClientId: \$slotName currentSnapshotId: \$snapShotId } ) { __typename ... on NGPProgress_SlotConflictError { currentSnapshot { __typename ...snapshot } } ... on NGPProgress_DeleteSlotSuccess { slotClientId lastSnapshotId } ... on NGPProgress_ValidationError { description } } }  fragment snapshot on NGPProgress_Snapshot { id createTimestamp directDownload { base64Data } }"

        const val OPERATION_NAME: String = "NgpProgressDeleteSlot"
    }
}
