/*
 * Public outcome of a players request; its five constants have the same names as the PlayerError
 * code enum.
 */
package com.netflix.android.api.player

enum class RequestStatus {
    OK,
    ERROR_UNKNOWN,
    ERROR_LIMIT_EXCEEDED,
    ERROR_NETWORK,
    ERROR_PLATFORM_NOT_INITIALIZED
}
