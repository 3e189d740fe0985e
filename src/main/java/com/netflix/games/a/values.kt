/*
 * Builds the players client. The companion's single factory passes the same user agent, game
 * session agent, CL logger and logger to two collaborators, VolleyError and sendPriority. It wraps
 * both, together with the logger, in PlayerClientImpl, which is returned under the PlayerClient
 * alias.
 */
package com.netflix.games.a

import com.netflix.mediaclient.service.user.UserAgent

/** Builds the players client. */
class values {
    companion object NoConnectionError {
        fun `AuthFailureError$22a3eeaf`(
            userAgent: UserAgent,
            gameSessionAgent: com.netflix.mediaclient.service.JSONException,
            clLogger: com.netflix.nfgsdk.internal.playeridentity.JSONException,
            logger: com.netflix.games.b.NetworkError,
        ): JSONException = PlayerClientImpl(
            VolleyError(userAgent, gameSessionAgent, clLogger, logger),
            sendPriority(userAgent, gameSessionAgent, clLogger, logger),
            logger,
        )
    }
}

/** The players client under the name its users give it. */
typealias JSONException = com.netflix.games.b.PlayerClient
