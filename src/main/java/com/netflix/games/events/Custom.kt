package com.netflix.games.events

import org.json.JSONObject

/** An event whose fields the game gives as a JSON object. */
class Custom(name: String, @JvmField val data: JSONObject) : InGameEvent(name)
