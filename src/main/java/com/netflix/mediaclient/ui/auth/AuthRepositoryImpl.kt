/*
 * Implements AuthRepository in two parts. fetchLoginConfig and login each wait for the
 * GameUserManager agent through withUserManager and forward what the agent reports; when the agent
 * fails, they report JSONException.AuthFailureError. isLoggedIn reads the UserAgent synchronously
 * through the platform provider. The profile operations pass straight through to the
 * MenuRepository given at construction.
 */
package com.netflix.mediaclient.ui.auth

import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.JSONException
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.AgentReadyListener
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.user.GameUserManager
import com.netflix.mediaclient.service.user.LoginParams
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.ui.menu.MenuRepository
import com.netflix.mediaclient.ui.menu.MenuSettingsRepository
import com.netflix.nfgsdk.internal.graphql.data.NgpLoginConfigurationQuery

/**
 * [AuthRepository] over the user manager agent. The profile operations are the menu
 * repository's.
 */
class AuthRepositoryImpl internal constructor(
    private val profiles: MenuRepository = MenuSettingsRepository()
) : AuthRepository {

    override fun fetchLoginConfig(onResponse: (Status, NgpLoginConfigurationQuery.Data?) -> Unit) {
        // The fallback reports JSONException.AuthFailureError with no data.
        withUserManager({ onResponse(JSONException.AuthFailureError, null) }) { agent ->
            agent.AuthFailureError(object : GameUserManager.AuthFailureError {
                override fun onLoginConfigResponse(status: Status, data: NgpLoginConfigurationQuery.Data?) {
                    onResponse(status, data)
                }
            })
        }
    }

    /**
     * Any missing link in the chain, or a null flag, counts as not logged in, because only a true
     * value compares equal to true.
     */
    override fun isLoggedIn(): Boolean =
        NetflixPlatformProvider.getNetflixPlatform()?.NoConnectionError()
            ?.NetworkError(UserAgent::class.java)?.isUserLoggedIn == true

    override fun login(loginParams: LoginParams, onResponse: (Status?) -> Unit) {
        withUserManager({ onResponse(JSONException.AuthFailureError) }) { agent ->
            agent.AuthFailureError(loginParams, object : GameUserManager.AuthFailureError {
                // The two string values of the completion are dropped; callers get only the
                // status.
                override fun onLoginComplete(status: Status, first: String?, second: String?) {
                    onResponse(status)
                }
            })
        }
    }

    override fun getProfilesList(onResponse: (Status?, List<UserProfile>) -> Unit) {
        // The third value the menu repository supplies is dropped here.
        profiles.getProfilesList { status, list, _ -> onResponse(status, list) }
    }

    override fun selectProfile(profileGuid: String, pin: String, onResponse: (Status?, UserProfile?) -> Unit) {
        profiles.selectProfile(profileGuid, pin) { status, profile -> onResponse(status, profile) }
    }

    override fun refreshProfiles(onResponse: (Status) -> Unit) {
        profiles.refreshProfiles(onResponse)
    }

    /**
     * Each call registers a new ready listener for the GameUserManager agent. The request runs
     * when that agent reports ready, and a failure is logged under TAG.
     */
    private fun withUserManager(onFailed: () -> Unit, onReady: (GameUserManager) -> Unit) {
        NetflixPlatformProvider.registerAgentReadyListener(GameUserManager::class.java, object : AgentReadyListener<GameUserManager> {
            override fun onReady(agent: GameUserManager) = onReady(agent)

            override fun onFailed() {
                Log.JSONException(TAG, "user manager failed")
                onFailed()
            }
        })
    }

    private companion object {
        const val TAG = "AuthRepositoryImpl"
    }
}
