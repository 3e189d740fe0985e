package com.netflix.android.api.cloudsave

/** The data the game stores in a slot. */
open class SlotInfo(open val dataBytes: ByteArray?) {
    override fun toString(): String = "SlotInfo(size=${dataBytes?.size})"
}
