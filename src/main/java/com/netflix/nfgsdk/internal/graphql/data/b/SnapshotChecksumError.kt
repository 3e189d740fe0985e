/*
 * Holds the i0 descriptor for NGPProgress_SnapshotChecksumError, declared as implementing the same
 * send.JSONException.JSONException() type as SizeLimitExceededError; the Accessor and
 * NetworkError.NoConnectionError return this instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.b

import c.b.a.e.i0

object trackingInfo {
    val accessor = Accessor()

    private val type: i0 = i0("NGPProgress_SnapshotChecksumError", implements = listOf(
            send.JSONException.JSONException()
    ))

    fun type(): i0 {
        return type
    }

    class Accessor {
        fun type(): i0 = SnapshotChecksumError.type()
    }

    // The type as the selections and callers read it.
    object NetworkError {
        fun NoConnectionError() = trackingInfo.type
    }
}

typealias SnapshotChecksumError = trackingInfo
