/*
 * Suspend queries over slot_table. Rows are addressed by profile, slot and state, where state is a
 * SlotState ordinal.
 */
package com.netflix.nfgsdk.internal.cloudsave.db

/** The DAO of slot_table, implemented by AuthFailureError (Java). */
interface ParseError {
    suspend fun NetworkError(slot: Slot)
    /**
     * The overloads differ only in the type of the third argument: an Int state here, or a
     * nullable request id.
     */
    suspend fun AuthFailureError(profileGuid: String, slotId: String, state: Int)
    suspend fun AuthFailureError(profileGuid: String, slotId: String, requestUuid: String?)
    suspend fun JSONException(profileGuid: String, slotId: String, state: Int)
    suspend fun JSONException(profileGuid: String): List<Slot>
    /**
     * Returns only slot ids, while the overloads that take a state narrow the rows to that state.
     */
    suspend fun AuthFailureError(profileGuid: String): List<String>
    suspend fun NoConnectionError(profileGuid: String, state: Int): List<String>
    suspend fun NetworkError(profileGuid: String, slotId: String, requestUuid: String): Slot?
    suspend fun NoConnectionError(profileGuid: String, slotId: String, state: Int): Slot?
    suspend fun NetworkError(profileGuid: String, slotId: String, state: Int): String?
    suspend fun AuthFailureError(): List<Slot>
}
