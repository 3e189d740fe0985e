/*
 * Opens a Room database named cloud_save_db, first passing its builder through keyManager, and
 * forwards slot and key-value reads and writes to the DAO taken from it. openDatabase must run
 * first, because the DAO is read lazily from a lateinit field. logSlots, distinctSlotIds and
 * notifyListener add logging, filtering or a listener callback on top of DAO queries. The
 * overloads near the end map the request classes' call names onto these methods.
 */
package com.netflix.nfgsdk.internal.cloudsave.db

import android.content.Context
import androidx.room.Room
import com.netflix.mediaclient.Log
import com.netflix.nfgsdk.internal.cloudsave.d.NetworkError
import com.netflix.nfgsdk.internal.e.e.AuthFailureError

class CloudSaveRepository(
    private val context: Context,
    private val listener: NetworkError?
) {
    private lateinit var cloudSaveDatabase: CloudSaveDatabase
    private val encryptionKeyName = "cloud_save_encryption_key"
    private val keyManager = AuthFailureError(context, encryptionKeyName)
    private val databaseName = "cloud_save_db"

    /**
     * Resolved once on first use and then cached, so a later openDatabase call replaces
     * cloudSaveDatabase but not the DAO already in use.
     */
    private val dao by lazy {
        cloudSaveDatabase.NetworkError()
    }

    fun openDatabase() {
        if (!keyManager.JSONException()) {
            // When the key check fails, the existing database is deleted before the new one opens.
            context.deleteDatabase(databaseName)
        }

        // Runs after the possible delete, so the removed file is never reopened; whatever
        // keyManager.ParseError returns from the builder is what gets built.
        cloudSaveDatabase = keyManager.ParseError(Room.databaseBuilder(context, CloudSaveDatabase::class.java, databaseName))
            .build()
    }

    suspend fun saveSlot(slot: Slot) {
        dao.NetworkError(slot)
    }

    suspend fun getSlot(profileId: String, slotId: String, state: Int): Slot? {
        return dao.NoConnectionError(profileId, slotId, state)
    }
    suspend fun getSlotNames(profileId: String): List<String> {
        return dao.AuthFailureError(profileId)
    }
    suspend fun fetchSlot(profileId: String, slotId: String, requestId: String): Slot? {
        return dao.NetworkError(profileId, slotId, requestId)
    }

    suspend fun putSlot(slot: Slot) {
        dao.NetworkError(slot)
    }

    suspend fun logSlots(profileId: String) {
        dao.JSONException(profileId).forEach {
            // Keeps at most the first 10 characters, e.g. content "abcdefghijkl" logs as
            // "abcdefghij(12)", while null content logs as "(null)".
            val content = it.content?.substring(0, Math.min(it.content.length, 10)) ?: ""
            // Keeps the text after the last slash, e.g. "a/b/c" becomes "c"; a value without a
            // slash is kept whole.
            val snapshotId = it.lastSnapshotId?.substringAfterLast("/")
            val length = it.content?.length
            Log.NetworkError(TAG, "slotId:${it.slotId}" + ", state:${SlotState.fromOrdinal(it.state)}" +
                    ", requestId:${it.requestUuid} content:$content(${length}), snapshotId:${snapshotId}, remoteTimestamp: ${it.remoteTimestamp}")
        }
    }

    /**
     * Drops REMOTE rows and keeps each remaining slot id once, in first-seen order: rows (s1,
     * LOCAL), (s1, CONFLICT) and (s2, REMOTE) give [s1].
     */
    suspend fun distinctSlotIds(profileId: String): List<String> {
        return dao.JSONException(profileId)
            .filter { it.state != SlotState.REMOTE.ordinal }
            .map { it.slotId }.distinct()
    }

    suspend fun readValue(profileId: String, key: String, valueType: Int): String? {
        return dao.NetworkError(profileId, key, valueType)
    }

    suspend fun writeValue(profileId: String, key: String, value: String) {
        dao.AuthFailureError(profileId, key, value)
    }

    suspend fun deleteValue(profileId: String, key: String, valueType: Int) {
        dao.JSONException(profileId, key, valueType)
    }

    suspend fun listSlotIds(profileId: String, state: Int): List<String> {
        return dao.NoConnectionError(profileId, state)
    }

    suspend fun updateState(profileId: String, slotId: String, state: Int) {
        dao.AuthFailureError(profileId, slotId, state)
    }

    /**
     * A null profileId switches to the no-argument DAO query; with no listener the query still
     * runs and its result is dropped.
     */
    suspend fun notifyListener(profileId: String?) {
        val slots = profileId?.let {
            dao.JSONException(it)
        } ?: dao.AuthFailureError()

        listener?.AuthFailureError(slots)
    }

    // The names the request classes call these by.
    fun initialize() = openDatabase()
    /**
     * Same-named overloads differ only by the third parameter's type: a String goes to fetchSlot,
     * while an Int goes to deleteValue with slotId passed as the key.
     */
    suspend fun NetworkError(profileId: String, slotId: String, requestId: String) = fetchSlot(profileId, slotId, requestId)
    suspend fun NetworkError(profileId: String, slotId: String, state: Int) = deleteValue(profileId, slotId, state)
    suspend fun NetworkError(slot: Slot) = saveSlot(slot)
    suspend fun AuthFailureError(slot: Slot) = putSlot(slot)
    /**
     * Calls the DAO directly instead of a named repository method, and accepts a null requestId.
     */
    suspend fun JSONException(profileId: String, slotId: String, requestId: String?) = dao.AuthFailureError(profileId, slotId, requestId)
    suspend fun JSONException(profileId: String, slotId: String, state: Int) = readValue(profileId, slotId, state)
    suspend fun JSONException(profileId: String) = logSlots(profileId)
    suspend fun AuthFailureError(profileId: String, slotId: String, state: Int) = updateState(profileId, slotId, state)
    suspend fun AuthFailureError(profileId: String, state: Int) = listSlotIds(profileId, state)
    suspend fun AuthFailureError(profileId: String?) = notifyListener(profileId)
    suspend fun NoConnectionError(profileId: String, slotId: String, state: Int) = getSlot(profileId, slotId, state)
    suspend fun NoConnectionError(profileId: String) = getSlotNames(profileId)
    suspend fun ParseError(profileId: String) = distinctSlotIds(profileId)

    companion object {
        private const val TAG = "nf_cloudsave_db"
    }

}
