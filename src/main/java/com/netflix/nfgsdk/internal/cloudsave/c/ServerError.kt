/*
 * Holds shared helpers for cloud save requests: mapping exceptions to CloudSaveStatus values,
 * logging errors and slot data, converting between Slot rows, server responses and SlotInfo
 * objects, Base64 and CRC32 handling, and reading slot tuples from the store. The descriptively
 * named methods do the work, and the short overloads at the end of the companion, along with the
 * NetworkError_3 object, only forward to them. Slot state is stored as the ordinal of the db
 * JSONException enum (LOCAL, REMOTE or CONFLICT). None of the helpers keep state between calls.
 */
package com.netflix.nfgsdk.internal.cloudsave.c

import android.content.Context

import com.netflix.android.api.cloudsave.CloudSaveStatus
import com.netflix.android.api.cloudsave.ConflictResolution
import com.netflix.android.api.cloudsave.ExtendedSlotInfo
import com.netflix.android.api.cloudsave.SlotInfo
import com.netflix.cl.Logger
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.ErrorOccurred
import com.netflix.cl.model.game.ErrorType
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.util.values
import com.netflix.nfgsdk.internal.cloudsave.CloudSaveException
import com.netflix.nfgsdk.internal.cloudsave.db.JSONException
import com.netflix.nfgsdk.internal.cloudsave.db.NoConnectionError
import com.netflix.nfgsdk.internal.cloudsave.db.Slot

import java.util.Base64
import java.util.UUID
import java.util.concurrent.CompletionException
import java.util.zip.CRC32

import kotlin.math.min

import android.database.sqlite.SQLiteFullException

class ServerError {

