/*
 * Reads and creates a secret kept under keyName in the store returned by
 * ServerError.NetworkError(). loadKey yields the stored value, or null on any failure.
 * AuthFailureError reports whether that value passes the addContext.JSONException check.
 * NoConnectionError reuses a stored value that passes the check; otherwise it makes and saves a
 * new one.
 */
package com.netflix.nfgsdk.internal.e.e

import android.content.Context
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.c.ServerError
import com.netflix.mediaclient.util.Logger
import com.netflix.mediaclient.util.addContext
import java.security.SecureRandom

internal class NetworkError(
    private val context: Context,
    private val keyName: String
) {
    private val logger by lazy { Logger(context) }

    private fun loadKey(): String? =
        try {
            ServerError.NetworkError()
                .ParseError(keyName)
        } catch (ex: Throwable) {
            Log.AuthFailureError("nf_cloud_databaseKeyHandler", ex, "Failed to load MSL store from secure store")
            // Every Throwable, Errors included, is logged and turned into null, so callers see a
            // missing key and not an exception.
            null
        }

    fun AuthFailureError(): Boolean = addContext.JSONException(loadKey())

    fun NoConnectionError(): CharArray {
        val key = loadKey()
        if (key != null && addContext.JSONException(key)) {
            return key.toCharArray()
        }
        // A new 32-byte value from the strong SecureRandom is made only when no stored key passes
        // the check, then encoded by ParseError.NoConnectionError.
        val secret = SecureRandom.getInstanceStrong().let {
            val bytes = ByteArray(32)
            it.nextBytes(bytes)
            com.netflix.mediaclient.util.ParseError.NoConnectionError(bytes)
        }
        try {
            ServerError.NetworkError()
                .NetworkError(keyName, secret)
        } catch (ex: Throwable) {
            // A failed save is only logged, so the caller still gets a secret that may not have
            // been saved.
            Log.AuthFailureError("nf_cloud_databaseKeyHandler", ex, "Failed to load MSL store from secure store")
        }
        return secret.toCharArray()
    }

    companion object ParseError
}
