/*
 * Builds and caches the SDK's shared objects for one application context. Four lazily created
 * objects are each returned by a getter. The platform built from the game app context is the root,
 * since the other three take their agent provider or an argument from it. The JSON helper and the
 * object from valueOf are created eagerly and shared by the lazy builders.
 */
package com.netflix.games.c

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.MotionEvent
import com.netflix.games.JSONException
import com.netflix.games.a.values
import com.netflix.games.achievements.Achievements
import com.netflix.games.achievements.AuthFailureError
import com.netflix.games.d.ParseError
import com.netflix.mediaclient.service.Agent
import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.NoConnectionError
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.msl.client.valueOf
import com.netflix.nfgsdk.internal.GameAppContext

/**
 * A class that acts as a simple dependency injector (DI) for the Game SDK. It provides dependencies
 * to the SDK via lazy delegates ([lazy]), with Kotlin handling the double-checked locking.
 */
class NetworkError(context: Context) {
    /**
     * Holding the application context rather than the given one keeps the cached objects from
     * referencing a shorter-lived context.
     */
    private val applicationContext: Context = context.applicationContext

    private val jsonException = com.netflix.games.JSONException()

    private val mslClient = valueOf()

    private val gameAppContext: GameAppContext = GameAppContext.JSONException(applicationContext)

    private val netflixPlatform: NetflixPlatform by lazy {
        NetflixPlatformProvider.createNetflixPlatform(gameAppContext)
    }

    private val parseError: ParseError by lazy {
        // Inside this class ParseError() resolves to the member method, not the imported
        // constructor, so the agent provider comes from netflixPlatform and first use here builds
        // the platform.
        val agentProvider: NoConnectionError = ParseError().NoConnectionError()
        com.netflix.games.d.JSONException.NetworkError.ParseError(
            applicationContext,
            jsonException,
            agentProvider
        )
    }

    private val gamesJsonException: com.netflix.games.a.JSONException by lazy {
        val agentProvider: NoConnectionError = ParseError().NoConnectionError()
        // requireNotNull throws IllegalArgumentException when no user agent is returned; the lazy
        // then stays unset, so the next access runs this initializer again.
        val userAgent = requireNotNull(agentProvider.NetworkError(UserAgent::class.java)) as UserAgent
        // The agent class is resolved from an encoded string at runtime
        val serviceAgent = requireNotNull(
            agentProvider.NetworkError(
                com.netflix.mediaclient.c.valueOf.JSONException(
                    262 - Color.argb(0, 0, 0, 0),
                    TextUtils.getCapsMode("", 0, 0) + 43,
                    (MotionEvent.axisFromString("") + 658).toChar()
                ) as Class<out Agent>
            )
        ) as com.netflix.mediaclient.service.JSONException
        // This runs only after both agents resolve; a missing one aborts construction before this
        // call.
        values.NoConnectionError.`AuthFailureError$22a3eeaf`(
            userAgent,
            serviceAgent,
            mslClient,
            jsonException
        )
    }

    private val achievements: Achievements by lazy {
        // As above, ParseError() here passes the lazily built platform itself.
        AuthFailureError.JSONException.NoConnectionError(
            applicationContext,
            ParseError(),
            jsonException
        )
    }

    /**
     * Each getter returns its cached delegate; the first call runs that delegate's initializer.
     */
    fun AuthFailureError(): ParseError = parseError

    fun JSONException(): Achievements = achievements

    fun NetworkError(): com.netflix.games.a.JSONException = gamesJsonException

    fun ParseError(): NetflixPlatform = netflixPlatform
}
