/*
 * Deletes a slot through the inherited handler for the caller's profile. execute first swaps the
 * stored copy for a pending-delete marker. Then, depending on a check on the SDK context, it
 * either answers OK at once or sends the delete through the send path. That send path is public
 * because the sync reuses it to push markers left behind earlier. Every outcome is reported
 * through buildResult, which maps the status, logs a deleteSlot write and wraps the result.
 */
package com.netflix.nfgsdk.internal.cloudsave.c

import android.content.Context
import com.netflix.android.api.cloudsave.CloudSave
import com.netflix.android.api.cloudsave.CloudSaveStatus
import com.netflix.cl.model.game.CloudSaveWriteType
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.cloudsave.db.Slot
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.netflix.nfgsdk.internal.cloudsave.db.JSONException as LocalState

/**
 * Deletes a slot. The local copy is first replaced by a pending-delete marker (a LOCAL row with no
 * content), so that a delete made offline is sent by the next sync; once the backend confirms it,
 * every row of the slot goes.
 */
internal class AuthFailureError(
    callerGuid: String,
    reqSlotId: String,
    userAgent: UserAgent,
    netflixSdk: com.netflix.nfgsdk.internal.valueOf,
    databaseManager: com.netflix.nfgsdk.internal.cloudsave.db.NoConnectionError,
    private val cloudSaveCl: com.netflix.nfgsdk.internal.cloudsave.d.NetworkError,
    private val reqUuid: String = ServerError.JSONException()
) : JSONException(callerGuid, reqSlotId, userAgent, netflixSdk, databaseManager) {
    /**
     * The constructor parameters are forwarded to the base class and kept again here as private
     * copies, so this class's own methods can use them.
     */
    private val callerGuid = callerGuid
    private val reqSlotId = reqSlotId
    private val userAgent = userAgent
    private val netflixSdk = netflixSdk
    private val databaseManager = databaseManager

    suspend fun execute(): CloudSave.DeleteSlotResult = withContext(Dispatchers.IO) {
        try {
            // This is the marker row: the LOCAL state with null content, carrying this request's
            // id. The sync later finds it under LOCAL and sends it.
            val marker = Slot(callerGuid, reqSlotId, null, LocalState.LOCAL.ordinal, null, reqUuid, null)
            // The CONFLICT row goes before the marker is stored, so that no conflict copy stays
            // beside a pending delete.
            databaseManager.AuthFailureError(callerGuid, reqSlotId, LocalState.CONFLICT.ordinal)
            databaseManager.AuthFailureError(marker)
            val context: Context = netflixSdk.NetworkError().JSONException()
            // When this check on the context holds, the caller gets OK and nothing is sent now.
            // The marker stays stored for the sync to send later.
            if (ServerError.JSONException(context)) {
                buildResult(CloudSaveStatus.OK, null)
            } else {
                AuthFailureError(TAG, marker)
            }
        } catch (e: Exception) {
            // Any failure while marking or sending is turned into an error result by the inherited
            // handler. That result carries the request id and the game-play session id.
            NoConnectionError(TAG, reqUuid, cloudSaveCl.NoConnectionError(), e) as CloudSave.DeleteSlotResult
        }
    }

    /** Sends a pending delete to the backend and applies its answer to the stored rows. */
    suspend fun AuthFailureError(tag: String, slot: Slot): CloudSave.DeleteSlotResult {
        // This is the snapshot id of the slot's REMOTE row, which the backend needs in order to
        // know which snapshot to delete.
        val snapshotId = databaseManager.JSONException(callerGuid, reqSlotId, LocalState.REMOTE.ordinal)
        Log.NetworkError(tag, "delete slotId: ${slot.slotId}, snapshotId: $snapshotId")
        val response = com.netflix.nfgsdk.internal.cloudsave.b.NetworkError(
            reqSlotId, snapshotId, slot.requestUuid ?: reqUuid, userAgent, callerGuid
        ).resolve()
        when (response.NoConnectionError()) {
            // An unknown slot id is treated like success, since the backend holds nothing to
            // delete. Either way, every state's row for the slot is cleared. On any other status
            // the marker is kept, so the next sync retries it.
            CloudSaveStatus.OK, CloudSaveStatus.ERROR_UNKNOWN_SLOT_ID -> LocalState.values().forEach {
                databaseManager.AuthFailureError(callerGuid, reqSlotId, it.ordinal)
            }
            else -> {}
        }
        ServerError.JSONException(callerGuid, databaseManager)
        return buildResult(response.NoConnectionError(), response.AuthFailureError())
    }

    /**
     * This callback from the base handler ignores slotId, value and resolution. A delete only
     * reports a status and an error text.
     */
    override fun NetworkError(
        status: CloudSaveStatus,
        slotId: String?,
        value: String?,
        resolution: com.netflix.nfgsdk.internal.cloudsave.db.ServerError?,
        errorMsg: String?
    ): CloudSave.CallbackResult = buildResult(status, errorMsg)

    private fun buildResult(status: CloudSaveStatus, errorDescription: String?): CloudSave.DeleteSlotResult {
        // The incoming status is passed with the slot, the caller's profile and the current
        // profile through ServerError.AuthFailureError. The status it returns is the one both
        // logged and returned.
        val newStatus = ServerError.AuthFailureError(status, reqSlotId, callerGuid, userAgent.currentProfileGuid)
        cloudSaveCl.ParseError(CloudSaveWriteType.deleteSlot, reqSlotId, reqUuid, newStatus.name)
        return CloudSave.DeleteSlotResult(newStatus, errorDescription)
    }

    companion object {
        private const val TAG = "nf_cloudsave_OperationDeleteSlot"
    }
}
