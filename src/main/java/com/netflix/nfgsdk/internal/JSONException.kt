package com.netflix.nfgsdk.internal

import android.content.Context
import com.netflix.mediaclient.Log
import java.io.File
import org.json.JSONObject

/**
 * Test preferences: the debug overrides kept in the SDK's "nfxpref" preferences (edge stack, API
 * host name, forced ESN migration).
 */
class JSONException {
    object NoConnectionError_3 {
        private const val TAG = "nf_testPrefs"
        private const val PREF_FILE = "nfxpref"
        private const val OVERRIDES_FILE = "nf_test_prefs.json"
        private val KEYS = listOf("api_stack_preference", "api_hostname_preference", "nf_drm_force_esn_migration")

        /** Logs the test preferences that are set. */
        fun NetworkError(context: Context) {
            val prefs = context.getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE).all
            for (key in KEYS) {
                if (prefs.containsKey(key)) {
                    Log.NetworkError(TAG, "test preference $key = ${prefs[key]}")
                }
            }
        }

        /**
         * Applies the overrides a test harness left in nf_test_prefs.json (a JSON object of the
         * keys above) in the app's external files folder, then removes the file.
         */
        fun ParseError(context: Context) {
            val dir = context.getExternalFilesDir(null) ?: return
            val file = File(dir, OVERRIDES_FILE)
            if (!file.isFile) {
                return
            }
            try {
                val overrides = JSONObject(file.readText())
                val editor = context.getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE).edit()
                for (key in KEYS) {
                    if (!overrides.has(key)) {
                        continue
                    }
                    when (val value = overrides.get(key)) {
                        is Int -> editor.putInt(key, value)
                        is Boolean -> editor.putBoolean(key, value)
                        JSONObject.NULL -> editor.remove(key)
                        else -> editor.putString(key, value.toString())
                    }
                    Log.NetworkError(TAG, "applied test preference $key")
                }
                editor.apply()
                file.delete()
            } catch (e: Exception) {
                Log.NetworkError(TAG, "test preferences not applied: $e")
            }
        }
    }
}
