/*
 * Keeps one removeExclusiveContext.AuthFailureError cached in memory, filled lazily from a JSON
 * string kept under CONFIG_PREF_KEY. getConfig loads from storage only while the cached field is
 * null, and loadConfigsFromPref falls back to an empty value, so callers never get null.
 * storeConfig writes only to storage and leaves the cached field alone, so a getConfig on the same
 * instance keeps returning what it cached first. Serialization failures are logged and reported
 * through reportError instead of being thrown.
 */
package com.netflix.mediaclient.service.e

import android.content.Context
import com.netflix.cl.Logger
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.ErrorOccurred
import com.netflix.cl.model.game.ErrorType
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.util.ServerError
import com.netflix.mediaclient.util.eventAdded
import com.netflix.nfgsdk.internal.graphql.data.removeExclusiveContext

/**
 * Configuration store.
 * The data is stored as JSON under the CONFIG_PREF_KEY preference.
 */
class NetworkError(private val context: Context) {
    /**
     * Null until the first getConfig call; nothing in this class sets it back to null.
     */
    private var config: removeExclusiveContext.AuthFailureError? = null

    /**
     * Whatever is loaded is cached, even the empty fallback, so a failed load is not retried for
     * the life of this instance.
     */
    fun getConfig():removeExclusiveContext.AuthFailureError {
        val ref = config
        if (ref != null) {
            return ref
        } else {
            val fromPref = loadConfigsFromPref()
            config = fromPref
            return fromPref
        }
    }

    /**
     * A null argument is ignored, so this method cannot clear a stored value; the parameter
     * shadows the cached field, which is why only storage changes.
     */
    fun storeConfig(config: removeExclusiveContext.AuthFailureError?) {
        if (config == null) return

        try {
            // Write as JSON
            val configString = ServerError.NetworkError().toJson(config)
            // Logs the whole serialized JSON at each store.
            Log.NetworkError(TAG, "storeConfigsToPref configString $configString")
            eventAdded.NoConnectionError(context, CONFIG_PREF_KEY, configString)
        } catch (e: Exception) {
            // Collect failure data for troubleshooting
            reportError("storeConfigsToPref toJson failed $config", e)
        }
    }

    /**
     * The lookup uses null as its default, so both a missing key and an empty string skip parsing
     * and go straight to emptyConfig.
     */
    private fun loadConfigsFromPref(): removeExclusiveContext.AuthFailureError {
        val configString: String? = eventAdded.ParseError(context, CONFIG_PREF_KEY, null)
        if (!configString.isNullOrEmpty()) {
            Log.NetworkError(TAG, "loadConfigsFromPref configString $configString")
            // A parse failure is reported, then control falls through to the same empty fallback
            // as a missing string.
            try {
                // Read as JSON
                return ServerError.NetworkError().fromJson(configString!!, removeExclusiveContext.AuthFailureError::class.java)
            } catch (e: Exception) {
                // Collect failure data for troubleshooting
                reportError("loadConfigsFromPref failed $configString", e)
            }
        }

        // Failed to load!
        return emptyConfig()
    }

    companion object {
        private const val TAG = "nf_config_runtime"
        private const val CONFIG_PREF_KEY = "ngpSdkConfig"

        /**
         * Logs the message with the exception and emits an ErrorOccurred event of type config
         * carrying the CONFIG_EXCEPTION name, a false flag and the current gamePlaySessionId.
         */
        fun reportError(msg: String, e: Exception) {
            Log.NetworkError(TAG, msg, e)
            Logger.logEvent(
                ErrorOccurred(
                    ErrorType.config,
                    ErrorDetails(
                        msg,
                        StatusCode.CONFIG_EXCEPTION.name,
                        false,
                        Log.ParseError(e),
                        null
                    ),
                    NetflixPlatformProvider.gamePlaySessionId
                )
            )
        }

        /**
         * Builds a new object on each call: all three flags false, an empty list, and null for the
         * second field.
         */
        private fun emptyConfig(): removeExclusiveContext.AuthFailureError {
            Log.NetworkError(TAG, "loadConfigsFromPref empty")
            return removeExclusiveContext.AuthFailureError(removeExclusiveContext.NetworkError(false, false, false, emptyList()), null)
        }
    }
}
