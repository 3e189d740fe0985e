package com.netflix.games.d

/** A push or local notification event the game reports. */
enum class AuthFailureError {
    RECEIVED, PRESENTED, ACKNOWLEDGED, DISMISSED, IGNORED, SCHEDULED
}
