/*
 * Reads one cloud-save slot for a caller profile and turns the outcome into a
 * CloudSave.ReadSlotResult. read() runs on the IO dispatcher. When the netflixSdk check holds, it
 * goes straight to finishRead; otherwise it calls valueOf(...).ParseError(reqSlotId) and then
 * readSlot(), which may write the server response into databaseManager first. finishRead picks a
 * status from the two entries returned by ServerError.NetworkError. buildResult applies a
 * profile-switch override, reports to cloudSaveCl and builds the result.
 */
package com.netflix.nfgsdk.internal.cloudsave.c

import com.netflix.android.api.cloudsave.CloudSave
import com.netflix.android.api.cloudsave.CloudSaveStatus
import com.netflix.android.api.cloudsave.ExtendedSlotInfo
import com.netflix.cl.model.game.CloudSaveReadType
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class NetworkError(
    private val callerGuid: String,
    private val reqSlotId: String,
    private val userAgent: UserAgent,
    private val netflixSdk: com.netflix.nfgsdk.internal.valueOf,
    private val databaseManager: com.netflix.nfgsdk.internal.cloudsave.db.NoConnectionError,
    private val cloudSaveCl: com.netflix.nfgsdk.internal.cloudsave.d.NetworkError

) {
    private suspend fun readSlot(): CloudSave.ReadSlotResult {
        val operation = com.netflix.nfgsdk.internal.cloudsave.b.JSONException(reqSlotId, userAgent)
        val response = operation.NetworkError()

        // databaseManager is written only when ServerError.ParseError returns false for the
        // response status. It stores the response's JSONException() value if present, or else an
        // entry for callerGuid and reqSlotId tagged with the REMOTE ordinal.
        if (!ServerError.ParseError(response.NoConnectionError())) {
            if (response.JSONException() != null) {
                databaseManager.AuthFailureError(ServerError.JSONException(callerGuid, response))
            } else {
                databaseManager.AuthFailureError(
                    callerGuid,
                    reqSlotId,
                    com.netflix.nfgsdk.internal.cloudsave.db.JSONException.REMOTE.ordinal
                )
            }
        }

        // The response status and its AuthFailureError() value become finishRead's input status
        // and JSON source.
        val result = finishRead(response.NoConnectionError(), response.AuthFailureError())
        ServerError.JSONException(callerGuid, databaseManager)
        return result
    }

    private fun buildResult(
        status: CloudSaveStatus,
        serverError: com.netflix.nfgsdk.internal.cloudsave.db.ServerError,
        jsonSource: String? = null
    ): CloudSave.ReadSlotResult {
        var modStatus = status
        var modServerError = serverError

        // A profile switch wins over every other outcome: the status is replaced and both entries
        // are cleared, so the result carries no slot data.
        if (callerGuid != userAgent.getCurrentProfileGuid()) {
            modStatus = CloudSaveStatus.ERROR_INTERRUPTED_BY_PROFILE_SWITCH
            modServerError = com.netflix.nfgsdk.internal.cloudsave.db.ServerError(null, null)
        }

        ServerError.JSONException("nf_cloudsave_OperationReadSlot", modStatus, modServerError)
        // The reported slot fields prefer the NetworkError() entry and fall back to
        // NoConnectionError().
        cloudSaveCl.NoConnectionError(
            CloudSaveReadType.readId,
            reqSlotId,
            modServerError.NetworkError()?.AuthFailureError()
                ?: modServerError.NoConnectionError()?.AuthFailureError(),
            modStatus.name,
            modServerError.NetworkError()?.ParseError()
                ?: modServerError.NoConnectionError()?.ParseError()
        )

        // These 2 values are set only ever in the case of a conflict.
        return if (modServerError.NoConnectionError() != null && modServerError.NetworkError() != null) {
            CloudSave.ReadSlotResult(
                ExtendedSlotInfo(null, null),
                modStatus,
                ServerError.JSONException(modServerError),
                jsonSource
            )
        } else {
            // The NoConnectionError() entry is used only when its ServerError() is false.
            // Otherwise NetworkError() is used, which may be null and then yields an
            // ExtendedSlotInfo of nulls.
            val slot = modServerError.NoConnectionError().takeIf { it?.ServerError() == false }
                ?: modServerError.NetworkError()
            CloudSave.ReadSlotResult(
                ExtendedSlotInfo(slot?.valueOf(), slot?.ParseError()),
                modStatus,
                null,
                jsonSource
            )
        }
    }

    private suspend fun finishRead(
        inStatus: CloudSaveStatus,
        jsonSource: String? = null
    ): CloudSave.ReadSlotResult {
        val serverError = ServerError.NetworkError(callerGuid, reqSlotId, databaseManager)
        // Later checks override earlier ones. Example: with inStatus ERROR_NETWORK and only a
        // NoConnectionError() entry whose ParseError() is non-null, there is no conflict, so the
        // status starts as ERROR_NETWORK. The unknown-slot checks don't match, and the status
        // becomes OK if ServerError.ParseError(ERROR_NETWORK) is true.
        var status = if (serverError.NoConnectionError() != null && serverError.NetworkError() != null) {
            CloudSaveStatus.SLOT_CONFLICT
        } else {
            inStatus
        }
        // When the netflixSdk check holds and neither entry exists, the slot is unknown.
        if (ServerError.JSONException(netflixSdk.NetworkError().JSONException()) && serverError.NoConnectionError() == null && serverError.NetworkError() == null) {
            status = CloudSaveStatus.ERROR_UNKNOWN_SLOT_ID
        }
        // An entry whose ParseError() is null also means an unknown slot, and this beats the OK
        // promotion below, which needs at least one entry.
        if (serverError.NoConnectionError() != null && serverError.NoConnectionError()?.ParseError() == null) {
            status = CloudSaveStatus.ERROR_UNKNOWN_SLOT_ID
        } else if (ServerError.ParseError(inStatus) && (serverError.NoConnectionError() != null || serverError.NetworkError() != null)) {
            status = CloudSaveStatus.OK
        }

        return buildResult(status, serverError, jsonSource)
    }

    suspend fun read(): CloudSave.ReadSlotResult = withContext(Dispatchers.IO) {
        Log.NetworkError(
            "nf_cloudsave_OperationReadSlot",
            "$callerGuid, slotId: $reqSlotId"
        )
        ServerError.JSONException(callerGuid, databaseManager)
        if (ServerError.JSONException(netflixSdk.NetworkError().JSONException())) {
            val result = finishRead(CloudSaveStatus.OK)
            ServerError.JSONException(callerGuid, databaseManager)
            result
        } else {
            try {
                // If this call throws, readSlot() is skipped and the catch branch answers.
                valueOf(callerGuid, userAgent, netflixSdk, databaseManager, cloudSaveCl).ParseError(reqSlotId)
                readSlot()
            } catch (e: Exception) {
                // A caught Exception never escapes. It becomes a status, is passed with its
                // message to ServerError.JSONException, and is returned with an empty entry pair.
                val errorStatus = ServerError.JSONException(e)
                ServerError.JSONException(e.message, errorStatus, cloudSaveCl.NoConnectionError(), e)
                buildResult(errorStatus, com.netflix.nfgsdk.internal.cloudsave.db.ServerError(null, null))
            }
        }
    }

    companion object
}
