/*
 * Implements the Leaderboards API by running each request as a coroutine on an IO scope and
 * handing the outcome to the caller's callback on the main thread. Every public method follows the
 * same path: a leaderboardCl.ParseError call with its LeaderboardService value, a launch, a
 * statusFor precheck, a request object from the e package, and then a report helper. Each report
 * helper calls leaderboardCl.NoConnectionError with the status name before invoking the callback.
 * The userAgent field is filled later by the callback registered in init, and a sign-out listener
 * cancels in-flight requests, whose callbacks still fire.
 */
package com.netflix.nfgsdk.internal.leaderboard

import com.netflix.android.api.common.FetchDirection
import com.netflix.android.api.leaderboard.LeaderboardEntry
import com.netflix.android.api.leaderboard.LeaderboardInfo
import com.netflix.android.api.leaderboard.LeaderboardPage
import com.netflix.android.api.leaderboard.LeaderboardStatus
import com.netflix.android.api.leaderboard.Leaderboards
import com.netflix.cl.model.game.LeaderboardService
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.service.user.UserStatusListener
import com.netflix.mediaclient.util.NetworkError
import com.netflix.mediaclient.util.addContext
import com.netflix.nfgsdk.internal.leaderboard.d.ParseError
import com.netflix.nfgsdk.internal.leaderboard.e.AuthFailureError
import com.netflix.nfgsdk.internal.leaderboard.e.`Request$ResourceLocationType`
import com.netflix.nfgsdk.internal.valueOf

