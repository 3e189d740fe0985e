package com.netflix.android.api.cloudsave

import java.util.Base64

/** A slot as read back: its data in Base64 as stored, and the time the backend stamped on it. */
class ExtendedSlotInfo(
    @JvmField val timestamp: String?,
    @JvmField val base64String: String?
) : SlotInfo(null) {
    override val dataBytes: ByteArray?
        get() = base64String?.let { Base64.getDecoder().decode(it) }

    override fun toString(): String =
        "ExtendedSlotInfo(timestamp=$timestamp, size=${dataBytes?.size})"
}
