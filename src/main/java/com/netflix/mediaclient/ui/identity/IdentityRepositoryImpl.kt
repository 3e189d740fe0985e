/*
 * Implements IdentityRepository: both handle calls suspend the caller with suspendCoroutine and
 * register a UserAgent ready listener. When the agent is ready, a request object is built from it
 * and the handle. Its block, which is handed the continuation, is launched on Dispatchers.IO, and
 * the caller resumes only when that continuation is resumed. When the agent fails, the caller
 * resumes at once with a result holding ParseError.NetworkError. The profile list passes through
 * to the MenuRepository.
 */
package com.netflix.mediaclient.ui.identity

import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.AgentReadyListener
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.ui.menu.MenuRepository
import com.netflix.mediaclient.ui.menu.MenuSettingsRepository
import com.netflix.nfgsdk.internal.playeridentity.ParseError
import com.netflix.nfgsdk.internal.playeridentity.network.CheckHandleAvailabilityRequest
import com.netflix.nfgsdk.internal.playeridentity.network.SetHandleRequest
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * [IdentityRepository] over the user agent: each request waits for the agent, then runs on the
 * IO dispatcher. Without the agent the result is a network error.
 */
internal class IdentityRepositoryImpl(
    private val profiles: MenuRepository = MenuSettingsRepository()
) : IdentityRepository {

    override suspend fun checkHandleAvailability(handle: String): CheckHandleAvailabilityRequest.Result =
        suspendCoroutine { cont ->
            NetflixPlatformProvider.registerAgentReadyListener(UserAgent::class.java, object : AgentReadyListener<UserAgent> {
                override fun onReady(agent: UserAgent) {
                    // A new scope is made for each call, so the launched request is not tied to
                    // the caller's scope or cancellation.
                    CoroutineScope(Dispatchers.IO).launch(
                        block = CheckHandleAvailabilityRequest(agent, handle).checkHandleAvailabilityOnReady(handle, cont)
                    )
                }

                override fun onFailed() {
                    Log.JSONException(TAG, "checkHandleAvailability: user agent failed")
                    // A continuation from suspendCoroutine may be resumed only once; this path
                    // resumes it without starting a request.
                    cont.resume(CheckHandleAvailabilityRequest.Result(ParseError.NetworkError))
                }
            })
        }

    override suspend fun setHandle(handle: String): SetHandleRequest.Result =
        suspendCoroutine { cont ->
            NetflixPlatformProvider.registerAgentReadyListener(UserAgent::class.java, object : AgentReadyListener<UserAgent> {
                override fun onReady(agent: UserAgent) {
                    // Unlike the availability check, this block is also given the agent.
                    CoroutineScope(Dispatchers.IO).launch(
                        block = SetHandleRequest(agent, handle).setHandleOnReady(handle, agent, cont)
                    )
                }

                override fun onFailed() {
                    Log.JSONException(TAG, "setHandle: user agent failed")
                    cont.resume(SetHandleRequest.Result(ParseError.NetworkError))
                }
            })
        }

    /**
     * All three values, including the current profile, are passed on.
     */
    override fun getProfilesList(onResponse: (Status?, List<*>?, UserProfile?) -> Unit) {
        profiles.getProfilesList { status, list, current -> onResponse(status, list, current) }
    }

    private companion object {
        const val TAG = "IdentityRepositoryImpl"
    }
}
