/*
 * Connects platform messaging callbacks to messagingClient, forwarding push tokens, notification
 * events and deep links. Construction registers platformListener with the platform taken from
 * netflixSdk. When that listener reports a UserAgent, a ProfileChangeListener is attached and the
 * token read under nf_push_token is sent. Later successful profile changes resend that stored
 * token through sendStoredToken, while onPushToken forwards new tokens directly.
 */
package com.netflix.nfgsdk.internal.g

import android.content.Context

import com.netflix.android.api.msg.NetflixMessaging
import com.netflix.android.api.msg.NetflixMessaging.MessagingEventType
import com.netflix.cl.Logger
import com.netflix.cl.model.context.DeepLinkInput
import com.netflix.games.d.AuthFailureError
import com.netflix.games.d.ParseError
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.service.user.UserStatusListener
import com.netflix.mediaclient.util.addContext
import com.netflix.mediaclient.util.eventAdded
import com.netflix.msl.io.NoConnectionError
import com.netflix.nfgsdk.internal.valueOf

class NetworkError(
        netflixSdk: valueOf,
        private val messagingClient: ParseError,
        pushMessageLogger: NoConnectionError
) : NetflixMessaging {
    private val netflixPlatform: NetflixPlatform = netflixSdk.NoConnectionError()

    private val appContext: Context = netflixSdk.NetworkError().JSONException()
    // Once the platform is initialized, watch profile changes and send the stored push token
    private val platformListener = object : com.netflix.mediaclient.service.valueOf {
        override fun ParseError(userAgent: UserAgent) {
            Log.ParseError(TAG, "NetflixPlatformListener onInitialized")

            addProfileListener(userAgent)
            sendStoredToken()
        }

        override fun NoConnectionError(status: Status) {
        }
    }

    fun sendStoredToken() {
        Log.NetworkError(TAG, "send stored token")

        // Reads the value under nf_push_token with null as the fallback argument; when the result
        // is null nothing is sent, so a missing token is skipped without error.
        val token = eventAdded.ParseError(appContext, "nf_push_token", null)
        if (token != null) {
            messagingClient.NoConnectionError(token)
        }
    }

    override fun onDeeplinkReceived(deepLinkURL: String, processedByGame: Boolean) {
        Log.ParseError(TAG, "onDeeplinkReceived(deepLinkURL=$deepLinkURL, processedByGame=$processedByGame)")
        // The query parameter is added and the deep link logged only when addContext.ParseError
        // returns false for the URL.
        if (!addContext.ParseError(deepLinkURL)) {
            val url = StringBuilder(deepLinkURL)
            // Chooses the separator so an existing query string is extended: abc gives
            // abc?processedByGame=true, while abc?x=1 gives abc?x=1&processedByGame=true.
            if (deepLinkURL.contains("?")) {
                url.append("&")
            } else {
                url.append("?")
            }
            url.append("processedByGame=")
            url.append(processedByGame)
            Logger.addContext(DeepLinkInput(false, url.toString(), 1.0))
        }
    }

    override fun onMessagingEvent(eventType: MessagingEventType, jsonData: String) {
        // The when is used as an expression, so it must cover every MessagingEventType; each one
        // maps to the matching AuthFailureError constant, which is sent with the unchanged
        // jsonData.
        messagingClient.NoConnectionError(
                when (eventType) {
                    MessagingEventType.PushNotificationReceived -> AuthFailureError.RECEIVED
                    MessagingEventType.PushNotificationPresented -> AuthFailureError.PRESENTED
                    MessagingEventType.PushNotificationAcknowledged -> AuthFailureError.ACKNOWLEDGED
                    MessagingEventType.PushNotificationDismissed -> AuthFailureError.DISMISSED
                    MessagingEventType.PushNotificationIgnored -> AuthFailureError.IGNORED
                    MessagingEventType.LocalNotificationScheduled -> AuthFailureError.SCHEDULED
                },
                jsonData
        )
    }

    override fun onPushToken(pushDeviceToken: String) {
        // The token goes to the same messagingClient call that sendStoredToken uses for the stored
        // one.
        messagingClient.NoConnectionError(pushDeviceToken)
    }

    private fun addProfileListener(userAgent: UserAgent?) {
        // Each call creates a fresh ProfileChangeListener bound to this instance; with a null
        // userAgent it is created but never registered.
        val listener = ProfileChangeListener(this)
        userAgent?.addListener(listener)
    }

    companion object {
        private const val TAG = "nf_NetflixMessagingImpl"
    }

    /**
     * platformListener is declared above this block, so it is already initialized when it is
     * registered; Kotlin runs property initializers and init blocks in source order.
     */
    init {
        this.netflixPlatform.NetworkError(platformListener)
    }

    // Re-sends the stored push token after a successful profile change
    class ProfileChangeListener(private val networkError: NetworkError) : UserStatusListener {
        override fun onLogin() {
        }

        override fun onLogout(logoutReason: UserAgent.LogoutReason) {
        }

        override fun onProfileChange(success: Boolean) {
            // Failed profile changes, logins and logouts send nothing.
            if (success) {
                Log.NetworkError(TAG, "UserStatusListener onProfileChange")
                networkError.sendStoredToken()
            }
        }
    }
}