    /** Helpers for cloud save statuses, slot conversions and error logging. */
    companion object ParseError {

        // region Non-success cases

        /** Checks if the device is offline. A forced no-connection state counts as offline. */
        fun isOffline(context: Context): Boolean = when {
            // isNoConnectionError returns false here, so the result comes only from negating
            // values.JSONException(context).
            isNoConnectionError() -> true
            else -> !values.JSONException(context)
        }

        /** Maps an exception to a cloud save status; anything unrecognized counts as a network error. */
        fun toCloudSaveStatus(exception: Throwable): CloudSaveStatus = when (exception) {
            is SQLiteFullException -> CloudSaveStatus.ERROR_IO
            is NumberFormatException, is CompletionException -> CloudSaveStatus.ERROR_INTERNAL
            else -> CloudSaveStatus.ERROR_NETWORK
        }

        /** Logs the exception and reports it as a cloud save error event. */
        fun logCloudSaveError(slotId: String?, status: CloudSaveStatus, requestUuid: String?, exception: Throwable) {
            Log.JSONException("nf_cloudsave_exception", exception.toString())
            // The stack trace is printed only when this NetworkError flag is set; the log line
            // above is always written.
            if (com.netflix.mediaclient.util.NetworkError.AuthFailureError) exception.printStackTrace()
            // The event carries the status name and its numeric value as a string. The exception
            // is wrapped in a CloudSaveException keyed by slotId, or by the status name when
            // slotId is null.
            Logger.logEvent(
                ErrorOccurred(
                    ErrorType.cloudSave, ErrorDetails(
                        status.name, status.value.toString(), null,
                        Log.ParseError(CloudSaveException(slotId ?: status.name, exception)), null
                    ), requestUuid
                )
            )
        }

        /**
         * The arguments are passed by position, so their order must match the constructor: status,
         * slotId, two nulls, base64String, requestUuid, message.
         */
        fun toParseError(
            slotId: String,
            requestUuid: String,
            status: CloudSaveStatus,
            message: String?,
            base64String: String?
        ) =
            com.netflix.nfgsdk.internal.cloudsave.b.ParseError(
                status,
                slotId,
                null,
                null,
                base64String,
                requestUuid,
                message
            )

        // endregion

        fun toConflictResolution(slotTuple: com.netflix.nfgsdk.internal.cloudsave.db.ServerError) = ConflictResolution(
            ExtendedSlotInfo(
                slotTuple.NetworkError!!.valueOf,
                slotTuple.NetworkError.ParseError
            ),
            ExtendedSlotInfo(
                slotTuple.NoConnectionError?.valueOf,
                slotTuple.NoConnectionError!!.ParseError
            )
        )

        /**
         * The row is stored with the REMOTE state ordinal, and its sixth field is left null. Each
         * other field is copied from the server response.
         */
        fun toRemoteSlot(callerGuid: String, response: com.netflix.nfgsdk.internal.cloudsave.b.ParseError) = Slot(
            callerGuid,
            response.NetworkError,
            response.JSONException,
            JSONException.REMOTE.ordinal,
            response.ParseError,
            null,
            response.Request
        )

        /**
         * A null input returns null. For example, the bytes 1, 2, 3 encode to "AQID".
         */
        fun encodeBase64(byteArray: ByteArray?): String? = byteArray?.let {
            Base64.getEncoder().encodeToString(it)
        }

        /**
         * A null input returns null. A string that is not valid Base64 makes the decoder throw
         * IllegalArgumentException.
         */
        fun decodeBase64(base64String: String?): ByteArray? = base64String?.let {
            Base64.getDecoder().decode(it)
        }

        /**
         * The checksum covers the UTF-8 bytes of the Base64 text, not the decoded data.
         */
        fun checksumOf(base64Input: String): String = CRC32().run {
            update(base64Input.toByteArray())
            // CRC32.value is the unsigned 32-bit sum held in a Long, so the decimal string never
            // has a minus sign. A sum of 0xFFFFFFFF gives "4294967295".
            value.toString()
        }

        /**
         * The order is fixed: store.JSONException runs only for a non-null id, and
         * store.AuthFailureError then runs in every case, even when the id is null.
         */
        suspend fun syncSlotId(slotId: String?, store: NoConnectionError) {
            slotId?.also { store.JSONException(it) }
            store.AuthFailureError(slotId)
        }

        /** Reads the conflict slot (or the local one when there is none) and the remote slot. */
        suspend fun loadSlotTuple(
            callerGuid: String,
            slotId: String,
            store: NoConnectionError
        ): com.netflix.nfgsdk.internal.cloudsave.db.ServerError {
            // A CONFLICT row for the slot takes priority, and the LOCAL row is read only when no
            // CONFLICT row exists. Either lookup may return null.
            val localSlot = store.NoConnectionError(callerGuid, slotId, JSONException.CONFLICT.ordinal)
                ?: store.NoConnectionError(callerGuid, slotId, JSONException.LOCAL.ordinal)
            // The remote row is read separately and may be null. The tuple is built with the local
            // slot first and the remote slot second.
            val remoteSlot = store.NoConnectionError(callerGuid, slotId, JSONException.REMOTE.ordinal)
            return com.netflix.nfgsdk.internal.cloudsave.db.ServerError(localSlot, remoteSlot)
        }

        /**
         * Only the first 10 characters of each slot's data are logged. For example, 25 characters
         * become 10, while 4 characters are logged whole. Missing data prints as "null".
         */
        fun logSlotTuples(tag: String, status: CloudSaveStatus, slotTuple: com.netflix.nfgsdk.internal.cloudsave.db.ServerError) {
            val localSlot = slotTuple.NoConnectionError?.ParseError
                ?.let { it.substring(0, min(it.length, 10)) }
            Log.NetworkError(tag, "slotTuple(local)  status: ${status.name}, data: $localSlot")
            val remoteSlot = slotTuple.NetworkError?.ParseError
                ?.let { it.substring(0, min(it.length, 10)) }
            Log.NetworkError(tag, "slotTuple(remote) status: ${status.name}, data: $remoteSlot")
        }

        /**
         * The conflict copy keeps only the local slot's NetworkError and ParseError fields, marks
         * the row with the CONFLICT ordinal and leaves the remaining fields null.
         */
        fun toConflictSlot(callerGuid: String, localSlot: Slot) = Slot(
            callerGuid,
            localSlot.NetworkError,
            localSlot.ParseError,
            JSONException.CONFLICT.ordinal,
            null,
            null,
            null
        )

        /** Base64 form of the slot data; ExtendedSlotInfo already carries it. */
        fun toBase64String(slotInfo: SlotInfo) = when (slotInfo) {
            is ExtendedSlotInfo -> slotInfo.base64String
            else -> encodeBase64(slotInfo.dataBytes)
        }

        /** @see isOffline */
        @JvmStatic
        fun isNoConnectionError(): Boolean = false

        /**
         * The profile check runs before the data check. For example, a null userId against
         * initialUserId "a" gives ERROR_INTERRUPTED_BY_PROFILE_SWITCH even when data is also null.
         */
        fun resolveStatus(
            status: CloudSaveStatus,
            data: String?,
            initialUserId: String,
            userId: String?
        ) = when {
            // Profile switched if the current slot user differs from the initial user.
            userId != initialUserId -> CloudSaveStatus.ERROR_INTERRUPTED_BY_PROFILE_SWITCH
            // Missing response data is treated as an unknown error.
            data == null -> CloudSaveStatus.ERROR_UNKNOWN
            else -> status
        }

        /** Random UUID for a request. */
        fun newRequestUuid(): String = UUID.randomUUID().toString()

        /**
         * Only ERROR_NETWORK counts. Every other status, success included, returns false.
         */
        fun isNetworkError(response: CloudSaveStatus): Boolean = response == CloudSaveStatus.ERROR_NETWORK

        /**
         * Reports what the database holds (every profile's slots, with their states) to the
         * cloud-save logger; previousRequest is the request it follows, if any.
         */
        suspend fun report(previousRequest: CloudSaveHandler?, database: NoConnectionError) {
            // The message names the previous request's class, and reads "after null" when there is
            // none.
            Log.NetworkError("nf_cloudsave_report", "after ${previousRequest?.javaClass?.simpleName}")
            // The cast selects the AuthFailureError overload that takes a String?. The call passes
            // a null slot id, the same call syncSlotId makes when its id is null.
            database.AuthFailureError(null as String?)
        }

        // The names the request classes call these helpers by.
        fun JSONException(context: Context) = isOffline(context)
        /**
         * This overload accepts only Exception, while toCloudSaveStatus itself takes any
         * Throwable.
         */
        fun JSONException(exception: Exception) = toCloudSaveStatus(exception)
        fun JSONException(slotId: String?, status: CloudSaveStatus, requestUuid: String?, exception: Throwable) =
            logCloudSaveError(slotId, status, requestUuid, exception)
        /**
         * Its parameter order, slotId and then requestUuid before status, matches toParseError and
         * differs from the logging overload above it.
         */
        fun JSONException(slotId: String, requestUuid: String, status: CloudSaveStatus, message: String?, base64String: String?) =
            toParseError(slotId, requestUuid, status, message, base64String)
        fun JSONException(slotTuple: com.netflix.nfgsdk.internal.cloudsave.db.ServerError) = toConflictResolution(slotTuple)
        fun JSONException(callerGuid: String, response: com.netflix.nfgsdk.internal.cloudsave.b.ParseError) = toRemoteSlot(callerGuid, response)
        /**
         * Kotlin tells this suspend overload apart from the Context and tuple overloads by its two
         * parameter types (String? and NoConnectionError).
         */
        suspend fun JSONException(slotId: String?, store: NoConnectionError) = syncSlotId(slotId, store)
        fun JSONException(tag: String, status: CloudSaveStatus, slotTuple: com.netflix.nfgsdk.internal.cloudsave.db.ServerError) =
            logSlotTuples(tag, status, slotTuple)
        fun JSONException() = newRequestUuid()
        /**
         * Not to be confused with the db NoConnectionError store type: this overload takes a
         * String and returns the CRC32 checksum.
         */
        fun NoConnectionError(base64Input: String) = checksumOf(base64Input)
        fun NoConnectionError(callerGuid: String, localSlot: Slot) = toConflictSlot(callerGuid, localSlot)
        /**
         * This overload suspends because it reads up to three rows from the store.
         */
        suspend fun NetworkError(callerGuid: String, slotId: String, store: NoConnectionError) = loadSlotTuple(callerGuid, slotId, store)
        fun NetworkError(slotInfo: SlotInfo) = toBase64String(slotInfo)
        fun ParseError(response: CloudSaveStatus) = isNetworkError(response)
        fun AuthFailureError(status: CloudSaveStatus, data: String?, initialUserId: String, userId: String?) =
            resolveStatus(status, data, initialUserId, userId)
    }

    /** The same helpers, as SaveSlotRequest calls them. */
    object NetworkError_3 {
        /**
         * Each of these members forwards to the companion of the same name, so any change to
         * behaviour belongs in the companion methods.
         */
        fun JSONException() = ParseError.newRequestUuid()
        fun JSONException(context: Context) = ParseError.isOffline(context)
        fun JSONException(slotTuple: com.netflix.nfgsdk.internal.cloudsave.db.ServerError) = ParseError.toConflictResolution(slotTuple)
        suspend fun JSONException(slotId: String?, store: NoConnectionError) = ParseError.syncSlotId(slotId, store)
        fun JSONException(tag: String, status: CloudSaveStatus, slotTuple: com.netflix.nfgsdk.internal.cloudsave.db.ServerError) =
            ParseError.logSlotTuples(tag, status, slotTuple)
        fun AuthFailureError(status: CloudSaveStatus, data: String?, initialUserId: String, userId: String?) =
            ParseError.resolveStatus(status, data, initialUserId, userId)
    }
}
