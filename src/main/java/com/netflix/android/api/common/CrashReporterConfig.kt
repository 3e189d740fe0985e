package com.netflix.android.api.common

/** What the game's crash reporter needs: the reporter token and the attributes to attach. */
class CrashReporterConfig(
    @JvmField val backtraceToken: String,
    @JvmField val attributes: Map<String, String>
) {
    override fun toString(): String = "CrashReporterConfig(attributes=$attributes)"
}
