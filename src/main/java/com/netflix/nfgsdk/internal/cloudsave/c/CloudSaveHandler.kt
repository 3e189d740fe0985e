/*
 * Handles uploads for one save slot of one user, identified by guid and slotId, and reconciles the
 * local database with the status that comes back. handleSlot reads a snapshot id and builds an
 * AuthFailureError from the slot's fields and the user agent. It then passes that object's
 * NoConnectionError() result to resolve, which updates db by status and builds the callback result
 * through the abstract NetworkError that subclasses supply. saveSlot and buildSlot prepare local
 * slot records, and launchFailure turns an exception into a status. Protected aliases expose these
 * steps to subclasses under other names.
 */
package com.netflix.nfgsdk.internal.cloudsave.c

import com.netflix.android.api.cloudsave.CloudSave
import com.netflix.android.api.cloudsave.CloudSaveStatus
import com.netflix.android.api.cloudsave.SlotInfo
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.cloudsave.b.AuthFailureError
import com.netflix.nfgsdk.internal.cloudsave.b.ParseError
import com.netflix.nfgsdk.internal.cloudsave.db.JSONException
import com.netflix.nfgsdk.internal.cloudsave.db.NoConnectionError
import com.netflix.nfgsdk.internal.cloudsave.db.Slot
import com.netflix.nfgsdk.internal.valueOf
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * All state is the five constructor values, and nothing here reassigns them, so an instance stays
 * bound to one guid and slotId pair.
 */
