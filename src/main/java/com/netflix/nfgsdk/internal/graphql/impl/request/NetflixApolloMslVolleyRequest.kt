/*
 * Adapts an Apollo GraphQL request to an MSL Volley request and reports the result through a
 * Callback. Construction copies the Apollo headers into the Volley request and reads the
 * internal-token flag. The Volley side then pulls the body through logEvent() or shouldSample(),
 * and ends by calling NetworkError() on success or JSONException() on failure, each of which
 * forwards to the callback. The callback must be non-null by the time either outcome arrives, or
 * requireNotNull throws.
 */
package com.netflix.nfgsdk.internal.graphql.impl.request

import c.b.a.e.r0.c_2
import c.b.a.e.r0.e_2
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.net.ParseError
import com.netflix.mediaclient.service.msl.volley.GraphQLMSLVolleyRequest
import com.netflix.mediaclient.service.webclient.volley.StatusCodeError
import okhttp3.ResponseBody.Companion.toResponseBody
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import org.json.JSONObject

/**
 * Performs GraphQL over MSL, adapting an Apollo request to a Volley MSL GraphQL request.
 * @property callback [NetflixApolloMslVolleyRequest.Callback] receiving the outcome
 * of the request
 * @param request [e_2] representing the GraphQLRequest from Apollo.
 */
internal class NetflixApolloMslVolleyRequest(
    private val request: e_2,
    private val callback: Callback?,
) : GraphQLMSLVolleyRequest() {
    companion object {
        private const val logTag = "nf_volley_apolloMslVolleyRequest"
    }
    private val internalRequest: Boolean

    /**
     * Whether the request asked for internal user tokens via its header
     */
    override fun logPriorityEvent() = internalRequest

    init {
        request.b().forEach {
            VolleyError().put(it.a(), it.b())
        }
        // True only when the first header with exactly this name has the value "true" in any
        // letter case: "TRUE" gives true, while "1" or a missing header gives false.
        internalRequest =
            request.b()
                .find { it.a() == "X-Netflix-Internal-Request-User-Tokens" }
                ?.b()
                ?.toBoolean() ?: false
    }

    override fun AuthFailureError(): Any = ParseError.BROWSE

    override fun getSession() {}

    override fun startSession(): String = "nf_NetflixApolloMslVolleyRequest"

    /**
     * Reports success with a fixed status 200 and the request's own headers, because the string
     * carries no status or response headers, then returns the string unchanged.
     */
    override fun NetworkError(response: String): Any {
        Log.NoConnectionError(logTag, "GraphQLResponse: $response")
        requireNotNull(callback).onResponse(
            statusCode = 200,
            headers = request.b(),
            body = response.toResponseBody().f()
        )
        return response
    }

    /**
     * Falls back to a message naming the code when the status has no message.
     */
    override fun JSONException(status: Status) {
        requireNotNull(callback).onFailure(
            exception = IOException(
                StatusCodeError(
                    status.JSONException(),
                    status.NoConnectionError()
                        ?: "Null Status message in NetflixApolloMslVolleyRequest.onFailure with code ${status.JSONException()}"
                )
            )
        )
    }

    /**
     * Serializes the body into a fresh buffer on each call, so every call writes another log line;
     * a null body throws IllegalStateException.
     */
    override fun logEvent(): String {
        val buffer = Buffer()
        val requestBody = checkNotNull(request.a()) { "request.body() was null in NetflixApolloVolleyWebClientRequest" }
        requestBody.a(buffer)
        val requestBodyString = buffer.readUtf8()
        Log.NoConnectionError(logTag, "Request body: $requestBodyString")
        return requestBodyString
    }

    /**
     * Serializes and logs the body a second time, and a body that is not a JSON object throws
     * org.json.JSONException.
     */
    override fun shouldSample(): String = JSONObject(logEvent()).toString()

    /**
     * Receives the outcome of the request
     */
    interface Callback {
        fun onFailure(exception: IOException)

        fun onResponse(statusCode: Int, headers: List<c_2>, body: BufferedSource)
    }

    /**
     * The callback as the HTTP engine writes it: the response with its body, or the failure.
     */
    interface AuthFailureError : Callback {
        fun AuthFailureError(statusCode: Int, headers: List<c_2>, bodySource: BufferedSource?)

        fun AuthFailureError(e: IOException)

        override fun onFailure(exception: IOException) = AuthFailureError(exception)

        override fun onResponse(statusCode: Int, headers: List<c_2>, body: BufferedSource) =
            AuthFailureError(statusCode, headers, body)
    }
}
