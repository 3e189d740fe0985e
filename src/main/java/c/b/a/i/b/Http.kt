// Apollo Kotlin 3.8.2 (com.apollographql.apollo3:apollo-runtime-jvm): network.http HttpEngine and HttpNetworkTransport
package c.b.a.i.b

import com.apollographql.apollo3.api.http.HttpRequestComposer
import com.apollographql.apollo3.network.http.HttpEngine
import com.apollographql.apollo3.network.http.HttpNetworkTransport

typealias c_2 = HttpEngine

/** HttpNetworkTransport: reached through its Builder. */
class g private constructor() {
    class a {
        private val builder = HttpNetworkTransport.Builder()

        fun d(composer: HttpRequestComposer): a = apply { builder.httpRequestComposer(composer) }

        /** A null engine keeps the transport's default engine. */
        fun c(engine: HttpEngine?): a = apply { if (engine != null) builder.httpEngine(engine) }

        fun a(): HttpNetworkTransport = builder.build()
    }
}
