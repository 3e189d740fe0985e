/*
 * Parses the JSON once at construction, so a string lacking "userGuid" throws JSONException there;
 * toString writes back only that key.
 */
package com.netflix.mediaclient.service.webclient.model.leafs

import com.netflix.mediaclient.servicemgr.interface_.user.User
import org.json.JSONObject

/**
 * The account holder read back from its stored JSON.
 */
class ParseError(json: String) : User {
    private val userGuid: String = JSONObject(json).getString(KEY_USER_GUID)

    override fun getUserGuid(): String = userGuid

    override fun toString(): String = JSONObject().put(KEY_USER_GUID, userGuid).toString()

    companion object {
        const val KEY_USER_GUID = "userGuid"
    }
}
