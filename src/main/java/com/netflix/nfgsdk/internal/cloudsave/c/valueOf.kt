/*
 * Sync pushes a profile's pending local rows to the backend before reads. Each LOCAL row is sent
 * either as a delete, through the delete request's send path, or as a write, through a throwaway
 * handler. Slots are handled one after another in the list's order.
 */
package com.netflix.nfgsdk.internal.cloudsave.c

import com.netflix.android.api.cloudsave.CloudSave
import com.netflix.android.api.cloudsave.CloudSaveStatus
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.cloudsave.db.JSONException as LocalState

/**
 * Sync: before a read or an id listing, sends the profile's pending local writes and deletes (all
 * slots, or one) to the backend.
 */
internal class valueOf(
    private val callerGuid: String,
    private val userAgent: UserAgent,
    private val netflixSdk: com.netflix.nfgsdk.internal.valueOf,
    private val databaseManager: com.netflix.nfgsdk.internal.cloudsave.db.NoConnectionError,
    private val cloudSaveCl: com.netflix.nfgsdk.internal.cloudsave.d.NetworkError
) {
    suspend fun ParseError() {
        // The repository gives the slot ids that have a LOCAL row. An empty list means nothing is
        // sent.
        databaseManager.AuthFailureError(callerGuid, LocalState.LOCAL.ordinal).forEach { ParseError(it) }
    }

    suspend fun ParseError(slotId: String) {
        // A slot with no LOCAL row has nothing pending, so the method returns without logging.
        val slot = databaseManager.NoConnectionError(callerGuid, slotId, LocalState.LOCAL.ordinal) ?: return
        Log.NetworkError(TAG, "sync slotId: $slotId")
        // When this holds, the row is a pending delete. The request reuses the marker's stored
        // request id.
        if (slot.ServerError()) {
            AuthFailureError(callerGuid, slotId, userAgent, netflixSdk, databaseManager, cloudSaveCl).AuthFailureError(TAG, slot)
        } else {
            // This anonymous handler only exists to send the row. Its callback builds a save
            // result with no slot value, which the sync never passes on to a caller.
            object : JSONException(callerGuid, slotId, userAgent, netflixSdk, databaseManager) {
                override fun NetworkError(
                    status: CloudSaveStatus,
                    slotId: String?,
                    value: String?,
                    resolution: com.netflix.nfgsdk.internal.cloudsave.db.ServerError?,
                    errorMsg: String?
                ): CloudSave.CallbackResult = CloudSave.SaveSlotResult(status, null, errorMsg)
            }.handleSlot(TAG, slot)
        }
    }

    companion object {
        private const val TAG = "nf_cloudsave_OperationSync"
    }
}
