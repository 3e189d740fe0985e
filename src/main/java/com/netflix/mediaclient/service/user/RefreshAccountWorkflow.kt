package com.netflix.mediaclient.service.user

import com.netflix.mediaclient.android.app.Status
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Fetches the account again and updates the profile list from it.
 */
class RefreshAccountWorkflow(private val userAgent: UserAgentImpl) {

    /** Told of the refreshed account data (null on failure) and the status, on the main thread. */
    interface RefreshAccountCallback {
        fun JSONException(accountData: com.netflix.mediaclient.service.webclient.model.leafs.NetworkError?, status: Status)
    }

    /**
     * Starts the refresh; coldStart makes the profile list update also check whether the current
     * profile needs the profile gate.
     */
    fun AuthFailureError(callback: RefreshAccountCallback?, coldStart: Boolean) {
        val request = com.netflix.mediaclient.service.user.b.ServerError(userAgent.ParseError())
        CoroutineScope(Dispatchers.IO).launch {
            refreshProfileList(request, this@RefreshAccountWorkflow, coldStart, TAG, callback)
        }
    }

    companion object {
        private const val TAG = "nf_userAgent_FlowRefreshProfiles"

        /** The user agent the workflow works for. */
        @JvmStatic
        fun AuthFailureError(workflow: RefreshAccountWorkflow): UserAgentImpl = workflow.userAgent
    }
}
