package com.netflix.android.api.cloudsave

/** The two sides of a slot conflict, handed to the game to choose from. */
class ConflictResolution(
    @JvmField val local: ExtendedSlotInfo,
    @JvmField val remote: ExtendedSlotInfo
) {
    override fun toString(): String = "ConflictResolution(local=$local, remote=$remote)"
}
