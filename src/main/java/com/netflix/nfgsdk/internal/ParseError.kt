package com.netflix.nfgsdk.internal

import android.content.Intent
import com.netflix.android.api.netflixsdk.Locale
import com.netflix.android.api.netflixsdk.NetflixProfile
import com.netflix.android.api.netflixsdk.NetflixSdkState
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.util.DeepLinkSharedContext

/**
 * Builds the user state the game sees, and reads the launch intent.
 */
object ParseError {
    private const val TAG = "nf_sdkState"

    /**
     * The new state: the agent's current profile, once it is fully signed in, and as previous
     * profile the current one of the old state.
     */
    @JvmStatic
    fun NetworkError(userAgent: UserAgent, oldState: NetflixSdkState): NetflixSdkState {
        val profile = userAgent.currentProfile
        val current =
            if (profile != null && userAgent.userState == UserAgent.UserState.SignedIn) toNetflixProfile(profile) else null
        return NetflixSdkState(current, oldState.currentProfile)
    }

    /** Logs the deep link the game was launched with from the streaming app, if any. */
    @JvmStatic
    fun NetworkError(intent: Intent?) {
        val sharedContext = DeepLinkSharedContext.fromIntent(intent)
        if (sharedContext != null) {
            Log.ParseError(TAG, "launched with shared context $sharedContext")
        }
    }

    private fun toNetflixProfile(profile: UserProfile): NetflixProfile {
        val language = profile.primaryLanguage
        val locale = if (language.isNullOrEmpty()) {
            null
        } else {
            val parsed = java.util.Locale.forLanguageTag(language)
            Locale(parsed.language.ifEmpty { null }, parsed.country.ifEmpty { null }, parsed.variant.ifEmpty { null })
        }
        return NetflixProfile(profile.ucid, locale)
    }
}
