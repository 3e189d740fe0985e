package com.netflix.nfgsdk.internal.stats.db

/**
 * One stat value a profile submitted: its own id, the profile, the stat's name and value, and the
 * elapsedRealtime at which it was made (0 = never expires).
 */
class Stat(
    private val id: String,
    private val profileGuid: String,
    private val name: String,
    private val value: Long,
    private val timestamp: Long
) {
    fun ParseError(): String = id

    fun NetworkError(): String = name

    fun JSONException(): Long = value

    fun values(): Long = timestamp

    override fun toString(): String = "Stat(id=$id, profileGuid=$profileGuid, name=$name, value=$value, timestamp=$timestamp)"
}
