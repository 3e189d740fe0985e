/*
 * Forwards each call unchanged to the matching AchievementEventLogger method, so the short
 * overloaded names reach its readable ones. A null context or name is passed on as it came.
 */
package com.netflix.mediaclient.util

import android.content.Context

/**
 * The "nfxpref" preferences helper: the companion of [AchievementEventLogger] under its short names.
 */
object eventAdded {
    /**
     * The String and Int reads share the name ParseError; the type of defValue picks the overload.
     */
    @JvmStatic
    fun ParseError(context: Context?, name: String?, defValue: String?): String? =
        AchievementEventLogger.getString(context, name, defValue)

    @JvmStatic
    fun ParseError(context: Context?, name: String?, defValue: Int): Int =
        AchievementEventLogger.getInt(context, name, defValue)

    @JvmStatic
    fun ParseError(context: Context?) = AchievementEventLogger.commitPrefs(context)

    /**
     * Each NoConnectionError overload is a write; the type of value picks which put method runs.
     */
    @JvmStatic
    fun NoConnectionError(context: Context?, name: String?, value: String?): Boolean =
        AchievementEventLogger.putString(context, name, value)

    @JvmStatic
    fun NoConnectionError(context: Context?, name: String?, value: Boolean): Boolean =
        AchievementEventLogger.putBoolean(context, name, value)

    @JvmStatic
    fun NoConnectionError(context: Context?, name: String?, value: Long): Boolean =
        AchievementEventLogger.putLong(context, name, value)

    /**
     * With two arguments NetworkError reads a boolean, with a Long third argument it reads a long,
     * and with an Int it writes one: NetworkError(ctx, k, 5L) reads, NetworkError(ctx, k, 5)
     * stores 5.
     */
    @JvmStatic
    fun NetworkError(context: Context?, name: String?): Boolean =
        AchievementEventLogger.getBoolean(context, name)

    @JvmStatic
    fun NetworkError(context: Context?, name: String?, defValue: Long): Long =
        AchievementEventLogger.getLong(context, name, defValue)

    @JvmStatic
    fun NetworkError(context: Context?, name: String?, value: Int): Boolean =
        AchievementEventLogger.putInt(context, name, value)

    @JvmStatic
    fun AuthFailureError(context: Context?, name: String?): Boolean =
        AchievementEventLogger.removeValue(context, name)
}
