package com.netflix.nfgsdk.internal.g

import org.json.JSONObject

/** The header that CL push events carry: the push payload's JSON as the game handed it over. */
class JSONException(jsonData: String) {
    private val header: JSONObject = JSONObject(jsonData)

    override fun toString(): String = header.toString()
}
