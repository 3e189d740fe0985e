package com.netflix.mediaclient.net.a

/**
 * Debug network speeds: the index stored in the debug settings and the speed in bits per second
 * (0: no limit).
 */
enum class JSONException(private val index: Int, private val bitsPerSecond: Int) {
    NoLimit(0, 0);

    /** The index stored in the debug settings. */
    fun ParseError(): Int = index

    /** The speed in bits per second; 0 means no limit. */
    fun AuthFailureError(): Int = bitsPerSecond

    companion object NetworkError {
        /** The speed stored under this index; NoLimit for an unknown index. */
        fun AuthFailureError(index: Int): JSONException = values().firstOrNull { it.index == index } ?: NoLimit
    }
}
