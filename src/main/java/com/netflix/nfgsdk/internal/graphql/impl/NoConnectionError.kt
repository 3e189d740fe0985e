/*
 * Builds GraphQL query and mutation calls on a builder taken from the injected client. Each call
 * adds headers for the profile GUID, priority and, for mutations, a user-token request, then sets
 * the POST method and awaits the builder's b() result. Both methods keep the same order: headers
 * and method are set before b() runs.
 */
package com.netflix.nfgsdk.internal.graphql.impl

import c.b.a.a as RequestBuilder
import c.b.a.e.d_2 as Response
import c.b.a.e.f0 as Mutation
import c.b.a.e.j0 as Operation
import c.b.a.e.n0 as Query
import c.b.a.e.r0.d_2 as HttpMethod
import com.netflix.mediaclient.a.a.c.b.JSONException as Priority
import com.netflix.nfgsdk.internal.graphql.a.AuthFailureError
import com.netflix.nfgsdk.internal.graphql.impl.d.AuthFailureError as NetflixApolloClient
import io.reactivex.Observable

class NoConnectionError(
    private val netflixApolloClient: NetflixApolloClient,
    destroyObservable: Observable<Unit>,
) : AuthFailureError {

    // Runs the prepared call for the given request builder.
    private suspend fun <O : com.apollographql.apollo3.api.Operation.Data> executeCall(
        builder: RequestBuilder<O>, name: String?, call: suspend () -> Response<O>
    ): Response<O> = call()

    /**
     * Queries always use NORMAL priority and never add the user-token header.
     */
    override suspend fun <Q : Query.a> NetworkError(
        query: Query<Q>,
        profileGuid: String?
    ): Response<Q> {
        val builder = netflixApolloClient.NoConnectionError().i(query)
        // A null or empty GUID such as "" adds no header; only a non-empty value is sent.
        if (profileGuid?.isNotEmpty() == true) {
            builder.a("X-Netflix-Internal-Profile-Guid", profileGuid)
        }
        builder.a("X-Netflix-Internal-Volley-Priority", Priority.NORMAL.toString())
        builder.i(HttpMethod.Post)
        return executeCall(builder, null) { builder.b() }
    }

    override suspend fun <M : Mutation.a> ParseError(
        mutation: Mutation<M>,
        priority: Priority,
        profileGuid: String?,
        requestUserTokens: Boolean
    ): Response<M> {
        val builder = netflixApolloClient.NoConnectionError().h(mutation)
        if (profileGuid?.isNotEmpty() == true) {
            builder.a("X-Netflix-Internal-Profile-Guid", profileGuid)
        }
        // The header is added only when the flag is true; false sends nothing rather than "false".
        if (requestUserTokens) {
            builder.a("X-Netflix-Internal-Request-User-Tokens", "true")
        }
        builder.a(
            "X-Netflix-Internal-Volley-Priority",
            priority.toString()
        )
        builder.i(HttpMethod.Post)
        // The lambda calls b() only when executeCall invokes it, after every header is already
        // set.
        return executeCall(builder, null) { builder.b() }
    }
}
