/*
 * Runs a save-slot request on the IO dispatcher and turns every outcome into a
 * CloudSave.SaveSlotResult. ParseError() rejects a slot with null data bytes, builds a Slot from
 * the slot info and reqUuid, then picks one of two result paths based on a check of the app
 * context. After either path it runs the same follow-up with the database manager. Responses built
 * by the parent class through NetworkError are routed to NoConnectionError, which derives the
 * final status, records the write with cloudSaveCl and attaches a conflict resolution when a
 * conflict is given.
 */
package com.netflix.nfgsdk.internal.cloudsave.c

import android.content.Context
import com.netflix.android.api.cloudsave.CloudSave
import com.netflix.android.api.cloudsave.CloudSaveStatus
import com.netflix.android.api.cloudsave.ConflictResolution
import com.netflix.android.api.cloudsave.SlotInfo
import com.netflix.cl.model.game.CloudSaveWriteType
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.cloudsave.db.Slot
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class `Request$ResourceLocationType` constructor(
    callerGuid: String,
    reqSlotId: String,
    userAgent: UserAgent,
    netflixSdk: com.netflix.nfgsdk.internal.valueOf,
    databaseManager: com.netflix.nfgsdk.internal.cloudsave.db.NoConnectionError,
    private val slotInfo: SlotInfo,
    private val cloudSaveCl: com.netflix.nfgsdk.internal.cloudsave.d.NetworkError,
    private val reqUuid: String = ServerError.NetworkError_3.JSONException(),
) : JSONException(
        callerGuid, reqSlotId, userAgent, netflixSdk, databaseManager,
    ) {
    private val netflixSdk = netflixSdk
    private val databaseManager = databaseManager
    /**
     * Slot id used in validation errors and in cloudSaveCl records, read through the parent's
     * getSlotId().
     */
    private fun AuthFailureError() = getSlotId()

    /**
     * Narrows the parent's callback result to a SaveSlotResult, so every response this request
     * builds carries the save-slot fields.
     */
    override fun NetworkError(
        status: CloudSaveStatus,
        slotId: String?,
        requestId: String?,
        conflict: com.netflix.nfgsdk.internal.cloudsave.db.ServerError?,
        errorMessage: String?
    ): CloudSave.CallbackResult = NoConnectionError(status, slotId, requestId, conflict, errorMessage)

    fun NoConnectionError(
        status: CloudSaveStatus,
        slotId: String?,
        requestId: String?,
        conflict: com.netflix.nfgsdk.internal.cloudsave.db.ServerError?,
        errorMessage: String?
    ): CloudSave.SaveSlotResult {
        // The reported status is derived from the incoming status, slot id and current profile
        // guid, so it may differ from status. Its name is what gets logged and recorded.
        val finalStatus = ServerError.NetworkError_3.AuthFailureError(
            status, slotId, NetworkError(), NoConnectionError().currentProfileGuid
        )
        cloudSaveCl.ParseError(CloudSaveWriteType.saveSlot, AuthFailureError(), requestId, finalStatus.name)
        // Without a conflict the result carries a null resolution. Otherwise the conflict is
        // logged and then converted into the returned resolution.
        if (conflict == null) {
            Log.NetworkError(TAG, "sendResponse: status: ${finalStatus.name}")
            return CloudSave.SaveSlotResult(finalStatus, null, errorMessage)
        }
        ServerError.NetworkError_3.JSONException(TAG, finalStatus, conflict)
        val resolution: ConflictResolution? = ServerError.NetworkError_3.JSONException(conflict)
        return CloudSave.SaveSlotResult(finalStatus, resolution, errorMessage)
    }

    suspend fun ParseError(): CloudSave.SaveSlotResult = withContext(Dispatchers.IO) {
        try {
            // A null payload is rejected before any Slot is built or stored, with ERROR_VALIDATION
            // and no request id.
            if (slotInfo.dataBytes == null) {
                return@withContext NoConnectionError(
                    CloudSaveStatus.ERROR_VALIDATION,
                    AuthFailureError(),
                    null,
                    null,
                    "data bytes empty"
                )
            }

            val cloudSlot: Slot = ParseError(slotInfo, reqUuid)
            NetworkError(cloudSlot)
            val context: Context = netflixSdk.gameAppContext.applicationContext

            // Both branches run the same follow-up with databaseManager after their result is
            // built, so it happens whichever path is taken.
            if (ServerError.NetworkError_3.JSONException(context)) {
                val result = JSONException(CloudSaveStatus.OK, AuthFailureError(), null) as CloudSave.SaveSlotResult
                ServerError.NetworkError_3.JSONException(NetworkError(), databaseManager)
                result
            } else {
                val result = NetworkError(TAG, cloudSlot)
                ServerError.NetworkError_3.JSONException(NetworkError(), databaseManager)
                result as CloudSave.SaveSlotResult
            }
        } catch (ex: Exception) {
            // Any failure while saving or syncing is reported through the shared error response
            NoConnectionError(TAG, reqUuid, cloudSaveCl.NoConnectionError(), ex) as CloudSave.SaveSlotResult
        }
    }

    companion object {
        private const val TAG = "nf_cloudsave_OperationSaveSlot"
    }
}
