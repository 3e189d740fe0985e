// Apollo Kotlin 3.8.2 (com.apollographql.apollo3:apollo-runtime-jvm): ApolloClient and ApolloCall
package c.b.a

import com.apollographql.apollo3.ApolloCall
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.http.HttpMethod
import com.apollographql.apollo3.network.NetworkTransport
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Short alias for ApolloCall; i and h below return the same type written out in full.
 */
typealias a<D> = ApolloCall<D>

/** ApolloClient */
class b_2 private constructor(private val client: ApolloClient) {
    /** query() */
    fun <D : Query.Data> i(query: Query<D>): ApolloCall<D> = client.query(query)

    /** mutation() */
    fun <D : Mutation.Data> h(mutation: Mutation<D>): ApolloCall<D> = client.mutation(mutation)

    /** ApolloClient.Builder */
    class a {
        // Every setter forwards into this single ApolloClient.Builder and returns this wrapper, so
        // settings chain in any order before d().
        private val builder = ApolloClient.Builder()

        fun n(dispatcher: CoroutineDispatcher): a = apply { builder.dispatcher(dispatcher) }

        fun m(networkTransport: NetworkTransport): a = apply { builder.networkTransport(networkTransport) }

        /** autoPersistedQueries(queries method, mutations method) */
        fun c(httpMethodForHashedQueries: HttpMethod, httpMethodForDocumentQueries: HttpMethod): a =
            apply { builder.autoPersistedQueries(httpMethodForHashedQueries, httpMethodForDocumentQueries) }

        // Builds the ApolloClient from the settings given so far and wraps it; b_2's constructor
        // is private, so this is the only way to obtain one.
        fun d(): b_2 = b_2(builder.build())
    }
}
