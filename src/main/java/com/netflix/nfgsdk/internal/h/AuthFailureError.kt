/*
 * Holds the fields of a decoded JSON payload, built by Parser.fromJson; toString labels them as
 * GameData.
 */
package com.netflix.nfgsdk.internal.h

import org.json.JSONException
import org.json.JSONObject

data class AuthFailureError(
    val appId: NetworkError,
    val kmgm: String,
    val bugsnag: String,
    val backtrace: String
) {
    override fun toString(): String =
        "GameData(appId=$appId, kmgm=$kmgm, bugsnag=$bugsnag, backtrace=$backtrace)"

    companion object Parser {
        @Throws(JSONException::class)
        fun fromJson(json: JSONObject): AuthFailureError {
            // A missing appid object, id, integer version, key, bugsnag or backtrace throws
            // JSONException; only kmgm is optional and becomes empty when absent.
            val appIdJson = json.getJSONObject("appid")
            val appId = NetworkError(
                appIdJson.getString("id"),
                appIdJson.getInt("version"),
                appIdJson.getString("key")
            )
            val bugsnag = json.getString("bugsnag")
            val backtrace = json.getString("backtrace")
            val kmgm = json.optString("kmgm", "")
            return AuthFailureError(appId, kmgm, bugsnag, backtrace)
        }
    }
}