abstract class CloudSaveHandler(
    private val guid: String,
    private val slotId: String,
    private val agent: UserAgent,
    private val sdk: valueOf,
    private val db: NoConnectionError
) {

    protected fun getGuid(): String {
        return guid
    }

    protected fun getSlotId(): String {
        return slotId
    }

    protected fun getAgent(): UserAgent {
        return agent
    }

    protected fun getSdk(): valueOf {
        return sdk
    }

    protected fun getDb(): NoConnectionError {
        return db
    }

    // Applies the server's answer to a slot upload to the local database and builds the callback result.
    private suspend fun resolve(slot: Slot, parseError: ParseError): CloudSave.CallbackResult {
        // A null lookup ends resolution with ERROR_NETWORK before the status is read, so none of
        // the database writes below run.
        val pendingSlot = db.NetworkError(
            guid, parseError.NetworkError(), parseError.ServerError()
        )
        if (pendingSlot == null) {
            return getResponse(
                CloudSaveStatus.ERROR_NETWORK, parseError.NetworkError(), parseError.ParseError()
            )
        }
        // When this check is true, the response's own status is returned as is, ahead of the
        // per-status branches, and db is not touched.
        if (ServerError.ParseError.ParseError(parseError.NoConnectionError())) {
            return getResponse(
                parseError.NoConnectionError(), parseError.NetworkError(), parseError.ParseError()
            )
        }
        // Every branch first calls db.JSONException with guid, slotId and the response's
        // ServerError value. The branches differ in their further writes and in whether the
        // reported slot id comes from the response or from this handler.
        return when (parseError.NoConnectionError()) {
            CloudSaveStatus.OK -> {
                db.JSONException(
                    guid, slotId, parseError.ServerError()
                )
                db.NetworkError(ServerError.ParseError.JSONException(guid, parseError))
                getResponse(
                    CloudSaveStatus.OK, parseError.NetworkError(), parseError.ParseError()
                )
            }
            // Conflict is the only branch that passes a resolution object. Its value is
            // resolution.NetworkError()?.AuthFailureError(), which is null when NetworkError()
            // returns null.
            CloudSaveStatus.SLOT_CONFLICT -> {
                db.JSONException(
                    guid, slotId, parseError.ServerError()
                )
                db.NetworkError(ServerError.ParseError.NoConnectionError(guid, slot))
                db.NetworkError(ServerError.ParseError.JSONException(guid, parseError))
                val resolution = ServerError.ParseError.NetworkError(guid, slotId, db)
                getResponse(
                    parseError.NoConnectionError(), slotId,
                    resolution.NetworkError()?.AuthFailureError(), resolution
                )
            }
            // These four statuses record the REMOTE ordinal for the slot. They are the only branch
            // that passes an error message to the callback.
            CloudSaveStatus.ERROR_SIZE_LIMIT_EXCEEDED,
            CloudSaveStatus.ERROR_SLOT_LIMIT_EXCEEDED,
            CloudSaveStatus.ERROR_VALIDATION,
            CloudSaveStatus.ERROR_UNKNOWN_SLOT_ID -> {
                db.JSONException(
                    guid, slotId, parseError.ServerError()
                )
                db.AuthFailureError(guid, slotId, JSONException.REMOTE.ordinal)
                getResponse(
                    parseError.NoConnectionError(), parseError.NetworkError(), parseError.ParseError(),
                    null, parseError.AuthFailureError()
                )
            }
            CloudSaveStatus.ERROR_INTERNAL -> {
                db.JSONException(
                    guid, slotId, parseError.ServerError()
                )
                getResponse(
                    parseError.NoConnectionError(), slotId, parseError.ParseError()
                )
            }
            else -> {
                db.JSONException(
                    guid, slotId, parseError.ServerError()
                )
                getResponse(
                    CloudSaveStatus.ERROR_UNKNOWN, slotId, parseError.ParseError()
                )
            }
        }
    }

    /**
     * Every callback result built in this class comes from this method, so subclasses decide how
     * status, slot id, value, resolution and message are delivered.
     */
    abstract fun NetworkError(
        result: CloudSaveStatus,
        slotId: String?,
        value: String?,
        resolution: com.netflix.nfgsdk.internal.cloudsave.db.ServerError? = null,
        errorMsg: String? = null,
    ): CloudSave.CallbackResult

    private fun getResponse(
        result: CloudSaveStatus,
        slotId: String?,
        value: String?,
        resolution: com.netflix.nfgsdk.internal.cloudsave.db.ServerError? = null,
        errorMsg: String? = null,
    ) = NetworkError(result, slotId, value, resolution, errorMsg)

    // The names the request classes call these by.
    protected fun JSONException(result: CloudSaveStatus, slotId: String?, value: String?) = getResponse(result, slotId, value)
    protected fun NetworkError() = getGuid()
    protected fun NoConnectionError() = getAgent()
    protected suspend fun NetworkError(slot: Slot) = saveSlot(slot)
    protected suspend fun NetworkError(tag: String, slot: Slot) = handleSlot(tag, slot)
    protected fun ParseError(slotInfo: SlotInfo, reqUuid: String) = buildSlot(slotInfo, reqUuid)
    protected suspend fun NoConnectionError(tag: String, reqUuid: String, errorTag: String?, exception: Exception) =
        launchFailure(tag, reqUuid, errorTag, exception)

    /**
     * The three steps run in sequence inside one suspend call, so the slot write happens after the
     * guid/slotId/REMOTE call returns.
     */
    suspend fun saveSlot(slot: Slot) {
        db.NetworkError(guid, slotId, JSONException.REMOTE.ordinal)
        db.AuthFailureError(slot)
        ServerError.ParseError.JSONException(guid, db)
    }

    suspend fun handleSlot(tag: String, slot: Slot): CloudSave.CallbackResult {
        val snapshotId = db.JSONException(
            guid, slotId, JSONException.REMOTE.ordinal
        )
        // Keeps at most ten characters for the log. For a 4-character value, min gives 4, so
        // substring stays in range, and the ?. leaves content null when ParseError() returns null.
        val content = slot.ParseError()?.substring(
            0, min(slot.ParseError()!!.length, 10)
        )
        Log.NetworkError(
            tag,
            "slotId: $slot, snapshotId:$snapshotId, content: $content"
        )
        val parseError = AuthFailureError(
            slotId, snapshotId, slot.ParseError()!!, slot.values()!!, agent,
            slot.JSONException()
        ).NoConnectionError()
        // The original slot goes along with the response because the conflict branch writes it
        // back to db.
        return resolve(slot, parseError)
    }

    suspend fun launchFailure(
        tag: String,
        reqUuid: String,
        errorTag: String?,
        exception: Exception
    ): CloudSave.CallbackResult {
        // This db call runs in a new IO scope and is not awaited. The result below returns without
        // waiting for it, and a failure there does not reach this caller.
        CoroutineScope(Dispatchers.IO).launch {
            getDb().JSONException(
                getGuid(), getSlotId(), reqUuid
            )
        }
        // The status derived from the exception is used twice: once with the message and errorTag,
        // and once as the returned status with a null value.
        val status = ServerError.ParseError.JSONException(exception)
        ServerError.ParseError.JSONException(exception.message, status, errorTag, exception)
        return getResponse(status, slotId, null)
    }

    /**
     * New slots carry the LOCAL ordinal, whereas saveSlot and the remote-status paths use REMOTE.
     */
    fun buildSlot(slotInfo: SlotInfo, reqUuid: String): Slot {
        return Slot(
            guid, slotId, ServerError.ParseError.NetworkError(slotInfo),
            JSONException.LOCAL.ordinal, null, reqUuid, null
        )
    }
}
