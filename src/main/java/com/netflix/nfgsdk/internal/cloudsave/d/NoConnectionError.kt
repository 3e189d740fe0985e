/*
 * Logs cloud-save traffic. Successful requests, reads, resolves and slot listings are only written
 * to the log. Every error path also sends a cloudSave ErrorOccurred event to CL. Both error
 * reports carry the game-play session id, which is null when no game session was given.
 */
package com.netflix.nfgsdk.internal.cloudsave.d

import com.netflix.android.api.cloudsave.CloudSaveResolution
import com.netflix.android.api.cloudsave.CloudSaveStatus
import com.netflix.cl.Logger
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.ErrorOccurred
import com.netflix.cl.model.game.CloudSaveReadType
import com.netflix.cl.model.game.CloudSaveWriteType
import com.netflix.cl.model.game.ErrorType
import com.netflix.mediaclient.Log
import com.netflix.nfgsdk.internal.cloudsave.CloudSaveException
import com.netflix.nfgsdk.internal.cloudsave.db.Slot
import com.netflix.nfgsdk.internal.i.NetworkError as GameSession

/**
 * The cloud-save CL logger: requests and answers go to the log, failures to CL as ErrorOccurred,
 * each stamped with the game-play session id.
 */
class NoConnectionError(private val gameSession: GameSession?) : CloudSaveLogger {
    /**
     * The answer is null when the logger was built without a game session, and every CL event then
     * carries a null session id.
     */
    override fun NoConnectionError(): String? = gameSession?.sendPriority()

    override fun ParseError(io: CloudSaveWriteType, slotId: String?, requestId: String?, statusName: String) {
        Log.NetworkError(TAG, "$io slotId: $slotId, requestId: $requestId, status: $statusName")
    }

    override fun ParseError(io: CloudSaveReadType, slotId: String?, requestId: String?, statusName: String) {
        Log.NetworkError(TAG, "$io slotId: $slotId, requestId: $requestId, status: $statusName")
    }

    override fun ParseError(resolution: CloudSaveResolution, slotId: String?, value: String?, statusName: String) {
        Log.NetworkError(TAG, "$resolution slotId: $slotId, status: $statusName")
    }

    /**
     * Only the length of the data is logged, never its content. Null data shows as "size: null".
     */
    override fun NoConnectionError(io: CloudSaveReadType, slotId: String?, snapshotId: String?, statusName: String, data: String?) {
        Log.NetworkError(TAG, "$io slotId: $slotId, snapshotId: $snapshotId, status: $statusName, size: ${data?.length}")
    }

    override fun AuthFailureError(slots: List<Slot>) {
        // Each slot is rendered as id/state, for example "[slot1/0, slot2/2]" for two rows.
        Log.NetworkError(TAG, "slots: ${slots.map { "${it.slotId}/${it.state}" }}")
    }

    override fun logWrite(io: CloudSaveWriteType, slotId: String?, totalChunks: Int?, bytes: ByteArray?) {
        Log.NetworkError(TAG, "$io slotId: $slotId, bytes: ${bytes?.size}")
    }

    /**
     * Write, read and resolve failures all share logError. totalChunks and transferId are dropped.
     */
    override fun logWriteError(io: CloudSaveWriteType, slotId: String?, totalChunks: Int?, error: String, transferId: String?) {
        logError(io.toString(), slotId, error)
    }

    override fun logRead(io: CloudSaveReadType, slotId: String?) {
        Log.NetworkError(TAG, "$io slotId: $slotId")
    }

    override fun logReadError(io: CloudSaveReadType, slotId: String?, totalChunks: Int?, error: String) {
        logError(io.toString(), slotId, error)
    }

    override fun logResolve(resolution: CloudSaveResolution, slotId: String?) {
        Log.NetworkError(TAG, "$resolution slotId: $slotId")
    }

    override fun logResolveError(resolution: CloudSaveResolution, slotId: String?, totalChunks: Int?, error: String) {
        logError(resolution.toString(), slotId, error)
    }

    /**
     * Unlike logError, this writes nothing to the local log. The ErrorDetails carry the status
     * name and its numeric value as text.
     */
    override fun logException(status: CloudSaveStatus, e: Throwable) {
        Logger.logEvent(
            ErrorOccurred(
                ErrorType.cloudSave,
                ErrorDetails(status.name, status.value.toString(), null, Log.ParseError(e), null),
                NoConnectionError()
            )
        )
    }

    private fun logError(io: String, slotId: String?, error: String) {
        Log.JSONException(TAG, "$io slotId: $slotId failed: $error")
        Logger.logEvent(
            ErrorOccurred(
                ErrorType.cloudSave,
                ErrorDetails(error, io, null, Log.ParseError(CloudSaveException(slotId ?: error, Exception(error))), null),
                NoConnectionError()
            )
        )
    }

    companion object {
        private const val TAG = "nf_cloudsave_cl"
    }
}
