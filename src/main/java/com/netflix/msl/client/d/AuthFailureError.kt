package com.netflix.msl.client.d

/**
 * What the game-play tracker's factory makes from a source.
 */
abstract class AuthFailureError(val source: com.netflix.msl.client.AuthFailureError)