import java.util.concurrent.CancellationException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LeaderboardImpl(
    private val leaderboardCl: ParseError,
    netflixSdk: valueOf,
): Leaderboards {

    /**
     * SupervisorJob keeps one failed request from cancelling its siblings or the scope, and lets
     * onLogout cancel the children while later launches still run.
     */
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    /**
     * Set only from the initialization callback in init. Requests read it only after statusFor has
     * confirmed it is initialized, since reading it earlier would throw
     * UninitializedPropertyAccessException.
     */
    lateinit var userAgent: UserAgent

    init {
        // On success the agent is stored and the sign-out listener attached. On failure only a log
        // line is written, so userAgent stays unset and every later request reports
        // ERROR_PLATFORM_NOT_INITIALIZED.
        netflixSdk.NoConnectionError().NetworkError(object : com.netflix.mediaclient.service.valueOf {
            override fun ParseError(agent: UserAgent) {
                userAgent = agent
                Log.NetworkError(TAG, "onInitialized")
                userAgent.addListener(`JSONException$TimeoutError`())
            }

            override fun NoConnectionError(status: Status) {
                Log.JSONException(TAG, "onInitializationFailed $status")
            }
        })
    }

    override fun getCurrentPlayerEntry(
        leaderboardName: String,
        entryCallback: Leaderboards.LeaderboardEntryCallback
    ) {
        val cl = LeaderboardService.fetchUser
        // Runs before the coroutine starts, so it happens even when the request is later rejected
        // or cancelled. The same cl value reaches the matching NoConnectionError call in
        // reportEntry.
        leaderboardCl.ParseError(cl, leaderboardName)

        scope.launch {
            try {
                val status = statusFor(leaderboardName)
                // Any non-OK precheck goes straight to the callback with a null entry, and no
                // request is made.
                if (status != LeaderboardStatus.OK) {
                    reportEntry(cl, leaderboardName, entryCallback, status, null)
                    return@launch
                }

                val result = com.netflix.nfgsdk.internal.leaderboard.e.JSONException(leaderboardName, userAgent)
                    .AuthFailureError()
                reportEntry(cl, leaderboardName, entryCallback, result.status, result.leaderboardEntry)
            } catch (e: Exception) {
                // Catches CancellationException too, since it is an Exception. After a sign-out
                // the mapped status is still delivered through reportEntry, while reportFailure
                // stays silent.
                val status = com.netflix.nfgsdk.internal.leaderboard.e.NetworkError.JSONException_3.NetworkError(e)
                // The failure id is the service value's string form, a space, then the name, e.g.
                // for name "weekly" it ends in " weekly".
                reportFailure(status, "$cl $leaderboardName", e)
                reportEntry(cl, leaderboardName, entryCallback, status, null)
            }
        }
    }

    override fun getEntriesAroundCurrentPlayer(
        leaderboardName: String, maxEntries: Int, callback: Leaderboards.LeaderboardEntriesCallback
    ) {
        val cl = LeaderboardService.fetchAroundUser
        leaderboardCl.ParseError(cl, leaderboardName)

        scope.launch {
            // Unlike the other methods, this precheck sits outside the try, so only the request
            // and its reporting are covered by the catch.
            val status = statusFor(leaderboardName)
            if (status != LeaderboardStatus.OK) {
                reportEntries(cl, leaderboardName, callback, status, null)
                return@launch
            }

            try {
                // maxEntries is passed through unchanged, with no range check here.
                val result = com.netflix.nfgsdk.internal.leaderboard.e.ParseError(leaderboardName, maxEntries, userAgent)
                    .NoConnectionError()
                reportEntries(cl, leaderboardName, callback,  result.status, result.page)
            } catch (e: Exception) {
                val failureStatus = com.netflix.nfgsdk.internal.leaderboard.e.NetworkError.JSONException_3.NetworkError(e)
                reportFailure(failureStatus, "$cl $leaderboardName", e)
                reportEntries(cl, leaderboardName, callback, failureStatus, null)
            }
        }
    }

    override fun getLeaderboardInfo(leaderboardName: String, callback: Leaderboards.LeaderboardInfoCallback) {
        val cl = LeaderboardService.fetchInfo
        leaderboardCl.ParseError(cl, leaderboardName)

        scope.launch {
            try {
                val status = statusFor(leaderboardName)
                if (status != LeaderboardStatus.OK) {
                    reportInfo(cl, callback, leaderboardName, status, null)
                    return@launch
                }

                val result = com.netflix.nfgsdk.internal.leaderboard.e.NoConnectionError(leaderboardName, userAgent)
                    .NoConnectionError()
                reportInfo(cl, callback, leaderboardName, result.status, result.info)
            } catch (e: Exception) {
                val status = com.netflix.nfgsdk.internal.leaderboard.e.NetworkError.JSONException_3.NetworkError(e)
                reportFailure(status, "$cl $leaderboardName", e)
                reportInfo(cl, callback, leaderboardName, status, null)
            }
        }
    }

    override fun getMoreEntries(
        leaderboardName: String,
        cursor: String,
        maxEntries: Int,
        direction: FetchDirection,
        callback: Leaderboards.LeaderboardEntriesCallback
    ) {
        val cl = LeaderboardService.fetchMore
        leaderboardCl.ParseError(cl, leaderboardName)

        scope.launch {
            try {
                val status = statusFor(leaderboardName)
                if (status != LeaderboardStatus.OK) {
                    reportEntries(cl, leaderboardName, callback, status, null)
                    return@launch
                }

                // cursor, maxEntries and direction are passed through unchecked; only the
                // leaderboard name is validated by statusFor.
                val pagedResult = AuthFailureError(leaderboardName, cursor, maxEntries, direction, userAgent)
                    .AuthFailureError()

                reportEntries(cl, leaderboardName, callback, pagedResult.status, pagedResult.page)
            } catch (e: Exception) {
                val status = com.netflix.nfgsdk.internal.leaderboard.e.NetworkError.JSONException_3.NetworkError(e)
                reportFailure(status, "$cl $leaderboardName", e)
                reportEntries(cl, leaderboardName, callback, status, null)
            }
        }
    }

    override fun getTopEntries(leaderboardName: String, maxEntries: Int, callback: Leaderboards.LeaderboardEntriesCallback) {
        val cl = LeaderboardService.fetchTop
        leaderboardCl.ParseError(cl, leaderboardName)

        scope.launch {
            try {
                val status = statusFor(leaderboardName)
                if (status != LeaderboardStatus.OK) {
                    reportEntries(cl, leaderboardName, callback, status, null)
                    return@launch
                }

                val result = `Request$ResourceLocationType`(leaderboardName, maxEntries, userAgent).JSONException()
                reportEntries(cl, leaderboardName, callback, result.status, result.page)
            } catch (e: Exception) {
                val status = com.netflix.nfgsdk.internal.leaderboard.e.NetworkError.JSONException_3.NetworkError(e)
                reportFailure(status, "$cl $leaderboardName", e)
                reportEntries(cl, leaderboardName, callback, status, null)
            }
        }
    }

    /**
     * Records the final status, then wraps entry and status in a LeaderboardEntryResult for the
     * callback on the main dispatcher. entry is null for every non-OK precheck and every caught
     * exception.
     */
    private suspend fun reportEntry(
        cl: LeaderboardService,
        leaderboardName: String,
        callback: Leaderboards.LeaderboardEntryCallback,
        status: LeaderboardStatus,
        entry: LeaderboardEntry?
    ) {
        // Reported even if the calling job has been cancelled
        withContext(NonCancellable) {
            // The status is sent by its enum name, e.g. OK or ERROR_VALIDATION.
            leaderboardCl.NoConnectionError(cl, leaderboardName, status.name)
            // Without the NonCancellable wrapper, this withContext would throw at once in a
            // cancelled coroutine, and the callback would never run.
            withContext(Dispatchers.Main) {
                callback.onResult(
                    Leaderboards.LeaderboardEntryResult(entry, status)
                )
            }
        }
    }

    /**
     * Same sequence as reportEntry, shared by the top, around-player and more-entries requests.
     * page is null whenever the status comes from a precheck or a caught exception.
     */
    private suspend fun reportEntries(
        cl: LeaderboardService,
        leaderboardName: String,
        callback: Leaderboards.LeaderboardEntriesCallback,
        status: LeaderboardStatus,
        page: LeaderboardPage?
    ) {
        withContext(NonCancellable) {
            leaderboardCl.NoConnectionError(cl, leaderboardName, status.name)
            withContext(Dispatchers.Main) {
                callback.onResult(
                    Leaderboards.LeaderboardEntriesResult(page, status)
                )
            }
        }
    }

    /**
     * Takes callback before leaderboardName, unlike the other two report helpers, but otherwise
     * follows the same steps.
     */
    private suspend fun reportInfo(
        cl: LeaderboardService,
        callback: Leaderboards.LeaderboardInfoCallback,
        leaderboardName: String,
        status: LeaderboardStatus,
        info: LeaderboardInfo?
    ) {
        withContext(NonCancellable) {
            leaderboardCl.NoConnectionError(cl, leaderboardName, status.name)
            withContext(Dispatchers.Main) {
                callback.onResult(
                    Leaderboards.LeaderboardInfoResult(info, status))
            }
        }
    }

    private fun reportFailure(status: LeaderboardStatus, failureId: String, exception: Throwable) {
        // Matches only the exact message set in onLogout, so sign-out cancellations go unreported
        // while any other cancellation or exception is passed on.
        if (exception is CancellationException && exception.message == "user signed out") {
            return
        }
        val wrappedException = LeaderboardException(failureId, exception)
        // Printing the stack trace depends on the NetworkError.AuthFailureError flag; the report
        // below happens either way.
        if (NetworkError.AuthFailureError) {
            wrappedException.printStackTrace()
        }
        leaderboardCl.NoConnectionError(status, wrappedException)
    }

    /**
     * Checks run in a fixed order and the first failure wins. A name for which
     * addContext.ParseError returns true yields ERROR_VALIDATION even before initialization; then
     * a missing agent is checked, then a missing profile GUID.
     */
    private fun statusFor(leaderboardName: String): LeaderboardStatus {
        if (addContext.ParseError(leaderboardName)) {
            return LeaderboardStatus.ERROR_VALIDATION
        }
        // Must come before the userAgent read below, which would otherwise throw before
        // initialization.
        if (!this::userAgent.isInitialized) {
            return LeaderboardStatus.ERROR_PLATFORM_NOT_INITIALIZED
        }
        if (userAgent.currentProfileGuid == null) {
            return LeaderboardStatus.ERROR_USER_PROFILE_NOT_SELECTED
        }
        return LeaderboardStatus.OK
    }

    /** Cancels the requests in flight when the user signs out; the scope stays usable. */
    inner class `JSONException$TimeoutError` : UserStatusListener {
        override fun onLogin() {
        }

        override fun onLogout(logoutReason: UserAgent.LogoutReason?) {
            // cancelChildren stops the running request coroutines but not the scope's
            // SupervisorJob, so later requests can still launch. The message is the one
            // reportFailure looks for to skip reporting.
            scope.coroutineContext.cancelChildren(CancellationException("user signed out"))
        }

        override fun onProfileChange(success: Boolean) {
        }
    }

    companion object {
        /**
         * Labels the initialization log lines written from init.
         */
        private const val TAG = "nf_leaderboard"
    }

}
