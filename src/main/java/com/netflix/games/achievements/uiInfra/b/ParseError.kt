package com.netflix.games.achievements.uiInfra.b

import com.netflix.games.achievements.uiInfra.api.AchievementsRepo
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.ServerError

/** Hands out the achievements repository of the screens, over the Game Features Agent's store. */
class ParseError {
    companion object NetworkError {
        /** A repository over the running platform's achievements store, or an empty one without it. */
        fun ParseError(): AchievementsRepo {
            val agent = NetflixPlatformProvider.getNetflixPlatform()
                ?.NoConnectionError()?.JSONException("Game Features Agent") as? ServerError
            return AuthFailureError(agent?.sendPriority())
        }
    }
}
