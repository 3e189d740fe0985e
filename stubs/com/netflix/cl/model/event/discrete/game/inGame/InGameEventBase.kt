// Stand-in for the client-logging library's (com.netflix.cl.model.event.discrete.game.inGame) base of in-game events.
package com.netflix.cl.model.event.discrete.game.inGame

import com.netflix.cl.model.event.discrete.DiscreteEventTracked
import org.json.JSONException
import org.json.JSONObject

open class InGameEventBase(
    val eventId: String?,
    val gpSessionId: String?,
    val timestamp: Long?,
    val gameId: String?,
    val data: JSONObject?
) : DiscreteEventTracked(
    "eventId" to eventId,
    "gpSessionId" to gpSessionId,
    "timestamp" to timestamp,
    "gameId" to gameId,
    "data" to data
) {
    private val contextTypes = mutableListOf<String>()

    /** Names the event by a context type; the first one given is its name in the log. */
    fun addContextType(contextType: String) {
        contextTypes.add(contextType)
    }

    override val eventType: String
        get() = contextTypes.firstOrNull() ?: super.eventType

    @Throws(JSONException::class)
    override fun toJSONObject(): JSONObject {
        val json = super.toJSONObject()
        if (contextTypes.isNotEmpty()) {
            json.put("contextTypes", org.json.JSONArray(contextTypes))
        }
        return json
    }
}
