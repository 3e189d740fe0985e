package com.netflix.nfgsdk.internal.j

import android.content.Context
import android.os.Build

import c.b.a.e.l0

import com.netflix.mediaclient.Log
import com.netflix.mediaclient.util.ParseError
import com.netflix.mediaclient.util.eventAdded
import com.netflix.nfgsdk.internal.graphql.a.AuthFailureError
import com.netflix.nfgsdk.internal.graphql.data.b.Operation
import com.netflix.nfgsdk.internal.graphql.data.b.ServerError

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/*
 * This class makes a GraphQL query to get synthetic allocations to add. It uses the injected
 * time providers, optionally supplied to this class, to tell whether the app is newly
 * installed, has been updated or is running as before.
 */
internal class JSONException constructor(
    private val context: Context,
    private val graphQLRepository: AuthFailureError,
    private val allocationLogger: (List<com.netflix.nfgsdk.internal.graphql.data.JSONException.NoConnectionError>) -> Unit = {
            allocations ->
        com.netflix.nfgsdk.internal.j.NetworkError.JSONException.NetworkError(allocations)
    },
    private val appInstallTimeProvider: () -> Long = {
        ParseError.NoConnectionError(context)
    },
    private val appUpdateTimeProvider: () -> Long = {
        ParseError.NetworkError(context)
    },
    private val lastAppUpdateTimeProvider: () -> Long = {
        eventAdded.NetworkError(context, "last_app_update_time", 0L)
    },
) {
    companion object NetworkError

    /**
     * Fetches synthetic allocations for the current install status, OS version and device
     * info, and hands any returned allocations to the allocation logger.
     *
     * Returns the result of the final log call.
     */
    suspend fun AuthFailureError(): Int = withContext(Dispatchers.IO) {
        // Every Exception is logged and swallowed, so callers never see a failure. Either way the
        // return value is that of the last log call.
        try {
            Log.NetworkError("DoSyntheticAllocation", "Starting synthetic allocation.")
            val caosAssignments = l0.c_2(ParseError.JSONException())
            val appInstallStatus = l0.c_2(appInstallStatus())
            val osVersion = l0.c_2(Build.VERSION.RELEASE)
            val deviceInfo = l0.c_2(ParseError.AuthFailureError(context))
            val input = Operation(
                deviceInfo,
                appInstallStatus,
                osVersion,
                caosAssignments,
            )
            val request = com.netflix.nfgsdk.internal.graphql.data.JSONException(input)
            graphQLRepository.JSONException(request)
                .a().JSONException()?.also {
                    allocationLogger(it)
                }
            Log.NetworkError("DoSyntheticAllocation", "Synthetic Allocations Fetch - End")
        } catch (e: Exception) {
            Log.NetworkError(
                "DoSyntheticAllocation",
                "Failed to fetch Synthetic Allocations.",
                e,
            )
        }
    }

    // Each call stores the current update time, so a second call within the same version yields
    // NORMAL.
    private fun appInstallStatus(): ServerError {
        val appInstallTime = appInstallTimeProvider()
        val appUpdateTime = appUpdateTimeProvider()
        // Read before the store below overwrites it. Read afterwards, it would equal appUpdateTime
        // and APP_UPDATED could never be returned.
        val lastAppUpdateTime = lastAppUpdateTimeProvider()
        // Store this update time as the last app update time.
        eventAdded.NoConnectionError(context, "last_app_update_time", appUpdateTime)

        // A stored value of 0 or less means none was kept yet, since 0 is the read default.
        // Example: install 1000, update 1000, stored 0 gives NEW_INSTALL; update 2000, stored 1000
        // gives APP_UPDATED; update 2000, stored 2000 gives NORMAL.
        return if (appUpdateTime == appInstallTime && lastAppUpdateTime <= 0) {
            ServerError.NEW_INSTALL
        } else if (appUpdateTime > lastAppUpdateTime) {
            ServerError.APP_UPDATED
        } else {
            ServerError.NORMAL
        }
    }
}
