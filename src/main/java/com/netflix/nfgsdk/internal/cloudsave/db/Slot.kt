/*
 * Holds one cloud-save slot row, with state stored as a SlotState ordinal; the extra getters
 * expose the same fields under the names other classes call.
 */
package com.netflix.nfgsdk.internal.cloudsave.db

data class Slot(
    val profileGuid: String,
    val slotId: String,
    val content: String?,
    val state: Int,
    val lastSnapshotId: String?,
    val requestUuid: String?,
    val remoteTimestamp: String?)
{
    /**
     * True only for state 1 (LOCAL) with null content; a LOCAL slot holding any content, even an
     * empty string, gives false.
     */
    fun isLocalUnsynced(): Boolean {
        return state == SlotState.LOCAL.ordinal && content == null
    }

    // The names the DAO (Java) and the request classes read the columns by.
    fun JSONException() = profileGuid
    fun NetworkError() = slotId
    fun ParseError() = content
    fun NoConnectionError() = state
    fun AuthFailureError() = lastSnapshotId
    fun values() = requestUuid
    fun valueOf() = remoteTimestamp
    fun ServerError() = isLocalUnsynced()
    val NetworkError get() = slotId
    val ParseError get() = content
    val valueOf get() = remoteTimestamp
}
