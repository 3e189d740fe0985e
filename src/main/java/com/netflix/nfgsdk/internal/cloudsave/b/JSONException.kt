/*
 * Looks up the snapshot held in one slot by sending a query built from the slot id through the
 * UserAgent, then maps the reply's type tag to a ParseError result. Unlike AuthFailureError and
 * NetworkError, this class takes no request UUID, so each result carries an empty string in that
 * place. An OK reply carries the owner ids and the auto-resolve flag as text. Known error tags map
 * to ERROR_UNKNOWN_SLOT_ID or ERROR_VALIDATION, and anything else maps to ERROR_INTERNAL.
 */
package com.netflix.nfgsdk.internal.cloudsave.b

import com.netflix.android.api.cloudsave.CloudSaveStatus
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.cloudsave.c.ServerError
import com.netflix.nfgsdk.internal.graphql.data.b.Exclusive
import com.netflix.nfgsdk.internal.graphql.data.b.JsonSerializer
import com.netflix.nfgsdk.internal.graphql.data.b.MaturityLevel
import com.netflix.nfgsdk.internal.graphql.data.eventAdded

/**
 * Queries the server for the snapshot held in a slot and maps the answer to a status
 */
internal class JSONException(
        private val slotId: String,
        private val userAgent: UserAgent

) {
    /**
     * Runs resolve unchanged, so both entry points behave the same.
     */
    suspend fun NetworkError() = resolve()

    suspend fun resolve(): ParseError {
        val queryApi = eventAdded(slotId)
        // Unlike the other two requests, this call passes only the query, with no profile GUID.
        val request = userAgent.ParseError().ParseError(queryApi)
        val queryResponse = request.c_4
        // A null response or missing data becomes ERROR_NETWORK with an empty UUID.
        val requestData = queryResponse?.NetworkError()
                ?: return ServerError.JSONException(slotId, "", CloudSaveStatus.ERROR_NETWORK, null, null)

        return when (requestData.AuthFailureError()) {
            Exclusive.ParseError.NoConnectionError().a() -> {
                // Every field is read through a null-safe chain, so an OK reply with missing parts
                // still yields OK, with null ids or a null flag.
                ParseError(CloudSaveStatus.OK,
                        slotId,
                        requestData.NoConnectionError()?.NoConnectionError()?.JSONException()?.NoConnectionError(),
                        requestData.NoConnectionError()?.NoConnectionError()?.JSONException()?.ParseError()?.NoConnectionError(),
                        null,
                        "",
                        requestData.NoConnectionError()?.NoConnectionError()?.JSONException()?.AuthFailureError()?.toString())
            }

            JsonSerializer.JSONException.NoConnectionError().a() -> {
                ServerError.JSONException(slotId, "", CloudSaveStatus.ERROR_UNKNOWN_SLOT_ID, null, null)
            }
            MaturityLevel.NoConnectionError.ParseError().a() -> {
                ServerError.JSONException(slotId, "", CloudSaveStatus.ERROR_VALIDATION, null,
                        requestData.JSONException()?.AuthFailureError())
            }
            else -> {
                ServerError.JSONException(slotId, "", CloudSaveStatus.ERROR_INTERNAL, null, null)
            }
        }
    }
}
