package com.netflix.nfgsdk.internal.playeridentity

/** Outcome of a handle request (availability check or handle change), as the identity screen reads it. */
enum class ParseError {
    Ok,
    ModerationError,
    UnavailableError,
    ValidationError,
    Unknown,
    NetworkError,
    ServerUnavailableError,
    ServerInternalError
}
