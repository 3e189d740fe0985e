package com.netflix.nfgsdk.internal.graphql.impl.a.e

import c.b.a.e.r0.c_2 as Header
import c.b.a.e.r0.e_2 as NetworkRequest
import c.b.a.e.r0.g as NetworkResponse
import c.b.a.i.b.c_2 as NetworkFetcher
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.netflix.nfgsdk.internal.graphql.impl.request.NetflixApolloMslVolleyRequest
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import okio.BufferedSource

class NetworkError(private val dataRequestSender: com.netflix.mediaclient.service.d.NetworkError) :
    NetworkFetcher {

    /**
     * Bridges the callback-style request into a suspending call that resumes once.
     */
    override suspend fun execute(networkRequest: NetworkRequest): com.apollographql.apollo3.api.http.HttpResponse {
        return suspendCancellableCoroutine { cont ->

            // Resumes the coroutine with the response or the failure reported by the request.
            val callback = object : NetflixApolloMslVolleyRequest.AuthFailureError {
                override fun AuthFailureError(statusCode: Int, headers: List<Header>, bodySource: BufferedSource?) {
                    // A missing body counts as a failure, so callers never get a response without
                    // one.
                    if (bodySource == null) {
                        cont.resumeWithException(NullPointerException("bodySource was null, statusCode = $statusCode"))
                    } else {
                        val response = NetworkResponse.a(statusCode).run {
                            b(bodySource)
                            a(headers)
                            c()
                        }
                        cont.resume(value = response)
                    }
                }

                override fun AuthFailureError(e: IOException) {
                    cont.resumeWithException(ApolloNetworkException("Failed to execute GraphQL http network request", e))
                }
            }
            val request = NetflixApolloMslVolleyRequest(networkRequest, callback)
            // A rejected enqueue is reported through the same callback, so the coroutine fails
            // with ApolloNetworkException instead of waiting forever. A request held back until
            // MSL is ready is cancelled, so it is not delivered a second time when it is sent.
            if(!dataRequestSender.JSONException(request)) {
                request.values()
                callback.AuthFailureError(IOException("Could not add to queue, likely sending when profile not ready?"))
            }

            // If the coroutine is already cancelled here, the handler runs immediately.
            cont.invokeOnCancellation { request.values() }
        }
    }

    override fun dispose() {
    }
}
