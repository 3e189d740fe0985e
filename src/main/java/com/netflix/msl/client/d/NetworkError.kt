/*
 * Tracks how long a game play session runs and reports its start, heartbeats and stop as priority
 * events to the games/lifecycleevents endpoint. startTime marks the open interval, and
 * accumulatedDuration holds the time from earlier intervals under the same session id. Every
 * reported duration is their sum. Start must run before heartbeats or stop can report a growing
 * duration.
 */
package com.netflix.msl.client.d

import com.netflix.cl.Logger
import com.netflix.cl.model.event.discrete.game.GameHeartbeat
import com.netflix.cl.model.event.discrete.game.GameplayStart
import com.netflix.cl.model.event.discrete.game.GameplayStop
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.util.addContext

class NetworkError {

     /**
      * Zero means no interval is open, and each duration computation then adds nothing for the
      * current interval.
      */
     private var startTime: Long = 0
     /**
      * Kept across stop/start cycles while the session id stays the same, and reset to zero only
      * when the id changes.
      */
     private var accumulatedDuration: Long = 0
     private val tag: String = "nf_game_play"
     private val endpoint: String = "games/lifecycleevents"
     private var sessionId: String? = null
     private val session = com.netflix.msl.client.error.ParseError()

    companion object {
        @JvmStatic
        fun NoConnectionError(source: com.netflix.msl.client.AuthFailureError): AuthFailureError {
            source.EventSender()
            source.EventSender()
            return JSONException(source)
        }
    }

    /**
     * For example, a session that ran 30000, stopped and restarts with an unchanged id keeps
     * 30000, and the new interval is added on top of it.
     */
    fun AuthFailureError() {
        session.NetworkError()
        startTime = com.netflix.mediaclient.service.user.JSONException.AuthFailureError()

        //update the sessionId only if different than the old, otherwise reuse the same sessionId
        if (!addContext.JSONException(session.AuthFailureError(), sessionId)) {
            accumulatedDuration = 0
            sessionId = session.AuthFailureError()
        }

        Logger.logPriorityEvent(GameplayStart(sessionId), endpoint)

        Log.NetworkError(tag, "start - sessionId: " + sessionId +", duration: " +
                (accumulatedDuration + (if (startTime > 0) (com.netflix.mediaclient.service.user.JSONException.AuthFailureError() - startTime) else 0)) )
    }

    fun NetworkError(): String = session.AuthFailureError()

    /**
     * Example: accumulatedDuration 30000, startTime 1000 and now 6000 give 35000; with startTime 0
     * the heartbeat reports just 30000.
     */
    fun NoConnectionError() {
        val duration = accumulatedDuration + (if (startTime > 0)
            (com.netflix.mediaclient.service.user.JSONException.AuthFailureError() - startTime)
        else 0)

        Logger.logPriorityEvent(GameHeartbeat(duration, sessionId), endpoint)
        Log.NetworkError(tag, "heartbeat - sessionId: " + sessionId +", duration: " + duration)
    }

    fun ParseError() {

        Log.NetworkError(tag, "stop -  sessionId: " + sessionId +", duration: " +
                (accumulatedDuration  + (if (startTime > 0) (com.netflix.mediaclient.service.user.JSONException.AuthFailureError() - startTime) else 0)))

        session.ParseError()

        Logger.logPriorityEvent(GameplayStop(accumulatedDuration + if (startTime > 0) (com.netflix.mediaclient.service.user.JSONException.AuthFailureError() - startTime) else 0, sessionId), endpoint)
        // Folding the interval into the total and then clearing startTime keeps a later heartbeat
        // or a repeated stop from counting the interval twice.
        accumulatedDuration += if (startTime > 0) (com.netflix.mediaclient.service.user.JSONException.AuthFailureError() - startTime) else 0
        startTime = 0

    }

}
