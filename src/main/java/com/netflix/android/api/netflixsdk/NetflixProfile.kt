package com.netflix.android.api.netflixsdk

/** The signed-in profile as the game sees it. */
class NetflixProfile(
    @JvmField val playerId: String?,
    @JvmField val locale: Locale?
) {
    override fun toString(): String = "NetflixProfile(playerId=$playerId, locale=$locale)"
}
