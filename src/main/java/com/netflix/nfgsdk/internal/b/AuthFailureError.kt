package com.netflix.nfgsdk.internal.b

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

/** The attributes the game's crash reporter attaches to its reports. */
object AuthFailureError {
    @JvmStatic
    fun NoConnectionError(context: Context): Map<String, String> {
        val attributes = linkedMapOf(
            "packageName" to context.packageName,
            "deviceModel" to Build.MODEL,
            "osVersion" to Build.VERSION.RELEASE.orEmpty(),
            "sdkInt" to Build.VERSION.SDK_INT.toString()
        )
        try {
            val info = context.packageManager.getPackageInfo(context.packageName, 0)
            attributes["appVersionName"] = info.versionName.orEmpty()
            attributes["appVersionCode"] = info.longVersionCode.toString()
        } catch (e: PackageManager.NameNotFoundException) {
            // the app's own package is always installed; nothing to add otherwise
        }
        return attributes
    }
}
