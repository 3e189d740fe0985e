package com.netflix.nfgsdk.internal.l

/** Status of an auto-login token request. */
enum class NoConnectionError {
    Ok,
    Unknown,
    NetworkError,
    ServerUnavailableError,
    ServerInternalError
}
