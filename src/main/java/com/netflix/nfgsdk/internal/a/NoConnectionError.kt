/*
 * Sends an event to a test harness as a broadcast that only the app's own package receives. The
 * event name always rides as an extra, and the JSON data is added as a string only when it is
 * present.
 */
package com.netflix.nfgsdk.internal.a

import android.content.Context
import android.content.Intent
import org.json.JSONObject

/** Automation-test hook: reports SDK events to a test harness listening for broadcasts. */
class NoConnectionError {
    object ParseError {
        /**
         * Receivers must filter on this action, and they read the extras below by these keys.
         */
        const val ACTION = "com.netflix.nfgsdk.AUTOMATION_EVENT"
        const val EXTRA_EVENT = "event"
        const val EXTRA_DATA = "data"

        fun NetworkError(context: Context, event: String, data: JSONObject?) {
            val intent = Intent(ACTION)
                .setPackage(context.packageName)
                .putExtra(EXTRA_EVENT, event)
            // Null data leaves the data extra out entirely, rather than storing an empty value.
            if (data != null) {
                intent.putExtra(EXTRA_DATA, data.toString())
            }
            context.sendBroadcast(intent)
        }
    }
}
