/*
 * Supplies the menu screens with the app version, the ESN, profiles, logout, profile selection and
 * the auto-login token by waiting on platform agents. Each callback method registers an
 * AgentReadyListener with NetflixPlatformProvider for the agent it needs, and the caller's
 * callback is answered from that listener once the agent is ready or has failed, not from the
 * method itself. getProfilesList caches the current profile in userProfile until clear resets it.
 * createAutoLoginToken wraps the same listener pattern in a suspending call that resumes the
 * caller on both the ready and the failed path.
 */
package com.netflix.mediaclient.ui.menu

import android.content.Context
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.JSONException
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.AgentReadyListener
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.deviceauth.DeviceAuthAgent
import com.netflix.mediaclient.service.user.GameUserManager
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.util.ParseError
import com.netflix.nfgsdk.internal.graphql.data.b.add
import com.netflix.nfgsdk.internal.l.NoConnectionError
import com.netflix.nfgsdk.internal.l.e.NetworkError
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope

internal class MenuSettingsRepository : MenuRepository {

    /**
     * Written only by getProfilesList's ready path and clear; serves as the current profile when
     * the agent returns no profile list.
     */
    private var userProfile: UserProfile? = null

    // Handler for failures in the coroutine launched by createAutoLoginToken
    private val exceptionHandler: CoroutineExceptionHandler
        get() = `MenuSettingsRepository$getExceptionHandler$$inlined$CoroutineExceptionHandler$1`(CoroutineExceptionHandler)

    override fun clear() {
        userProfile = null
    }

    override fun getGameAppVersion(context: Context): String {
        return ParseError.ParseError(context)
    }

    /**
     * A fixed string, answered without waiting on any agent.
     */
    override fun getNgpUserVersion(): String {
        return "0.12.1+426.22f913e8"
    }

    override fun getEsn(onResponse: (String?) -> Unit) {
        NetflixPlatformProvider.registerAgentReadyListener(DeviceAuthAgent::class.java, `MenuSettingsRepository$getEsn$1`(onResponse))
    }

    override fun logout(onResponse: (Status, String?) -> Unit) {
        NetflixPlatformProvider.registerAgentReadyListener(GameUserManager::class.java, `MenuSettingsRepository$logout$1`(onResponse))
    }

    override fun getProfilesList(onResponse: (Status, List<UserProfile>, UserProfile?) -> Unit) {
        NetflixPlatformProvider.registerAgentReadyListener(GameUserManager::class.java, object  : AgentReadyListener<GameUserManager> {
            override fun onReady(agent: GameUserManager) {
                // profiles is null when Request() returns null; in that case an empty list is
                // reported along with the profile just cached, while otherwise agent.values() is
                // read a second time.
                val profiles = agent.Request()?.toList()
                userProfile = agent.values()
                profiles?.let {
                    onResponse(JSONException.NetworkError, profiles, agent.values())
                }?:onResponse(JSONException.NetworkError, emptyList(), userProfile)
            }

            override fun onFailed() {
                Log.JSONException(
                    TAG,
                    "getProfilesList NetflixPlatformProvider registerAgentReadyListener failed"
                )
                // The failure path leaves the cached userProfile as it was.
                onResponse(JSONException.dumpExlusiveSessions, emptyList(), null)
            }
        })
    }

    override fun refreshProfiles(onResponse: (Status) -> Unit) {
        NetflixPlatformProvider.registerAgentReadyListener(GameUserManager::class.java, `MenuSettingsRepository$refreshProfiles$1`(onResponse))
    }

    override fun selectProfile(profileGuid: String?, pin: String, onResponse: (Status, UserProfile?) -> Unit) {
        NetflixPlatformProvider.registerAgentReadyListener(GameUserManager::class.java, `MenuSettingsRepository$selectProfile$1`(profileGuid, pin, onResponse))
    }

    /**
     * The caller stays suspended until one path resumes cont: the launched coroutine after onReady
     * or onFailed directly; resuming the same continuation twice throws IllegalStateException, so
     * each path must resume it once.
     */
    override suspend fun createAutoLoginToken(): NetworkError.NoConnectionError =
        suspendCoroutine { cont ->
            NetflixPlatformProvider.registerAgentReadyListener(
                UserAgent::class.java,
                object : AgentReadyListener<UserAgent> {
                    override fun onReady(agent: UserAgent) {

                        val networkActionResult = NetworkError(
                            agent,
                            add.ACCOUNT_LITE_SESSION_TRANSFER
                        )
                        // The request runs in its own coroutine, so onReady returns without
                        // waiting for the response. A failed request resumes the caller with
                        // NoConnectionError.Unknown and a null payload.
                        CoroutineScope(Dispatchers.IO).launch(exceptionHandler) {
                            // Catching here means a throwing request still resumes the caller
                            // instead of leaving it suspended forever.
                            val response: NetworkError.NoConnectionError = try {
                                networkActionResult.ParseError()
                            } catch (e: Exception) {
                                Log.JSONException(TAG, "createAutoLoginToken request failed")
                                NetworkError.NoConnectionError(NoConnectionError.Unknown, null)
                            }
                            Log.NetworkError(TAG, "createAutoLoginToken  Response ${response}")
                            // suspendCoroutine resumes through its intercepted continuation, so
                            // the caller continues on its own dispatcher, not on IO.
                            cont.resume(response)
                        }
                    }

                    override fun onFailed() {
                        Log.JSONException(
                            logTag,
                            "createAutoLoginToken registerAgentReadyListener failed"
                        )
                        // This gives the same result as a thrown request, so callers cannot tell
                        // an agent failure from a failed request.
                        cont.resume(
                            NetworkError.NoConnectionError(
                                NoConnectionError.Unknown, null
                            )
                        )
                    }
                }
            )

        }

    companion object : com.netflix.mediaclient.ParseError("MenuSettingsRepository") {
        const val TAG = "MenuSettingsRepository"
    }
}
