/*
 * Defines the cloud save contract: five slot calls, each handing its outcome to a single-method
 * callback instead of returning it. Every result class extends CallbackResult, which carries a
 * CloudSaveStatus and an optional error description. Save and read results can also carry a
 * ConflictResolution holding both sides of a conflict, and resolveConflict settles one with a
 * CloudSaveResolution.
 */
package com.netflix.android.api.cloudsave

/** Slots of game data kept per profile; every result comes back through a callback. */
interface CloudSave {
    fun saveSlot(slotId: String, slotInfo: SlotInfo, callback: SaveSlotCallback)

    fun readSlot(slotId: String, callback: ReadSlotCallback)

    fun resolveConflict(slotId: String, resolution: CloudSaveResolution, callback: ResolveConflictCallback)

    fun getSlotIds(callback: GetSlotIdsCallback)

    fun deleteSlot(slotId: String, callback: DeleteSlotCallback)

    /** Common part of every result: the status and, for some errors, the backend's description. */
    abstract class CallbackResult(
        @JvmField val status: CloudSaveStatus,
        @JvmField val errorDescription: String?
    )

    /**
     * JvmOverloads lets Java callers omit the trailing conflictResolution and errorDescription,
     * which default to null.
     */
    class SaveSlotResult @JvmOverloads constructor(
        status: CloudSaveStatus,
        @JvmField val conflictResolution: ConflictResolution? = null,
        errorDescription: String? = null
    ) : CallbackResult(status, errorDescription) {
        override fun toString(): String =
            "SaveSlotResult(status=$status, conflictResolution=$conflictResolution, errorDescription=$errorDescription)"
    }

    class ReadSlotResult @JvmOverloads constructor(
        @JvmField val slotInfo: ExtendedSlotInfo,
        status: CloudSaveStatus,
        @JvmField val conflictResolution: ConflictResolution? = null,
        errorDescription: String? = null
    ) : CallbackResult(status, errorDescription) {
        /**
         * Leaves errorDescription out of the text, unlike the save, resolve and delete results.
         */
        override fun toString(): String =
            "ReadSlotResult(status=$status, slotInfo=$slotInfo, conflictResolution=$conflictResolution)"
    }

    class ResolveConflictResult @JvmOverloads constructor(
        status: CloudSaveStatus,
        errorDescription: String? = null
    ) : CallbackResult(status, errorDescription) {
        override fun toString(): String = "ResolveConflictResult(status=$status, errorDescription=$errorDescription)"
    }

    /**
     * No JvmOverloads and no description parameter: the super call always passes null.
     */
    class GetSlotIdsResult(
        @JvmField val slotIds: List<String>,
        status: CloudSaveStatus
    ) : CallbackResult(status, null) {
        override fun toString(): String = "GetSlotIdsResult(status=$status, slotIds=$slotIds)"
    }

    class DeleteSlotResult @JvmOverloads constructor(
        status: CloudSaveStatus,
        errorDescription: String? = null
    ) : CallbackResult(status, errorDescription) {
        override fun toString(): String = "DeleteSlotResult(status=$status, errorDescription=$errorDescription)"
    }

    /**
     * Declared as fun interface so Kotlin callers can pass a lambda, as the example does with
     * getSlotIds.
     */
    fun interface SaveSlotCallback {
        fun onResult(result: SaveSlotResult)
    }

    fun interface ReadSlotCallback {
        fun onResult(result: ReadSlotResult)
    }

    fun interface ResolveConflictCallback {
        fun onResult(result: ResolveConflictResult)
    }

    fun interface GetSlotIdsCallback {
        fun onResult(result: GetSlotIdsResult)
    }

    fun interface DeleteSlotCallback {
        fun onResult(result: DeleteSlotResult)
    }
}
