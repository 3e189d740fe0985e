/*
 * Logs leaderboard request starts, completions and failures to the Logger as game events, and
 * picks a display locale from a context's resources. Each logging method builds one event and
 * attaches the wrapped NetworkError's send priority. The static locale helper shares no state with
 * the logging methods.
 */
package com.netflix.mediaclient.util.l10n

import android.content.Context
import android.content.res.Resources
import com.netflix.android.api.leaderboard.LeaderboardStatus
import com.netflix.cl.Logger
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.ErrorOccurred
import com.netflix.cl.model.event.discrete.game.LeaderboardEventCompleted
import com.netflix.cl.model.event.discrete.game.LeaderboardEventStarted
import com.netflix.cl.model.game.ErrorType
import com.netflix.cl.model.game.LeaderboardService
import com.netflix.mediaclient.Log
import com.netflix.nfgsdk.internal.i.NetworkError
import java.util.Locale

class ParseError(networkError: NetworkError?) : com.netflix.nfgsdk.internal.leaderboard.d.ParseError {

    /**
     * Optional; when it is null, each event is logged with a null priority instead of failing.
     */
    private val networkError: NetworkError?

    init {
        this.networkError = networkError
    }

    companion object {
        /**
         * Only the first entry of the resources' configured locale list is used.
         */
        @JvmStatic
        fun NetworkError(context: Context): Locale {
            val res: Resources = JSONException.NetworkError(context).resources
            val locale = res.configuration.locales.get(0)
            val language = locale.language
            // For example, a tag of ar-EG comes back as ar-EG-u-nu-latn, a Unicode extension that
            // selects Latin numbering; any other language returns the locale unchanged.
            if (language.startsWith("ar", ignoreCase = true)) {
                // Arabic locales are switched to Latin digits
                return Locale.forLanguageTag(locale.toLanguageTag() + "-u-nu-latn")
            }
            return locale
        }
    }

    /**
     * The status name and numeric value become the error details, together with
     * Log.ParseError(throwable).
     */
    override fun NoConnectionError(status: LeaderboardStatus, throwable: Throwable) {
        Logger.logEvent(ErrorOccurred(
                ErrorType.leaderboardApi,
                ErrorDetails(status.name, status.value.toString(), null, Log.ParseError(throwable), null),
                networkError?.sendPriority())
        )
    }
    /**
     * The completed event carries the response code; its started counterpart, ParseError below,
     * logs the same name and request type without one.
     */
    override fun NoConnectionError(requestType: LeaderboardService, leaderboardName: String, responseCode: String) {
        Logger.logEvent(LeaderboardEventCompleted(leaderboardName, requestType, responseCode, networkError?.sendPriority()))
    }
    override fun ParseError(requestType: LeaderboardService, leaderboardName: String) {
        Logger.logEvent(LeaderboardEventStarted(leaderboardName, requestType, networkError?.sendPriority()))
    }
}
