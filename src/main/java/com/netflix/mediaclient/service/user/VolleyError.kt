/*
 * Runs a profile switch in three steps: NetworkError checks the id and sends the switch request,
 * the answer is posted to the handler, and onSwitchDone stores the returned ids and token on the
 * matching profile before saving it as current. Every exit path, success or failure, ends in done,
 * which notifies the user status listeners and then posts the caller's callback. Subclasses
 * override NetworkError to change how a switch starts.
 */
package com.netflix.mediaclient.service.user

import android.os.Handler
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.NetflixStatus
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.user.b.ProfileSwitchRequest

/**
 * Profile switch with a network: the backend checks the PIN and returns the profile's gamer ids
 * and access token, which are stored before the profile becomes the current one.
 */
open class VolleyError(
    protected val handler: Handler,
    protected val userAgent: UserAgentImpl,
    protected val mslAgent: com.netflix.mediaclient.service.msl.AuthFailureError,
    protected val loggingAgent: com.netflix.mediaclient.service.logging.ParseError
) {

    open fun NetworkError(profileId: String?, pin: String?, callback: UserAgentCallback?) {
        if (profileId == null) {
            // A null id fails at once, with no request sent.
            done(profileId, NetflixStatus(StatusCode.MSL_SWITCH_PROFILE_FAILED), null, callback)
            return
        }
        ProfileSwitchRequest(profileId, pin, userAgent.ParseError(), object : ProfileSwitchRequest.ProfileSwitchCallback {
            override fun onProfileSwitchRequestDone(
                status: Status,
                profileInfo: ProfileSwitchRequest.ProfileInfo?,
                errorDetails: String?
            ) {
                // Hops to the handler so the profile list is read and changed on its thread,
                // whatever thread the request answers on.
                handler.post { onSwitchDone(profileId, status, profileInfo, errorDetails, callback) }
            }
        }).switchProfile()
    }

    private fun onSwitchDone(
        profileId: String,
        status: Status,
        profileInfo: ProfileSwitchRequest.ProfileInfo?,
        errorDetails: String?,
        callback: UserAgentCallback?
    ) {
        if (!status.NetworkError() || profileInfo == null) {
            Log.JSONException(TAG, "profile switch to $profileId failed: $status")
            // If status.NetworkError() is true but no profile info came back, the generic
            // MSL_SWITCH_PROFILE_FAILED replaces it; otherwise the request's own status is passed
            // on.
            val result = if (status.NetworkError()) NetflixStatus(StatusCode.MSL_SWITCH_PROFILE_FAILED) else status
            done(profileId, result, errorDetails, callback)
            return
        }
        val userManager = userAgent.sendPriority()
        val profile = userManager.findProfileByGuid(profileId)
        if (profile == null) {
            Log.JSONException(TAG, "switched profile $profileId is not in the profile list")
            done(profileId, NetflixStatus(StatusCode.SWITCH_PROFILE_DELETED), null, callback)
            return
        }
        profile.gamerProfileId = profileInfo.gamerProfileId
        profile.loggingId = profileInfo.loggingId
        profile.gamerAccessToken = profileInfo.accessToken
        // ucid keeps its old value when none came back.
        profileInfo.ucid?.let { profile.ucid = it }
        userManager.updateGamerProfile(profileId, profileInfo.gamerProfileId)
        userManager.onProfileDataFetched(profileId, profile)
        // Saved as current only after its ids and token are set.
        userManager.saveCurrentProfileId(profileId)
        // A failed logging re-init is logged and swallowed, so the switch still reports the
        // request's status.
        try {
            loggingAgent.`Request$ResourceLocationType`()
        } catch (t: Throwable) {
            Log.AuthFailureError(TAG, t, "Failed log re-init!")
        }
        done(profileId, status, null, callback)
    }

    /** Tells the listeners and the caller how the switch ended. */
    protected fun done(profileId: String?, status: Status, errorDetails: String?, callback: UserAgentCallback?) {
        UserStatusNotifier.notifyProfileChange(handler, userAgent.userStatusListeners, status)
        handler.post { callback?.onProfileChangeComplete(status, profileId, errorDetails, null) }
    }

    companion object {
        private const val TAG = "nf_userAgent_switch"
    }
}
