package com.netflix.android.api.stats

/** Outcome of a stats call. */
enum class StatsStatus {
    OK,
    ERROR_VALIDATION,
    ERROR_NETWORK,
    ERROR_PLATFORM_NOT_INITIALIZED,
    ERROR_USER_PROFILE_NOT_SELECTED,
    ERROR_UNKNOWN
}
