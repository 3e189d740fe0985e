/*
 * Fetches a list through the user agent and wraps it in a ServerError with a status. The result is
 * OK with each item mapped through JSONException(), or ERROR_NETWORK with an empty list.
 * JSONException() just delegates to fetchServerError().
 */
package com.netflix.nfgsdk.internal.cloudsave.b

import com.netflix.android.api.cloudsave.CloudSaveStatus
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.graphql.data.Logger

internal class NoConnectionError(private val userAgent: UserAgent) {

    suspend fun JSONException() = fetchServerError()

    suspend fun fetchServerError(): ServerError = with(Logger()) {

        val result = userAgent.ParseError()
            .ParseError(this)

        // This is a safe cast: a null c_4, or a c_4 of another type, leaves errorList null.
        val errorList = (result.c_4 as Logger.JSONException?)
            ?.NoConnectionError()
        if (errorList == null){
            // No data in the response, so report a network error with an empty list
            ServerError(CloudSaveStatus.ERROR_NETWORK, listOf())
        } else {
            val errMsgList = errorList.map { it.JSONException() }
            ServerError( CloudSaveStatus.OK, errMsgList)
        }
    }
}
