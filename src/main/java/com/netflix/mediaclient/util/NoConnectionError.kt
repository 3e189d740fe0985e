package com.netflix.mediaclient.util

import android.content.Context
import android.content.Intent
import android.net.Uri

/** App-store helpers. */
object NoConnectionError {
    /** The intent that opens the store page of the package, or null when no store can open it. */
    @JvmStatic
    fun NetworkError(context: Context, packageName: String): Intent? {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName"))
        return if (intent.resolveActivity(context.packageManager) != null) intent else null
    }
}
