/*
 * Builds one GraphQL client when constructed, from a config object, and hands it out through
 * NoConnectionError(). The dispatcher is resolved first and then passed into the builder chain
 * along with values read from the config. The finished client is kept in a read-only property, so
 * every caller shares the same instance.
 */
package com.netflix.nfgsdk.internal.graphql.impl.d

import c.b.a.b_2
import c.b.a.e.r0.a
import c.b.a.e.r0.d_2
import c.b.a.i.b.g
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.ParseError
import com.netflix.nfgsdk.internal.graphql.a.e.JSONException as ApolloClientConfig
import java.security.KeyManagementException
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineDispatcher

class AuthFailureError @Throws(
    KeyManagementException::class,
    KeyStoreException::class,
    NoSuchAlgorithmException::class,
    NoSuchProviderException::class,
) constructor(private val config: ApolloClientConfig) {
    private companion object ClientLogTag : ParseError("NetflixApolloClient")

    /**
     * The dispatcher comes from the config when it returns one; otherwise Dispatchers.IO is used.
     */
    private val dispatcher: CoroutineDispatcher = config.NoConnectionError() ?: Dispatchers.IO

    val client: b_2

    init {

        Log.NetworkError(ClientLogTag.getLogTag(), "Building ApolloClient")

        // When config.JSONException() is true, d_2.Post is passed as both arguments to c before
        // d() finishes the chain; otherwise that step is skipped.
        client = b_2
            .a()
            .n(dispatcher)
            .m(
                g
                    .a()
                    .d(a(config.AuthFailureError()))
                    .c(config.ParseError())
                    .a()
            )
            .apply {
                if (config.JSONException()) {
                    d_2.Post.let {
                        c(it, it)
                    }
                }
            }
            .d()
    }

    // The ApolloClient built above.
    fun NoConnectionError(): b_2 = client
}
