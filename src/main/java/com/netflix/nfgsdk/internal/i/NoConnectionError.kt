package com.netflix.nfgsdk.internal.i

import com.netflix.mediaclient.android.app.Status

/**
 * Receives the result of a game access check.
 */
fun interface NoConnectionError {
    fun ParseError(result: Status)
}
