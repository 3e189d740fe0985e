/*
 * Builds the current player's data from the user agent's current profile and returns it as a
 * NetworkError success or failure. ParseError first obtains a nullable string by reflectively
 * calling sendPriority on gameSessionAgent, then fails for a missing profile, ucid or
 * gamerAccessToken. Otherwise it picks one of two data types depending on gamerProfileId. The
 * no-profile and success outcomes are logged through the wrapped clLogger. The tag and logger
 * getters serve the shared helper in b.NoConnectionError.AuthFailureError, which NetworkError
 * delegates to.
 */
package com.netflix.games.a

import android.os.SystemClock
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.netflix.mediaclient.service.user.UserAgent

class VolleyError private constructor(
    private val userAgent: UserAgent,
    private val gameSessionAgent: com.netflix.mediaclient.service.JSONException,
    clLogger: com.netflix.nfgsdk.internal.playeridentity.JSONException,
    private val logger: com.netflix.games.b.NetworkError,
    private val tag: String,
) : send, com.netflix.games.b.NoConnectionError {
    /**
     * The constructor parameter of the same name is used only here; the class keeps this wrapper,
     * and all logging below goes through it.
     */
    private val clLogger: com.netflix.nfgsdk.internal.playeridentity.NoConnectionError =
        com.netflix.nfgsdk.internal.playeridentity.NoConnectionError(clLogger)

    constructor(
        userAgent: UserAgent,
        gameSessionAgent: com.netflix.mediaclient.service.JSONException,
        clLogger: com.netflix.nfgsdk.internal.playeridentity.JSONException,
        logger: com.netflix.games.b.NetworkError,
    ) : this(
        userAgent,
        gameSessionAgent,
        clLogger,
        logger,
        "PlayerStoreImpl",
    )

    override fun AuthFailureError() = tag

    override fun JSONException() = logger

    /**
     * Delegates to the shared helper and passes this instance, whose tag and logger come from the
     * two overrides above.
     */
    override fun <A, X> NetworkError(
        e: com.netflix.games.NetworkError<A, X>,
        function: (X) -> String
    ): com.netflix.games.NetworkError<A, X> {
        return com.netflix.games.b.NoConnectionError.AuthFailureError.ParseError(this, e, function)
    }

    override fun ParseError(): com.netflix.games.NetworkError<com.netflix.games.a.NetworkError, send.NoConnectionError> {
        val currentProfile = userAgent.currentProfile
        // Reflective call of sendPriority() on the game session agent
        val gameSessionInfo = try {
            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
            (com.netflix.mediaclient.c.valueOf.JSONException(
                packedPositionForChild.compareTo(0L) + 263,
                43 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                (TextUtils.getTrimmedLength("") + 657).toChar(),
            ) as Class<*>).getMethod("sendPriority").invoke(gameSessionAgent) as String?
        } catch (e: Throwable) {
            // Reflection wraps an exception thrown by the invoked method in
            // InvocationTargetException, so its cause is rethrown to surface the original; without
            // a cause, the caught throwable itself is rethrown.
            throw e.cause ?: e
        }
        // The string fetched above is used only on this path; the success path fetches it again
        // after building the data.
        if (currentProfile == null) {
            com.netflix.games.b.NoConnectionError.AuthFailureError.NetworkError(this,
                "getCurrentPlayer() returned null. No profile was selected")
            clLogger.NoConnectionError(null, "No profile selected", gameSessionInfo)
            return com.netflix.games.NetworkError.NoConnectionError(send.NoConnectionError.NoConnectionError_2.NetworkError)
        }

        // A missing ucid or gamerAccessToken returns a failure wrapping IllegalStateException
        // without any clLogger call, unlike the missing-profile case.
        val ucid = currentProfile.ucid
            ?: return com.netflix.games.NetworkError.NoConnectionError(
                send.NoConnectionError.ParseError(
                    IllegalStateException(
                        "ucid must not be null"
                    )
                )
            )

        val gamerAccessToken = currentProfile.gamerAccessToken
            ?: return com.netflix.games.NetworkError.NoConnectionError(
                send.NoConnectionError.ParseError(
                    IllegalStateException(
                        "gamerAccessToken must not be null"
                    )
                )
            )

        // A non-blank gamerProfileId selects ParseError, which also carries that id; a null, empty
        // or blank one such as "  " falls back to AuthFailureError with the other four fields.
        val data: com.netflix.games.a.NetworkError = currentProfile.gamerProfileId?.takeIf { it.isNotBlank() }?.let {
            com.netflix.games.a.ParseError(
                ucid,
                currentProfile.fullHandle,
                EventSender(currentProfile.primaryLanguage),
                gamerAccessToken,
                it,
            )
        } ?: com.netflix.games.a.AuthFailureError(
            ucid,
            currentProfile.fullHandle,
            EventSender(currentProfile.primaryLanguage),
            gamerAccessToken,
        )

        // Reflective call of sendPriority() on the game session agent
        val currentGameSessionInfo = try {
            val elapsedRealtime = SystemClock.elapsedRealtime()
            (com.netflix.mediaclient.c.valueOf.JSONException(
                MotionEvent.axisFromString("") + 263,
                44 - elapsedRealtime.compareTo(0L),
                (657 - View.resolveSize(0, 0)).toChar(),
            ) as Class<*>).getMethod("sendPriority").invoke(gameSessionAgent) as String?
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // Here data is given and the reason is null, the reverse of the missing-profile call.
        clLogger.NoConnectionError(data, null, currentGameSessionInfo)
        return com.netflix.games.NetworkError.AuthFailureError(data)
    }

    companion object NetworkError
}
