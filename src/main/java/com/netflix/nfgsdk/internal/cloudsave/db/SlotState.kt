/*
 * Slot states are stored as ordinals 0 to 2, and fromOrdinal gives null outside that range.
 */
package com.netflix.nfgsdk.internal.cloudsave.db

internal enum class SlotState {
    REMOTE, LOCAL, CONFLICT;

    companion object {
        fun fromOrdinal(ordinal: Int): SlotState? {
            return values().find { it.ordinal == ordinal }
        }
    }
}
