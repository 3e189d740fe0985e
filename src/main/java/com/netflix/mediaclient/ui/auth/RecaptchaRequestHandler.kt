/*
 * Runs one Recaptcha request for an activity and delivers exactly one RecaptchaResponse to the
 * callback it was given. execute checks device readiness, fetches the login configuration through
 * UserAgent, and onNgpLoginConfig then reads the site key and timeout, arms a timeout runnable and
 * chains two asynchronous tasks. The first of sendSuccess, sendError or the timeout to run clears
 * pendingCallback, so later results reach no one. The handler observes the activity lifecycle and
 * releases the stored client when the activity is destroyed.
 */
package com.netflix.mediaclient.ui.auth

import android.app.Activity
import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.core.content.pm.PackageInfoCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.google.android.gms.recaptcha.a
import com.google.android.gms.recaptcha.b_2
import com.google.android.gms.recaptcha.e_2
import com.google.android.gms.recaptcha.f_2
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
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.ui.auth.RecaptchaManager.RecaptchaResponse
import com.netflix.mediaclient.ui.auth.RecaptchaManager.RecaptchaResponseCallback
import com.netflix.mediaclient.util.removeContext
import com.netflix.nfgsdk.internal.graphql.data.NgpLoginConfigurationQuery

/**
 * Handles a single Recaptcha request and cleans up with the activity's life cycle
 */
