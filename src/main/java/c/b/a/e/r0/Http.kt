// Apollo Kotlin 3.8.2 (com.apollographql.apollo3:apollo-api-jvm): api.http types
package c.b.a.e.r0

import com.apollographql.apollo3.api.http.DefaultHttpRequestComposer
import com.apollographql.apollo3.api.http.HttpHeader
import com.apollographql.apollo3.api.http.HttpRequestComposer
import com.apollographql.apollo3.api.http.HttpResponse
import okio.BufferedSource

/**
 * Short aliases for the api.http header, method and request types.
 */
typealias c_2 = HttpHeader
typealias d_2 = com.apollographql.apollo3.api.http.HttpMethod
typealias e_2 = com.apollographql.apollo3.api.http.HttpRequest

/** DefaultHttpRequestComposer(serverUrl) */
fun a(serverUrl: String?): HttpRequestComposer = DefaultHttpRequestComposer(serverUrl!!)

/** HttpResponse: reached through its Builder. */
class g private constructor() {
    // Status code fixed at construction; b sets the body, a adds headers, and c builds the
    // HttpResponse, with each setter returning this wrapper so calls chain.
    class a(statusCode: Int) {
        private val builder = HttpResponse.Builder(statusCode)

        fun b(body: BufferedSource): a = apply { builder.body(body) }

        fun a(headers: List<HttpHeader>): a = apply { builder.addHeaders(headers) }

        fun c(): HttpResponse = builder.build()
    }
}
