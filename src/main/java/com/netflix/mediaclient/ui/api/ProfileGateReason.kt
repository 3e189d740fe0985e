package com.netflix.mediaclient.ui.api

/** Why the profile gate is shown; travels as its name in the start intent. */
enum class ProfileGateReason {
    currentProfileDeletedElsewhere,
    currentProfilePinLocked,
    ssoTokenSignIn
}
