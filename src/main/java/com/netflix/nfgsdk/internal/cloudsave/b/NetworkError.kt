/*
 * Sends a query built from the slot id and optional snapshot id through the UserAgent for the
 * given profile, then maps the reply to a ParseError result. A missing reply gives ERROR_NETWORK;
 * otherwise the reply's type tag picks the branch. The OK branch takes its slot id and the next
 * field from the reply itself, falling back to the requested slot id. A conflict carries both
 * owner ids and the auto-resolve flag. Other known tags give ERROR_UNKNOWN_SLOT_ID or
 * ERROR_VALIDATION, and unknown ones give ERROR_INTERNAL.
 */
package com.netflix.nfgsdk.internal.cloudsave.b

import com.netflix.android.api.cloudsave.CloudSaveStatus
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.cloudsave.c.ServerError
import com.netflix.nfgsdk.internal.graphql.data.b.ErrorDetails
import com.netflix.nfgsdk.internal.graphql.data.b.JsonSerializer
import com.netflix.nfgsdk.internal.graphql.data.b.MaturityLevel
import com.netflix.nfgsdk.internal.graphql.data.b.getId
import com.netflix.nfgsdk.internal.graphql.data.canSendEvent

/**
 * Assigns a snapshot to a slot and maps the server's answer to a status
 */
internal class NetworkError(
        private val slotId: String,
        private val snapshotId: String?,
        private val requestUuid: String,
        private val userAgent: UserAgent,
        private val profileGuid: String
) {
    suspend fun resolve(): ParseError {
        val assignSlotQuery = canSendEvent(slotId, snapshotId)

        // The query is sent with a null second argument and the profile GUID, matching the call
        // made by AuthFailureError.
        val request = userAgent.ParseError().JSONException(assignSlotQuery, null, profileGuid)
        val queryResponse = request.c_4
        val requestData = queryResponse?.NoConnectionError()

        // A null response or null data ends here with ERROR_NETWORK, so the when below always has
        // data to inspect.
        if (requestData == null) {
            return ServerError.JSONException(slotId, requestUuid, CloudSaveStatus.ERROR_NETWORK, null, null)
        } else {
            return when (requestData.ParseError()) {
                getId.AuthFailureError.ParseError().a() -> {
                    // The reply's slot id is preferred: if the reply has no slot object, the
                    // result reports the slotId this object was built with. The fourth argument
                    // and the flag stay null in this branch.
                    ParseError(CloudSaveStatus.OK,
                            requestData.NoConnectionError()?.NoConnectionError() ?: slotId,
                            requestData.NoConnectionError()?.ParseError(),
                            null,
                            null,
                            requestUuid,
                            null)
                }

                // The conflict details sit under a different accessor chain than the OK data, and
                // both owner ids and the flag are read null-safely.
                ErrorDetails.NoConnectionError.NetworkError().a() -> {
                    // Get error details
                    ParseError(CloudSaveStatus.SLOT_CONFLICT,
                            slotId,
                            requestData.NetworkError()?.NetworkError()?.NoConnectionError()?.NoConnectionError(),
                            requestData.NetworkError()?.NetworkError()?.NoConnectionError()?.ParseError()?.NoConnectionError(),
                            null,
                            requestUuid,
                            requestData.NetworkError()?.NetworkError()?.NoConnectionError()?.AuthFailureError()?.toString())
                }

                JsonSerializer.JSONException.NoConnectionError().a() -> {
                    ServerError.JSONException(slotId, requestUuid, CloudSaveStatus.ERROR_UNKNOWN_SLOT_ID, null, null)
                }
                // The validation detail is read through a different accessor than in the other two
                // classes, so each class's chain has to be changed on its own.
                MaturityLevel.NoConnectionError.ParseError().a() -> {
                    ServerError.JSONException(slotId, requestUuid, CloudSaveStatus.ERROR_VALIDATION, null,
                            requestData.JSONException()?.JSONException())
                }
                else -> {
                    // Any tag not matched above is reported as ERROR_INTERNAL with no detail.
                    ServerError.JSONException(slotId, requestUuid, CloudSaveStatus.ERROR_INTERNAL, null, null)
                }
            }
        }
    }
}