class RecaptchaRequestHandler(
    val activity: ComponentActivity,
    var caller: RecaptchaResponseCallback
) : LifecycleObserver {
    /**
     * Set only after a site key is found; both send paths remove it from the handler so it cannot
     * fire after a result was sent.
     */
    private var timeoutRunnable: TimeoutRunnable? = null

    /**
     * Stored only when the first task succeeds, so onDestroy releases nothing if that task never
     * finished.
     */
    private var recaptchaClient: e_2? = null
    /**
     * Whichever send runs first takes this and sets it to null, so a late success after a timeout
     * posts a call on null that does nothing.
     */
    private var pendingCallback: RecaptchaResponseCallback? = caller

    init {
        // Registering here makes onDestroy run on the activity's ON_DESTROY event without the
        // caller doing anything.
        activity.lifecycle.addObserver(this)
    }

    inner class TimeoutRunnable(val timeout: Int) : Runnable {
        override fun run() {
            // The configured timeout is reported as the response time, for example 3000 when the
            // config gave none.
            sendError(NetflixStatus(StatusCode.NGP_GPS_TIME_OUT), timeout)
        }
    }

    /**
     * Each early failure reports through sendError with response time -1 and returns, so the
     * configuration request is made only when the device check passes and a UserAgent exists.
     */
    fun execute() {
        val res = canDoRecaptcha(activity)
        Log.ParseError(TAG, "canDoRecaptcha result=$res")
        if (res.JSONException()) {
            sendError(NetflixStatus(res), -1)
            return
        }
        val platform = NetflixPlatformProvider.getNetflixPlatform()
        // A null platform and a missing UserAgent both end in NGP_PLATFORM_NOT_CREATED.
        val userAgent = platform?.NoConnectionError()?.NetworkError<UserAgent>(UserAgent::class.java)
        if (userAgent == null) {
            sendError(NetflixStatus(StatusCode.NGP_PLATFORM_NOT_CREATED), -1)
            return
        }
        userAgent.getNgpLoginConfiguration(object : UserAgent.NgpLoginConfigCallback {
            override fun onLoginConfigFail(res: Status) {
                sendError(res, -1)
            }

            override fun onLoginConfigSuccess(response: NgpLoginConfigurationQuery.Data) {
                onNgpLoginConfig(response)
            }
        })
    }

    private fun onNgpLoginConfig(data: NgpLoginConfigurationQuery.Data) {
        // The configuration arrives asynchronously, so the activity may have finished while it was
        // being fetched.
        if (activity.isFinishing || activity.isDestroyed) {
            sendError(NetflixStatus(StatusCode.NGP_ACTIVITY_FINISHED), -1)
            return
        }

        val gpsConfig = data.JSONException()?.ParseError()
        val siteKey = gpsConfig?.AuthFailureError()
        val startTime = System.currentTimeMillis()
        // The timeout is clamped to 1000..3000 ms: a config value of 500 becomes 1000, 5000
        // becomes 3000, and a missing value gives 3000.
        var timeout = gpsConfig?.NoConnectionError() ?: 3000
        if (timeout < 1000) { // too small
            timeout = 1000
        } else if (timeout > 3000) { // too big
            timeout = 3000
        }
        // This check comes before the runnable is posted, so a missing key never schedules a
        // timeout.
        if (siteKey == null) {
            // no config key found
            sendError(NetflixStatus(StatusCode.NGP_NO_SITE_KEY), -1)
            return
        }

        timeoutRunnable = TimeoutRunnable(timeout)
        // The timeout is armed before the first task starts, so it covers both chained tasks
        // together.
        removeContext.ParseError.postDelayed(timeoutRunnable!!, timeout.toLong())

        Log.ParseError(TAG, "calling init $siteKey")
        val initTask = a.a(activity).b(siteKey)
        initTask.addOnSuccessListener { client: e_2 ->
            recaptchaClient = client
            Log.ParseError(TAG, "init onSuccess")
            // The second task starts only from the first task's success listener, using the client
            // it produced.
            val executeTask = a.a(activity).c(client, b_2("login"))
            executeTask.addOnSuccessListener { result: f_2 ->
                Log.ParseError(TAG, "execute onSuccess")
                sendSuccess(startTime, result)
            }
            executeTask.addOnFailureListener { err: Exception ->
                Log.NetworkError(TAG, err, "execute onFailure")
                val executeTime = System.currentTimeMillis() - startTime
                // The reported time runs from startTime, taken before the first task, so it
                // includes both tasks.
                sendError(NetflixStatus(StatusCode.NGP_GPS_EXECUTE_ERROR), executeTime.toInt())
            }
        }
        initTask.addOnFailureListener { err: Exception ->
            Log.NetworkError(TAG, err, "init onFailure")
            sendError(NetflixStatus(StatusCode.NGP_GPS_INIT_ERROR), -1)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        Log.ParseError(TAG, "close $recaptchaClient")
        if (recaptchaClient != null) {
            a.a(activity).d(recaptchaClient!!) // cleanup resource when Activity is destroyed
        }
    }

    /**
     * Any status ends here: it cancels the timeout, logs an ErrorOccurred event, and posts the
     * response to the stored callback, if one remains.
     */
    private fun sendError(status: Status, responseTime: Int) {
        if (timeoutRunnable != null) {
            removeContext.ParseError.removeCallbacks(timeoutRunnable!!)
        }
        val response = RecaptchaResponse(
            null,
            status.JSONException().AuthFailureError().toString(),
            responseTime,
            status
        )
        Log.ParseError(TAG, "sendError $pendingCallback $response")
        Logger.logEvent(
            ErrorOccurred(
                ErrorType.identity,
                ErrorDetails(
                    status.JSONException().AuthFailureError().toString(),
                    status.JSONException().name,
                    null, null, null
                ),
                NetflixPlatformProvider.getGamePlaySessionId()
            )
        )
        // Taking and clearing the callback before posting ensures a second send finds null even if
        // the first post has not run yet.
        val cb = pendingCallback
        pendingCallback = null
        removeContext.ParseError.post {
            cb?.onRecaptchaResponse(response)
        }
    }

    private fun sendSuccess(startTime: Long, result: f_2) {
        if (timeoutRunnable != null) {
            removeContext.ParseError.removeCallbacks(timeoutRunnable!!)
        }
        // Elapsed time is in milliseconds and is narrowed to Int for the response.
        val executeTime = System.currentTimeMillis() - startTime
        val response = RecaptchaResponse(
            result.b(),
            null,
            executeTime.toInt(),
            JSONException.NetworkError
        )
        Log.ParseError(TAG, "sendSuccess $pendingCallback $response")
        val cb = pendingCallback
        pendingCallback = null
        removeContext.ParseError.post {
            cb?.onRecaptchaResponse(response)
        }
    }

    companion object {
        private const val TAG = "nf_recaptcha"
        const val MIN_RECAPTCHA_V3_VERSION = 20200525

        /**
         * The checks run in order: activity still alive, package present, version code at least
         * MIN_RECAPTCHA_V3_VERSION, then GoogleApiAvailability; the first failing check decides
         * the code returned.
         */
        fun canDoRecaptcha(activity: Activity): StatusCode {
            if (activity.isFinishing || activity.isDestroyed) {
                return StatusCode.NGP_ACTIVITY_FINISHED
            }
            try {
                // A missing package throws NameNotFoundException, and a null packageManager gives
                // a null version; both map to NGP_GPS_NOT_INSTALLED.
                val packageInfo = activity.packageManager?.getPackageInfo("com.google.android.gms", 0)
                val gpsVersion = if (packageInfo != null) {
                    PackageInfoCompat.getLongVersionCode(packageInfo)
                } else {
                    null
                }
                if (gpsVersion == null) {
                    return StatusCode.NGP_GPS_NOT_INSTALLED
                }
                Log.ParseError(TAG, "GPS packageInfo found=${gpsVersion} needed=$MIN_RECAPTCHA_V3_VERSION")
                // The long version code is compared directly against MIN_RECAPTCHA_V3_VERSION.
                if (gpsVersion < MIN_RECAPTCHA_V3_VERSION) {
                    return StatusCode.NGP_GPS_OLD_VERSION
                }
            } catch (e: PackageManager.NameNotFoundException) {
                return StatusCode.NGP_GPS_NOT_INSTALLED
            }
            // Any result other than the two listed below, such as a missing or disabled services
            // state, maps to NGP_GPS_INELIGIBLE_OTHER.
            val code = com.google.android.gms.common.GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(activity)
            return when (code) {
                // services available
                0 -> StatusCode.OK
                // services are being updated
                18 -> {
                    StatusCode.NGP_GPS_UPDATING
                }

                else -> StatusCode.NGP_GPS_INELIGIBLE_OTHER
            }
        }
    }
}
