/*
 * Logs shown and selected events for achievement-unlocked notifications, tagging each with the
 * session id given at construction, and offers static helpers that read and write one private
 * preferences file. Both event methods turn the achievement id list into an array and pass
 * AppView.achievementUnlockedNotification; only the selected event also carries
 * CommandValue.SelectCommand. Every companion helper opens the same file by name on each call, so
 * a value written by a put method is read back by the matching get method under the same name.
 * Writers return false and readers return their default when the context is null or the
 * preferences call throws; failures are logged, not rethrown.
 */
package com.netflix.mediaclient.util

import android.content.Context

import com.netflix.cl.model.AppView
import com.netflix.cl.model.CommandValue
import com.netflix.cl.model.event.discrete.game.mobile.AchievementNotificationSelected
import com.netflix.cl.model.event.discrete.game.mobile.AchievementNotificationShown
import com.netflix.mediaclient.Log

/**
 * Logs CL events for achievement notifications and offers helpers for the "nfxpref" shared preferences.
 */
class AchievementEventLogger(
    private val gamePlaySessionId: String?
) : com.netflix.nfgsdk.internal.c.a.a.NetworkError {
    /**
     * Each call logs one event covering the whole list; an empty list still logs an event, with an
     * empty array.
     */
    override fun NetworkError(achievementIds: List<String>) {
        com.netflix.cl.Logger.logEvent(
            AchievementNotificationShown(
                gamePlaySessionId,
                achievementIds.toTypedArray(),
                AppView.achievementUnlockedNotification,
                false,
                null
            )
        )
    }

    /**
     * Logs one selection event for the whole list, carrying the same nullable session id as the
     * shown event, so both events for one notification share it.
     */
    override fun NoConnectionError(achievementIds: List<String>) {
        com.netflix.cl.Logger.logEvent(
            AchievementNotificationSelected(
                gamePlaySessionId,
                achievementIds.toTypedArray(),
                AppView.achievementUnlockedNotification,
                null,
                CommandValue.SelectCommand,
                null
            )
        )
    }

    companion object {
        private const val TAG = "nfxpref"
        /**
         * Names the file that every helper below opens; renaming it sends all reads to a different
         * file, so they fall back to their defaults.
         */
        private const val PREF_FILE = "nfxpref"

        /**
         * Commits preferences from a new Thread object; start() executes it on that background thread.
         */
        @JvmStatic
        fun commitPrefsAsync(context: Context?) {
            // This outer catch only covers creating and starting the thread, while the inner one
            // covers the commit itself; the caller therefore returns before the commit runs and
            // never learns its outcome.
            try {
                val t = Thread {
                    // Commits an editor with no pending changes; commit() returns only after the
                    // write, and its result is ignored. Catching Throwable also covers the
                    // NullPointerException from a null context, which is logged instead of thrown.
                    try {
                        context!!.getSharedPreferences(
                            PREF_FILE,
                            Context.MODE_PRIVATE
                        ).edit().commit()
                    } catch (ex: Throwable) {
                        Log.NetworkError(
                            TAG, "Failed to commitPref",
                            ex
                        )
                    }
                }
                t.start()
            } catch (ex: Throwable) {
                Log.NetworkError(
                    TAG, "Failed to commitPref",
                    ex
                )
            }
        }

        /**
         * Commit preferences synchronously, immediately, on current thread. Use with caution.
         * @param context
         */
        @JvmStatic
        fun commitPrefs(context: Context?) {
            try {
                // Blocks the calling thread until commit() finishes its disk write; a null context
                // makes !! throw NullPointerException, which is caught and logged like any other
                // failure.
                context!!.getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE).edit().commit()
            } catch (ex: Throwable) {
                Log.NetworkError(TAG, "Failed to commitPref", ex)
            }
        }

        /**
         * Set boolean value to given name in given [Context].
         *
         * @return false in case of error
         */
        @JvmStatic
        fun putBoolean(context: Context?, name: String?, value: Boolean): Boolean {
            // Only the context is checked here; a null name is handed to the editor as it is.
            if (context == null) {
                Log.AuthFailureError(TAG, "Context is null!")
                return false
            }
            try {
                val prefs = context.getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE)
                val editor = prefs.edit()
                editor.putBoolean(name, value)
                // apply() updates the in-memory values and queues the disk write, returning at
                // once, so true means the value was queued, not that it reached disk.
                editor.apply()
            } catch (ex: Throwable) {
                Log.NetworkError(TAG, "Failed to save to preferences!", ex)
                return false
            }
            return true
        }

        /**
         * Set String to given name in given [Context].
         */
        @JvmStatic
        fun putString(context: Context?, name: String?, value: String?): Boolean {
            if (context == null) {
                Log.AuthFailureError(TAG, "Context is null!")
                return false
            }
            // Unlike putBoolean, putInt and putLong, this method rejects a null name before
            // opening the preferences.
            if (name == null) {
                Log.AuthFailureError(TAG, "Name is null!")
                return false
            }
            try {
                val prefs = context.getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE)
                val editor = prefs.edit()
                // A null value is passed on to the editor, where Android's putString treats null
                // as removing the key.
                editor.putString(name, value)
                editor.apply()
            } catch (ex: Throwable) {
                Log.NetworkError(TAG, "Failed to save to preferences!", ex)
                return false
            }
            return true
        }

        /**
         * Remove value for given name in given [Context].
         */
        @JvmStatic
        fun removeValue(context: Context?, name: String?): Boolean {
            if (context == null) {
                Log.AuthFailureError(TAG, "Context is null!")
                return false
            }
            if (name == null) {
                Log.AuthFailureError(TAG, "Name is null!")
                return false
            }
            try {
                val preferences = context.getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE)
                // These checks run before edit() and remove(); each one logs and returns false,
                // just like the context and name checks above.
                if (preferences == null) {
                    Log.JSONException(TAG, "Prefs null, not expected!")
                    return false
                }
                val editor = preferences.edit()
                if (editor == null) {
                    Log.JSONException(TAG, "Editor null, not expected!")
                    return false
                }
                // Removing a name that is not stored still returns true.
                editor.remove(name).apply()
            } catch (ex: Throwable) {
                Log.NetworkError(TAG, "Failed to save to preferences!", ex)
                return false
            }
            return true
        }

        /**
         * Retrieves Int from the preferences.
         */
        @JvmStatic
        fun getInt(context: Context?, name: String?, dfltValue: Int): Int {
            if (context == null) {
                Log.AuthFailureError(TAG, "Context is null!")
                return dfltValue
            }
            try {
                val prefs = context.getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE)
                // The default comes back both when the name is missing and when the read throws,
                // for example a ClassCastException when the value stored under that name is not an
                // Int.
                return prefs.getInt(name, dfltValue)
            } catch (ex: Throwable) {
                Log.NetworkError(TAG, "Failed to get preferences!", ex)
            }
            return dfltValue
        }

        /**
         * Get boolean value associated to the name in [Context].
         *
         * @return the value or false in case value is not available.
         */
        @JvmStatic
        fun getBoolean(context: Context?, name: String?): Boolean {
            if (context == null) {
                Log.AuthFailureError(TAG, "Context is null!")
                return false
            }
            try {
                val prefs = context.getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE)
                // A missing name, a null context and any failure all yield false, so callers
                // cannot tell a stored false from an absent or unreadable value.
                return prefs.getBoolean(name, false)
            } catch (ex: Throwable) {
                Log.NetworkError(TAG, "Failed to get preferences!", ex)
            }
            return false
        }

        /**
         * Get long value associated to the name in [Context].
         */
        @JvmStatic
        fun getLong(context: Context?, name: String?, dfltValue: Long): Long {
            if (context == null) {
                Log.AuthFailureError(TAG, "Context is null!")
                return dfltValue
            }
            try {
                val prefs = context.getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE)
                // Same fallback as getInt: for example, getLong(ctx, "x", 5L) with nothing stored
                // under "x" returns 5.
                return prefs.getLong(name, dfltValue)
            } catch (ex: Throwable) {
                Log.NetworkError(TAG, "Failed to get preferences!", ex)
            }
            return dfltValue
        }

        /**
         * Get String for given name in [Context].
         */
        @JvmStatic
        fun getString(context: Context?, name: String?, defValue: String?): String? {
            if (context == null) {
                Log.AuthFailureError(TAG, "Context is null!")
                return defValue
            }
            try {
                val prefs = context.getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE)
                // defValue is returned for a null context, a missing name or a thrown error, and
                // it may itself be null.
                return prefs.getString(name, defValue)
            } catch (ex: Throwable) {
                Log.NetworkError(TAG, "Failed to get preferences!", ex)
            }
            return defValue
        }

        /**
         * Reads a string set with the same fallbacks as getString: defValue for a null context, a
         * missing name or any thrown error.
         */
        @JvmStatic
        fun getStringSet(
            context: Context?,
            name: String?,
            defValue: Set<String>?
        ): Set<String>? {
            if (context == null) {
                Log.AuthFailureError(TAG, "Context is null!")
                return defValue
            }
            try {
                val prefs = context.getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE)
                return prefs.getStringSet(name, defValue)
            } catch (ex: Throwable) {
                Log.NetworkError(TAG, "Failed to get preferences!", ex)
            }
            return defValue
        }

        /**
         * Set int value to given name in given [Context].
         */
        @JvmStatic
        fun putInt(context: Context?, name: String?, value: Int): Boolean {
            if (context == null) {
                Log.AuthFailureError(TAG, "Context is null!")
                return false
            }
            try {
                val prefs = context.getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE)
                val editor = prefs.edit()
                // Same pattern as putBoolean: the name is not checked, and true means the write
                // was queued by apply().
                editor.putInt(name, value)
                editor.apply()
            } catch (ex: Throwable) {
                Log.NetworkError(TAG, "Failed to save to preferences!", ex)
                return false
            }
            return true
        }

        /**
         * Set long value to given name in given [Context].
         */
        @JvmStatic
        fun putLong(context: Context?, name: String?, value: Long): Boolean {
            if (context == null) {
                Log.AuthFailureError(TAG, "Context is null!")
                return false
            }
            try {
                val prefs = context.getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE)
                val editor = prefs.edit()
                editor.putLong(name, value)
                // Like putInt, but stores a Long; a failure is logged and reported as false.
                editor.apply()
            } catch (ex: Throwable) {
                Log.NetworkError(TAG, "Failed to save to preferences!", ex)
                return false
            }
            return true
        }
    }
}
