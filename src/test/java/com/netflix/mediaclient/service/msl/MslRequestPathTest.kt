package com.netflix.mediaclient.service.msl

import android.content.Context
import android.os.Looper
import com.apollographql.apollo3.ApolloClient
import com.netflix.mediaclient.service.msl.volley.MSLHttpStack
import com.netflix.mediaclient.service.msl.volley.MSLVolleyRequest
import com.netflix.mediaclient.servicemgr.NetflixDataRequest
import com.netflix.msl.client.MslClient
import com.netflix.nfgsdk.backend.BackendServer
import com.netflix.nfgsdk.internal.graphql.data.NgpLoginConfigurationQuery
import java.net.URL
import java.util.concurrent.Executors
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A GraphQL query the SDK's own code builds (Apollo, the SDK's HTTP engine and MSL request) goes
 * through the request path (network manager, MSL HTTP stack, Volley queue "msl", MSL stand-in)
 * to the backend stand-in, and its answer comes back parsed by the SDK's adapters. The network
 * agent's part (attach MSL, queue) is done here as the agent does it for a ready MSL agent.
 */
@RunWith(RobolectricTestRunner::class)
class MslRequestPathTest {
    private lateinit var backend: BackendServer
    private var deviceId: String? = null
    private var store: String? = null

    @Before
    fun startBackend() {
        backend = BackendServer.start()
    }

    @After
    fun stopBackend() {
        backend.stop()
    }

    @Test
    fun loginConfigurationQueryGoesOverMslToTheBackend() {
        val context: Context = RuntimeEnvironment.getApplication()
        val manager = com.netflix.mediaclient.net.NoConnectionError(context)
        val queue = manager.JSONException(com.netflix.android.volley.d.Request(),
                com.netflix.mediaclient.service.d.AuthFailureError(context, MSLHttpStack(context, manager, 10000)), "msl")
        queue.ParseError()
        val provider = provider(manager)
        val client = MslClient(provider, device(context))
        val sender = object : com.netflix.mediaclient.service.d.NetworkError {
            override fun JSONException(request: NetflixDataRequest?): Boolean {
                val mslRequest = request as MSLVolleyRequest<*>
                mslRequest.attachMsl(client, provider, context, ESN)
                queue.NoConnectionError(mslRequest)
                return true
            }
        }
        val apollo = ApolloClient.Builder()
                .serverUrl("https://android.ngp.prod.cloud.example/graphql")
                .httpEngine(com.netflix.nfgsdk.internal.graphql.impl.a.e.NetworkError(sender))
                .build()

        val call = Executors.newSingleThreadExecutor().submit<NgpLoginConfigurationQuery.Data> {
            runBlocking { apollo.query(NgpLoginConfigurationQuery()).execute().dataAssertNoErrors }
        }
        // Volley delivers on the main looper.
        while (!call.isDone) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        val data = call.get()

        assertEquals("standin-site-key", data.ngpLoginConfiguration?.recaptchaConfiguration?.siteKey)
        assertEquals(3, data.countries?.size)
        // The first message registered the device.
        assertTrue(deviceId, deviceId!!.startsWith("DEV-"))
    }

    private fun provider(manager: com.netflix.mediaclient.net.JSONException) = object : com.netflix.msl.client.e.valueOf {
        override fun AuthFailureError(): String? = null
        override fun AuthFailureError(esn: String) {}
        override fun JSONException(name: String): com.netflix.msl.client.e.JSONException? = null
        override fun JSONException() {}
        override fun NetworkError() {}
        override fun NetworkError(message: String) {}
        override fun NoConnectionError(): String? = null
        override fun NoConnectionError(identity: String): String = identity
        override fun ParseError(): String? = null
        override fun Request() = object : com.netflix.msl.client.e.Request {
            override fun NetworkError() = URL("https://android.prod.cloud.example/msl/android/7.64/api")
            override fun ParseError() = "/android/7.64/api"
            override fun NoConnectionError(path: String) = URL("https://android.sharkboot.example/sharkboot/$path?appId=test")
            override fun NoConnectionError() = "/ichnaea/cl2"
            override fun ParseError(url: String, headers: Map<String, String>, data: Any?, context: List<Any>) =
                    manager.NoConnectionError(url, headers, data)
            override fun JSONException(path: String) = path
            override fun JSONException() = true
        }
        override fun `Request$ResourceLocationType`(): com.netflix.msl.client.e.JSONException? = null
        override fun ServerError() = object : com.netflix.msl.client.e.AuthFailureError {
            override fun AuthFailureError(): String? = store
            override fun NoConnectionError(json: String) { store = json }
            override fun ParseError(): String? = null
            override fun AuthFailureError(json: String) {}
            override fun NetworkError(): String? = null
            override fun ParseError(json: String) {}
        }
        override fun valueOf(): com.netflix.msl.a.`Request$ResourceLocationType`? = null
    }

    private fun device(context: Context) = object : com.netflix.msl.client.e.NoConnectionError {
        override fun AuthFailureError(): com.netflix.msl.client.e.ParseError? = null
        override fun JSONException(): String = ESN
        override fun NoConnectionError(): Context = context
        override fun JSONException(id: String) { deviceId = id }
        override fun AuthFailureError(ssoToken: String) {}
        override fun `Request$ResourceLocationType`() = false
        override fun Request(): String? = deviceId
        override fun ParseError(): String? = null
        override fun NetworkError(): String? = ESN
        override fun valueOf(): ByteArray? = null
        override fun values(): com.netflix.msl.e.AuthFailureError? = null
    }

    companion object {
        private const val ESN = "NFANDROID1-PRV-TEST-0001"
    }
}
