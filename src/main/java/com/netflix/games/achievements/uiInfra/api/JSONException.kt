package com.netflix.games.achievements.uiInfra.api

/** Which kinds of achievements a list shows (unlocked, locked). */
class JSONException(val kinds: List<com.netflix.games.achievements.uiInfra.api.models.JSONException>)
