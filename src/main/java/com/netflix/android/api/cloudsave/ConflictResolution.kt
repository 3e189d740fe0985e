package com.netflix.android.api.cloudsave

/** The two sides of a slot conflict, handed to the game to choose from. */
class ConflictResolution(
    @JvmField val remote: ExtendedSlotInfo,
    @JvmField val local: ExtendedSlotInfo
) {
    override fun toString(): String = "ConflictResolution(local=$local, remote=$remote)"
}
