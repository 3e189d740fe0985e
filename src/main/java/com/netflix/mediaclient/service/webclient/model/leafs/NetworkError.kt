package com.netflix.mediaclient.service.webclient.model.leafs

import com.netflix.mediaclient.servicemgr.interface_.user.User
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import org.json.JSONObject

/**
 * The account data of a login, an SSO login or an account refresh: the account holder and the
 * profiles. toString gives the JSON the account holder is stored as (read back by [ParseError]).
 */
class NetworkError(
    private val ownerGuid: String,
    private val profiles: List<UserProfile>
) : User {
    /** The account's profiles. */
    fun AuthFailureError(): List<UserProfile> = profiles

    override fun getUserGuid(): String = ownerGuid

    override fun toString(): String = JSONObject().put(ParseError.KEY_USER_GUID, ownerGuid).toString()
}
