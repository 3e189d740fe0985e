package com.netflix.msl.client.d

/**
 * The game-play tracker's product for a source.
 */
class JSONException(source: com.netflix.msl.client.AuthFailureError) : AuthFailureError(source)
