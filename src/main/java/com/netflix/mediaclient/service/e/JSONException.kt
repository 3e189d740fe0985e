package com.netflix.mediaclient.service.e

import android.app.ActivityManager
import android.content.Context
import android.os.Build
import c.b.a.e.l0
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.AgentReadyListener
import com.netflix.mediaclient.util.reinitForVppa
import com.netflix.nfgsdk.internal.PlatformClientContext
import com.netflix.nfgsdk.internal.graphql.data.b.isDisabled
import com.netflix.nfgsdk.internal.graphql.data.removeExclusiveContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The config agent: the feature switches of the SDK. It starts from the config stored at the last
 * run (so it needs no other agent), and once the MSL agent is ready it fetches the current config
 * from the backend and stores it for the next run.
 */
class JSONException(
    clientContext: PlatformClientContext,
    dependencies: List<String>
) : com.netflix.mediaclient.service.JSONException(clientContext, dependencies) {

    private lateinit var store: NetworkError
    @Volatile
    private var config: removeExclusiveContext.AuthFailureError? = null

    override fun AuthFailureError(): String = NAME

    override fun TimeoutError() {
        store = NetworkError(c_())
        config = store.getConfig()
        a_().addListener(com.netflix.mediaclient.service.msl.AuthFailureError::class.java,
            object : AgentReadyListener<com.netflix.mediaclient.service.msl.AuthFailureError> {
                override fun onReady(agent: com.netflix.mediaclient.service.msl.AuthFailureError) {
                    refresh()
                }

                override fun onFailed() {
                    Log.NetworkError(TAG, "MSL agent failed, config not refreshed")
                }
            })
        this.ParseError(com.netflix.mediaclient.android.app.JSONException.NetworkError)
    }

    private fun refresh() {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val fetched = com.netflix.nfgsdk.internal.d.NetworkError(deviceParams(c_()), ParseError()).AuthFailureError()
                store.storeConfig(fetched)
                Log.NetworkError(TAG, "config refreshed, applies at the next start")
            } catch (e: Exception) {
                NetworkError.reportError("config refresh failed", e)
            }
        }
    }

    private fun flags(): removeExclusiveContext.NetworkError? = config?.AuthFailureError()

    /** True when the shared logout is switched off. */
    fun Request(): Boolean = flags()?.NoConnectionError() == true

    /** True when the device id from the shared storage is switched off. */
    fun `Request$ResourceLocationType`(): Boolean = flags()?.ParseError() == true

    /** True when SSO is switched off. */
    fun valueOf(): Boolean = flags()?.NetworkError() == true

    companion object {
        const val NAME = "config"
        private const val TAG = "nf_config_agent"

        private fun deviceParams(context: Context): isDisabled {
            val am = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
            val memory = am?.let {
                val info = ActivityManager.MemoryInfo()
                it.getMemoryInfo(info)
                (info.totalMem / (1024 * 1024)).toInt()
            }
            return isDisabled(
                memoryInMB = l0.a_4.a(memory),
                manufacturer = l0.a_4.a(Build.MANUFACTURER),
                modelName = l0.a_4.a(Build.MODEL),
                osApi = l0.a_4.a(Build.VERSION.SDK_INT),
                chipsetHardware = l0.a_4.a(Build.HARDWARE),
                formFactor = l0.a_4.a(if (reinitForVppa.ParseError(context)) "TABLET" else "PHONE")
            )
        }
    }
}
