/*
 * Keeps three optional values that other code sets and turns them into debug events. logInitStatus
 * builds a JSON object with the event type, device and package data, install and upgrade times,
 * the status code and whichever optional values are set. logReason sends only a type and a reason.
 * Both flush right after logging and swallow any exception, so callers such as reportInitStatus
 * never see one.
 */
package com.netflix.mediaclient.service

import android.content.Context
import android.os.Build
import com.netflix.cl.Logger
import com.netflix.cl.model.event.discrete.DebugEvent
import com.netflix.mediaclient.android.app.Status
import com.netflix.nfgsdk.internal.storage.NgpStoreApi
import org.json.JSONObject

object `Request$ResourceLocationType` {
    /**
     * These three stay null until set, and a null value leaves its key out of the JSON.
     */
    private var deviceIdStore: NgpStoreApi.NgpDeviceIdStoreBlob? = null
    private var userState: String? = null
    private var devMod: String? = null

    @JvmStatic
    fun logInitStatus(context: Context, initStatus: Status) {
        // Any exception, for example from serializing the blob, drops the whole event.
        try {
            val json = JSONObject()
            json.put("type", Request.SdkInit.AuthFailureError())
            deviceIdStore?.let {
                json.put(
                    "deviceIdStore",
                    com.netflix.mediaclient.util.ServerError.NetworkError().toJson(it)
                )
            }
            json.put("ngpUserVer", "0.12.1+426.22f913e8")
            devMod?.let {
                json.put("devmod", it)
            }
            json.put("packageName", context.packageName)
            json.put("fingerPrint", Build.FINGERPRINT)
            json.put("android_api_level", Build.VERSION.SDK_INT)
            json.put(
                "firstInstallTime",
                com.netflix.mediaclient.util.ParseError.NoConnectionError(context)
            )
            json.put("upgradeTime", com.netflix.mediaclient.util.ParseError.NetworkError(context))
            // Same code chain that NetflixPlatformImpl puts into its error event, so the two can
            // be matched.
            json.put("statusCode", initStatus.JSONException().AuthFailureError())
            userState?.let { json.put("userState", it) }
            Logger.logEvent(DebugEvent(json))
            // Flushed per event so a single init or logout record is sent without waiting for
            // other events.
            Logger.flush()
        } catch (e: Exception) {
            // ignore
        }
    }

    @JvmStatic
    fun setUserState(state: String?) {
        userState = state
    }

    @JvmStatic
    fun setDevMod(mod: String?) {
        devMod = mod
    }

    @JvmStatic
    fun setDeviceIdStore(blob: NgpStoreApi.NgpDeviceIdStoreBlob?) {
        deviceIdStore = blob
    }

    @JvmStatic
    fun logReason(reason: String) {
        try {
            val json = JSONObject()
            json.put("type", Request.Logout.AuthFailureError())
            json.put("reason", reason)
            Logger.logEvent(DebugEvent(json))
            Logger.flush()
        } catch (e: Exception) {
            // ignore
        }
    }

    /** The instance, for Java callers. */
    @JvmField
    val NoConnectionError: `Request$ResourceLocationType` = this

    /**
     * ParseError is overloaded by parameter type: a String goes to logReason, and a blob or null
     * goes to setDeviceIdStore.
     */
    @JvmStatic
    fun ParseError(reason: String) = logReason(reason)

    @JvmStatic
    fun ParseError(blob: NgpStoreApi.NgpDeviceIdStoreBlob?) = setDeviceIdStore(blob)

    /**
     * Forwards to setDevMod; a null clears the devmod entry in later init events.
     */
    @JvmStatic
    fun NoConnectionError(mod: String?) = setDevMod(mod)
}

/** The platform's debug-event logger under its readable name. */
typealias ResourceLocationType = `Request$ResourceLocationType`
