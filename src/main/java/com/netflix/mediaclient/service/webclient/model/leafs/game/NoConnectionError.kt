package com.netflix.mediaclient.service.webclient.model.leafs.game

import com.netflix.mediaclient.android.app.ServerError
import com.netflix.mediaclient.android.app.Status

/**
 * The result of a game access check: its status, plus the details the backend gave (a string and
 * a code, the API error or the access denial), at most one group of them filled.
 */
class NoConnectionError(
    private val status: ServerError,
    val errorString: String?,
    val errorCode: String?,
    val apiError: JSONException?,
    val accessDenied: NoConnectionError_2?
) : Status by status {

    /** An API error: its reason and the app error. */
    class JSONException(val reason: String?, val appError: String?)

    /** An access denial: the denied action's code and the reason. */
    class NoConnectionError_2(val code: String?, val reason: String?)

    override fun toString(): String =
        "GameAccess(status=$status, errorCode=$errorCode, apiError=${apiError?.reason}, denied=${accessDenied?.code})"
}
