package com.netflix.nfgsdk.internal.h

/** The app id part of the game data. */
data class NetworkError(
    val id: String,
    val version: Int,
    val key: String
)
