package com.netflix.nfgsdk.internal.graphql.a

import c.b.a.e.d_2
import c.b.a.e.f0
import c.b.a.e.n0

import com.netflix.mediaclient.a.a.c.b.JSONException
import com.netflix.mediaclient.a.a.c.b.JSONException as Priority

interface AuthFailureError {
    suspend fun <Q : n0.a> NetworkError(query: n0<Q>, profileGuid: String? = null): d_2<Q>

    suspend fun <M : f0.a> ParseError(
            mutation: f0<M>,
            errorPolicy: Priority = Priority.NORMAL,
            profileGuid: String? = null,
            persisted: Boolean = false
    ): d_2<M>

    // Query without a profile header.
    suspend fun <Q : n0.a> ParseError(query: n0<Q>): d_2<Q> = NetworkError(query, null)

    // Mutation; a null priority is sent as NORMAL, includeDevices asks for the user tokens header.
    suspend fun <M : f0.a> JSONException(
            mutation: f0<M>,
            priority: Priority? = Priority.NORMAL,
            profileGuid: String? = null,
            includeDevices: Boolean = false
    ): d_2<M> = ParseError(mutation, priority ?: Priority.NORMAL, profileGuid, includeDevices)

    // Profile switch: the mutation is sent for the given profile, with the user tokens header.
    suspend fun <M : f0.a> JSONException(
            switchProfile: f0<M>,
            passwordV2: String?,
            isProfileSwitch: Boolean
    ): d_2<M> = ParseError(switchProfile, Priority.NORMAL, passwordV2, isProfileSwitch)

    // Static forms of the two calls above, for callers holding the repository as a value.
    object AuthFailureError_2 {
        suspend fun <Q : n0.a> ParseError(repository: AuthFailureError, query: n0<Q>): d_2<Q> =
                repository.ParseError(query)

        suspend fun <M : f0.a> JSONException(repository: AuthFailureError, mutation: f0<M>): d_2<M> =
                repository.JSONException(mutation)
    }
}
