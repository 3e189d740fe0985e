/*
 * Gives the list to the helper for the tracked activity, then restarts watching that activity with
 * no delay.
 */
package com.netflix.nfgsdk.internal.c.a.e

import com.netflix.games.achievements.uiInfra.api.models.Achievement

/**
 * Notify the listener
 */
internal class ParseErrorNotify(private val parseError: ParseError, private val list: List<Achievement>) {
    public suspend fun run()  {
        // Returns early when a pause has cleared the tracked activity.
        val ref = parseError.activityRef ?: return
        parseError.networkHelper.JSONException(ref, list, ParseErrorAuthFailure(parseError)::invoke)
        ref.get()?.let {
            parseError.showFor(it, delay = null)
        }
    }
}
