/*
 * Builds a request from the slot id, optional snapshot id, base64 payload and a hash computed from
 * that payload, sends it through the UserAgent for the given profile, and turns the reply into a
 * ParseError result. The reply's type tag picks the branch. An OK answer and a SLOT_CONFLICT
 * answer both carry the snapshot and slot owner ids plus the auto-resolve flag as text. Every
 * other tag yields an error result from ServerError.JSONException with no owner data.
 * NoConnectionError and resolve run the same work, so callers may use either.
 */
package com.netflix.nfgsdk.internal.cloudsave.b

import com.netflix.android.api.cloudsave.CloudSaveStatus
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.cloudsave.c.ServerError
import com.netflix.nfgsdk.internal.graphql.data.b.Data
import com.netflix.nfgsdk.internal.graphql.data.b.ErrorDetails
import com.netflix.nfgsdk.internal.graphql.data.b.LoggingSchema
import com.netflix.nfgsdk.internal.graphql.data.b.MaturityLevel
import com.netflix.nfgsdk.internal.graphql.data.b.toJSONObject
import com.netflix.nfgsdk.internal.graphql.data.b.trackingInfo
import com.netflix.nfgsdk.internal.graphql.data.reinitForVppa

/**
 * Sends the slot's snapshot data together with its hash and maps the server's answer to a status
 */
internal class AuthFailureError(
        private val slotId: String,
        private val snapshotId: String?,
        private val base64String: String,
        private val requestUuid: String,
        private val userAgent: UserAgent,
        private val profileGuid: String
) {
    /**
     * Delegates to resolve with no extra steps, so both entry points return the same result and
     * both must be called from a coroutine.
     */
    suspend fun NoConnectionError() = resolve()

    suspend fun resolve(): ParseError {
        // The hash is computed from the same base64 string that is sent alongside it, so the two
        // stay consistent only while both come from base64String.
        val clientStateHash = ServerError.NoConnectionError(base64String)
        val validateOwnershipQuery = reinitForVppa(slotId, snapshotId, base64String, clientStateHash)

        // The query goes out with a null second argument and the profile GUID, and the call is
        // made once, with no retry at this level.
        val request = userAgent.ParseError().JSONException(validateOwnershipQuery, null, profileGuid)

        val queryResponse = request.c_4
        // A missing response or missing data is reported as ERROR_NETWORK before any tag is
        // checked, so every branch below can rely on requestData being non-null.
        val requestData = queryResponse?.JSONException()
                ?: return ServerError.JSONException(slotId, requestUuid, CloudSaveStatus.ERROR_NETWORK, null, null)

        // The reply's tag is compared with the tag of each expected reply type, and any tag that
        // matches none of them falls through to else.
        return when (requestData.AuthFailureError()) {
            Data.NoConnectionError.NetworkError().a() -> {
                // Each owner id is read through a null-safe chain, so a gap anywhere along the
                // path yields null instead of throwing.
                val snapshotOwnerId = requestData.ParseError()?.NoConnectionError()?.JSONException()?.NoConnectionError()?.NoConnectionError()
                val slotOwnerId = requestData.ParseError()?.NoConnectionError()?.JSONException()?.NoConnectionError()?.ParseError()?.NoConnectionError()
                val eligibleForAutoResolve = requestData.ParseError()?.NoConnectionError()?.JSONException()?.NoConnectionError()?.AuthFailureError()
                // Here a missing eligibleForAutoResolve reaches ParseError as null, the same as in
                // the conflict branch.
                ParseError(CloudSaveStatus.OK,
                        slotId,
                        snapshotOwnerId,
                        slotOwnerId,
                        null,
                        requestUuid,
                        eligibleForAutoResolve?.toString())
            }
            // The conflict reply keeps its owner ids under a different accessor path than the OK
            // reply, so the chains in these two branches are not interchangeable.
            ErrorDetails.NoConnectionError.NetworkError().a() -> {
                // Get error details
                val snapshotOwnerId = requestData.NoConnectionError()?.NoConnectionError()?.ParseError()?.NoConnectionError()
                val slotOwnerId = requestData.NoConnectionError()?.NoConnectionError()?.ParseError()?.ParseError()?.NoConnectionError()
                val eligibleForAutoResolve = requestData.NoConnectionError()?.NoConnectionError()?.ParseError()?.AuthFailureError()

                // A conflict still returns a full ParseError with both owner ids and the flag,
                // leaving the caller to decide what to do; the fifth argument is null as in the OK
                // branch.
                ParseError(CloudSaveStatus.SLOT_CONFLICT,
                        slotId,
                        snapshotOwnerId,
                        slotOwnerId,
                        null,
                        requestUuid,
                        eligibleForAutoResolve?.toString())
            }
            // This tag and the else branch both give ERROR_INTERNAL, so this case only makes the
            // mapping explicit and does not change the result.
            trackingInfo.NetworkError.NoConnectionError().a() -> {
                ServerError.JSONException(slotId, requestUuid, CloudSaveStatus.ERROR_INTERNAL, null, null)
            }
            LoggingSchema.JSONException.AuthFailureError().a() -> {
                ServerError.JSONException(slotId, requestUuid, CloudSaveStatus.ERROR_SLOT_LIMIT_EXCEEDED, null, null)
            }
            toJSONObject.AuthFailureError.ParseError().a() -> {
                ServerError.JSONException(slotId, requestUuid, CloudSaveStatus.ERROR_SIZE_LIMIT_EXCEEDED, null, null)
            }
            // Only the validation branch passes a detail value from the reply as the last
            // argument; every other error result here passes null in that place.
            MaturityLevel.NoConnectionError.ParseError().a() -> {
                ServerError.JSONException(slotId, requestUuid, CloudSaveStatus.ERROR_VALIDATION, null,
                        requestData.JSONException()?.NetworkError())
            }

            else -> {
                ServerError.JSONException(slotId, requestUuid, CloudSaveStatus.ERROR_INTERNAL, null, null)
            }
        }
    }
}
