/*
 * Implements the agent-ready callbacks that MenuSettingsRepository hands to the user services.
 * Each listener waits for its agent, starts one request and delivers the outcome through onMain to
 * the callback it was built with. When the agent cannot be obtained, onFailed logs and at once
 * answers a failure (JSONException.dumpExlusiveSessions, or a null value). The exception handler
 * only logs, so a failed token coroutine reports nothing to a caller through it.
 */
package com.netflix.mediaclient.ui.menu

import android.os.Handler
import android.os.Looper
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.JSONException
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.AgentReadyListener
import com.netflix.mediaclient.service.deviceauth.DeviceAuthAgent
import com.netflix.mediaclient.service.user.GameUserManager
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

// The agent listeners and the exception handler MenuSettingsRepository names. Results are
// handed back on the main thread, where the view models set their LiveData.

private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

/**
 * On the main looper the callback runs before onMain returns. From any other thread it is posted
 * and runs later, after work already queued on the main thread.
 */
private fun onMain(block: () -> Unit) {
    if (Looper.myLooper() == Looper.getMainLooper()) block() else mainHandler.post(block)
}

/** Answers the device's ESN once the device-auth agent is ready, or null. */
internal class `MenuSettingsRepository$getEsn$1`(
    private val onResponse: (String?) -> Unit
) : AgentReadyListener<DeviceAuthAgent> {
    override fun onReady(agent: DeviceAuthAgent) {
        // The safe call turns a null result of the first call into a null ESN for the callback.
        val esn = agent.`Request$ResourceLocationType`()?.ServerError()
        onMain { onResponse(esn) }
    }

    override fun onFailed() {
        Log.JSONException(MenuSettingsRepository.TAG, "getEsn: device auth agent failed")
        onMain { onResponse(null) }
    }
}

/** Logs the user out through the user manager. */
internal class `MenuSettingsRepository$logout$1`(
    private val onResponse: (Status, String?) -> Unit
) : AgentReadyListener<GameUserManager> {
    override fun onReady(agent: GameUserManager) {
        // Only onLogoutComplete is overridden here; the status and detail text pass straight
        // through.
        agent.ParseError(object : GameUserManager.AuthFailureError {
            override fun onLogoutComplete(status: Status, detail: String?) {
                onMain { onResponse(status, detail) }
            }
        })
    }

    override fun onFailed() {
        Log.JSONException(MenuSettingsRepository.TAG, "logout: user manager failed")
        // The detail is null here, so callers get no server text for this failure.
        onMain { onResponse(JSONException.dumpExlusiveSessions, null) }
    }
}

/** Refreshes the account's profile list. */
internal class `MenuSettingsRepository$refreshProfiles$1`(
    private val onResponse: (Status) -> Unit
) : AgentReadyListener<GameUserManager> {
    override fun onReady(agent: GameUserManager) {
        agent.NetworkError(object : GameUserManager.AuthFailureError {
            override fun onRefreshProfilesComplete(status: Status) {
                onMain { onResponse(status) }
            }
        })
    }

    override fun onFailed() {
        Log.JSONException(MenuSettingsRepository.TAG, "refreshProfiles: user manager failed")
        onMain { onResponse(JSONException.dumpExlusiveSessions) }
    }
}

/** Switches to a profile (with its PIN when locked) and answers the new current profile. */
internal class `MenuSettingsRepository$selectProfile$1`(
    private val profileGuid: String?,
    private val pin: String,
    private val onResponse: (Status, UserProfile?) -> Unit
) : AgentReadyListener<GameUserManager> {
    override fun onReady(agent: GameUserManager) {
        agent.NoConnectionError(profileGuid, pin, object : GameUserManager.AuthFailureError {
            // The three string arguments are ignored. The profile handed back is whatever
            // agent.values() returns at this point, read before the hop to the main thread.
            override fun onProfileChangeComplete(status: Status, first: String?, second: String?, third: String?) {
                val profile = agent.values()
                onMain { onResponse(status, profile) }
            }
        })
    }

    override fun onFailed() {
        Log.JSONException(MenuSettingsRepository.TAG, "selectProfile: user manager failed")
        onMain { onResponse(JSONException.dumpExlusiveSessions, null) }
    }
}

/** Logs a failure of the coroutine that creates the auto-login token. */
internal class `MenuSettingsRepository$getExceptionHandler$$inlined$CoroutineExceptionHandler$1`(
    key: CoroutineContext.Key<*>
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Only logs; the exception is neither rethrown nor handed to any caller.
        Log.AuthFailureError(MenuSettingsRepository.TAG, exception, "createAutoLoginToken failed")
    }
}
