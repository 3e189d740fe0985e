/*
 * Runs a profile switch as one GraphQL request on an IO coroutine and reports the outcome to a
 * callback. switchProfile sends the prebuilt logEvent and the profileId through the repository,
 * casts the response data and passes it to handleResponse. handleResponse chooses a branch by the
 * result's type marker. Success builds a ProfileInfo and hands it over with a success status.
 * Every failure path goes through reportStatus, which logs an ErrorOccurred event before calling
 * the callback with a null ProfileInfo.
 */
package com.netflix.mediaclient.service.user.b

import com.apollographql.apollo3.exception.ApolloNetworkException
import com.netflix.cl.Logger
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.ErrorOccurred
import com.netflix.cl.model.game.ErrorType
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.JSONException
import com.netflix.mediaclient.android.app.NetflixStatus
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.nfgsdk.internal.graphql.a.AuthFailureError
import com.netflix.nfgsdk.internal.graphql.data.b.CommandValue
import com.netflix.nfgsdk.internal.graphql.data.b.ContextType
import com.netflix.nfgsdk.internal.graphql.data.b.error
import com.netflix.nfgsdk.internal.graphql.data.logPriorityEvent

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ProfileSwitchRequest(
    private val profileId: String,
    gamerProfileId: String?,
    private val graphQLRepository: AuthFailureError,
    private val responseCallback: ProfileSwitchCallback
) {
    /**
     * Built once at construction, with a null gamerProfileId turned into an empty string, and
     * reused as the request argument on every switchProfile call.
     */
    private val logEvent: logPriorityEvent = logPriorityEvent(profileId, gamerProfileId.orEmpty())

    class ProfileInfo(
        val gamerProfileId: String,
        val loggingId: String,
        val accessToken: String,
        val ucid: String?
    ) {
        override fun toString(): String =
            "ProfileInfo {gamerProfileId=${gamerProfileId}, " +
                    "loggingId=${loggingId}, " +
                    "accessToken=${accessToken}, " +
                    "ucid:${ucid}}"

        // Checks identity first, then type, then each field; != on the nullable ucid treats two
        // nulls as equal.
        override fun equals(other: Any?): Boolean {
            // EQUAL
            if (this === other) return true

            // NOT_EQUAL - Different object type
            if (other !is ProfileInfo) return false

            // NOT_EQUAL - At least one difference
            if (this.gamerProfileId != other.gamerProfileId) return false
            if (this.loggingId != other.loggingId) return false
            if (this.accessToken != other.accessToken) return false
            if (this.ucid != other.ucid) return false

            // EQUAL (Same object type, no difference)
            return true
        }

        // Uses the same four fields as equals, with a null ucid contributing 0, so infos that
        // differ only in a null versus a non-null ucid still hash differently.
        override fun hashCode(): Int {
            var result = gamerProfileId.hashCode()
            result = 31 * result + loggingId.hashCode()
            result = 31 * result + accessToken.hashCode()
            result = 31 * result + (ucid?.hashCode() ?: 0)
            return result
        }
    }

    interface ProfileSwitchCallback {
        /**
         * Success calls omit errorDetails; reportStatus fills it only when
         * status.AuthFailureError() is true.
         */
        fun onProfileSwitchRequestDone(
            status: Status,
            profileInfo: ProfileInfo?,
            errorDetails: String? = null
        )
    }

    fun switchProfile() {
        // Each call starts an independent coroutine on a new scope that this class neither keeps
        // nor cancels, so the callback runs on an IO dispatcher thread.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val response = graphQLRepository.JSONException(
                    switchProfile = logEvent, passwordV2 = profileId, isProfileSwitch = true
                )
                // If the data is not a NetworkError, the cast throws inside the try and is
                // reported as MSL_SWITCH_PROFILE_FAILED.
                handleResponse(response.a() as logPriorityEvent.NetworkError)
            } catch (e: Exception) {
                val status = StatusCode.MSL_SWITCH_PROFILE_FAILED
                Log.JSONException(TAG, "ApolloException ${e.localizedMessage}")
                // An ApolloNetworkException maps to NET_GENERAL_NETWORK_ERROR and any other
                // exception keeps MSL_SWITCH_PROFILE_FAILED.
                reportStatus(
                    NetflixStatus(
                        if (e is ApolloNetworkException) StatusCode.NET_GENERAL_NETWORK_ERROR else status
                    )
                )
            }
        }
    }

    private fun reportStatus(status: Status) {
        // The event is logged before the callback, so it is recorded even if the callback throws.
        Logger.logEvent(ErrorOccurred(
            ErrorType.profile,
            ErrorDetails(
                status.JSONException().AuthFailureError().toString(),
                status.JSONException().name,
                null,
                null,
                null
            ),
            NetflixPlatformProvider.getGamePlaySessionId()
        ))
        responseCallback.onProfileSwitchRequestDone(
            status,
            null,
            if (status.AuthFailureError()) status.NoConnectionError() else null
        )
    }

    private fun handleResponse(
        data: logPriorityEvent.NetworkError,
    ) {
        // The subject is null when data.NoConnectionError() is null.
        when (data.NoConnectionError()?.NetworkError()) {
            CommandValue.JSONException.ParseError().a() -> {
                val success = data.NoConnectionError()?.JSONException()
                if (success != null) {
                    // ucid is passed through as null when success.JSONException() is null.
                    responseCallback.onProfileSwitchRequestDone(
                        JSONException.NetworkError,
                        ProfileInfo(
                            success.NetworkError().JSONException(),
                            success.NetworkError().ParseError(),
                            success.AuthFailureError().JSONException(),
                            success.JSONException()?.AuthFailureError()
                        )
                    )
                }
            }

            error.NetworkError.NoConnectionError().a() -> {
                // A status is built and reported only when ParseError() is non-null.
                data.NoConnectionError()?.ParseError()?.let {
                    Log.JSONException(TAG, "Profile switch failed: ${it.NoConnectionError()}, ${error.NetworkError.NoConnectionError().a()}")
                    reportStatus(
                        Request.contextStatus(
                            it.NoConnectionError(), it.AuthFailureError()
                        )
                    )
                }
            }

            else -> {
                Log.JSONException(
                    TAG,
                    "Profile switch failed: ${data.NoConnectionError()?.NetworkError()}"
                )
                // An unrecognised or missing type is reported as an UNKNOWN__ context with no
                // second detail.
                reportStatus(
                    Request.contextStatus(
                        ContextType.UNKNOWN__, null
                    )
                )
            }
        }
    }

    companion object {
        private const val TAG = "nf_ProfileSwitchRequest"
    }
}
