/*
 * Holds one achievement: its name, a nullable definition that wraps the achievementDefinition
 * fragment (JSONException) and a non-null status that wraps the achievementStatus fragment
 * (ServerError). Each wrapper keeps its typename beside the fragment, and the top-level alias
 * NoConnectionError names this type.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

/**
 * Fragment achievement: an achievement's name, definition and status.
 */
data class Location(
    val name: String,
    val definition: Definition?,
    val status: Status
) {
    fun NetworkError() = name
    fun AuthFailureError() = definition
    fun NoConnectionError() = status

    data class Definition(
        val typeName: String,
        val payload: JSONException
    ) {
        fun JSONException() = payload
    }

    data class Status(
        val typeName: String,
        val serverError: ServerError
    ) {
        fun AuthFailureError() = serverError
    }
}

typealias NoConnectionError = Location
