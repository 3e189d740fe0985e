/*
 * Runs one profile-list refresh: fetches account data through serverError, then updates the
 * workflow's sendPriority() object with either the fetched data or a failure call, both carrying
 * forceRefresh, and only after that reports to the callback.
 */
package com.netflix.mediaclient.service.user

import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.NetflixStatus
import com.netflix.mediaclient.service.user.b.ServerError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Fetches account data, updates the profile list from it and reports the result
 * to the callback on the main dispatcher.
 */
internal suspend fun refreshProfileList(
    serverError: ServerError,
    workflow: RefreshAccountWorkflow,
    forceRefresh: Boolean,
    label: String,
    callback: RefreshAccountWorkflow.RefreshAccountCallback?
) {
    // The fetch runs on the caller's dispatcher; only the callback step switches to Main.
    val refreshData = serverError.AuthFailureError()
    if (refreshData.AuthFailureError() == StatusCode.OK) {
        Log.NetworkError(
            "nf_userAgent_FlowRefreshProfiles",
            "Account data fetched for profile list refresh: " + refreshData.NetworkError()
        )
        // The !! turns a null payload under OK status into a NullPointerException before the
        // callback is reached.
        RefreshAccountWorkflow.AuthFailureError(workflow).sendPriority().NetworkError(refreshData.NetworkError()!!.AuthFailureError(), forceRefresh)
        Log.AuthFailureError("nf_userAgent_FlowRefreshProfiles", "%s Profile list refreshed...", label)
    } else {
        Log.NetworkError("nf_userAgent_FlowRefreshProfiles", "%s Profile list refreshed failed...", label)
        RefreshAccountWorkflow.AuthFailureError(workflow).sendPriority().AuthFailureError(forceRefresh)
    }
    withContext(Dispatchers.Main) {

        if (callback != null) {
            // Both branches pass the same NetworkError() value, with the status code wrapped in a
            // NetflixStatus.
            callback.JSONException(refreshData.NetworkError(), NetflixStatus(refreshData.AuthFailureError()))
        }

    }

}
