package com.netflix.android.api.netflixsdk

/** The user state pushed to the game's handlers: the current and the previous profile. */
class NetflixSdkState(
    @JvmField val currentProfile: NetflixProfile?,
    @JvmField val previousProfile: NetflixProfile?
) {
    override fun toString(): String =
        "NetflixSdkState(currentProfile=$currentProfile, previousProfile=$previousProfile)"
}
