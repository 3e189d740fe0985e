package com.netflix.games.achievements

import android.content.Context
import com.netflix.mediaclient.util.BuildFlags

/**
 * Headless mode: the SDK runs without its screens (builds with [BuildFlags.HEADLESS_ENABLED]).
 * Unlocks are then only marked in the local store and the list is read from it after a refresh.
 */
internal object HeadlessMode {
    fun isHeadless(context: Context): Boolean = BuildFlags.HEADLESS_ENABLED
}
