package com.netflix.nfgsdk.internal.c.a.a

/** Records what the player does with achievement unlock notifications. */
interface NetworkError {
    /** The notification for these achievements was shown. */
    fun NetworkError(achievementIds: List<String>)

    /** The player selected the notification for these achievements. */
    fun NoConnectionError(achievementIds: List<String>)
}
