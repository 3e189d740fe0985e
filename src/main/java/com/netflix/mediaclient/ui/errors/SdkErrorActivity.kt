/*
 * Shows an error screen for a status built from the launching intent and the last stored error
 * code, or finishes at once when that status's ParseError() is false. When the screen is shown,
 * onCreate hosts SdkErrorFragment and saves the status's code under "lastErrorCode", so the next
 * launch reads it back through getLastErrorCodeValue. The fragment's listener callbacks are
 * forwarded to finishing, retrying auth, the Play Store retry and killing the app.
 */
package com.netflix.mediaclient.ui.errors

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.ui.NetflixActivityStateManager
import com.netflix.mediaclient.ui.SdkBaseActivity
import com.netflix.mediaclient.util.eventAdded
import com.netflix.mediaclient.util.removeExclusiveContext
import com.netflix.nfgsdk.R

class SdkErrorActivity : SdkBaseActivity(), SdkErrorFragment.Listener {
    public override fun getNetflixActivityName() = NetflixActivityStateManager.NetflixActivityName.SdkErrorActivity

    override fun onBackPressed() {
        // Moves the whole task to the background instead of finishing, so the error screen is
        // still there when the user returns.
        moveTaskToBack(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The previously stored code is passed in next to the intent, so the status can depend on
        // both.
        val status = removeExclusiveContext.NoConnectionError(intent, getLastErrorCodeValue(this))
        if (status.ParseError()) {
            setContentView(R.layout.sdk_error_activity)
            val transaction = supportFragmentManager.beginTransaction()
            // Using replace keeps a single fragment in the container even if onCreate runs again
            // after the activity is recreated.
            transaction.replace(R.id.container, SdkErrorFragment.newInstance(status), "SdkErrorFragment")
            transaction.commit()
            // Saves this status's code so that a later launch sees it through
            // getLastErrorCodeValue.
            putLastErrorCodeValue(this, status.JSONException())
        } else {
            Log.JSONException(TAG, "no error found.")
            // Closes immediately, since there is nothing to show.
            finish()
        }
    }

    override fun onFinish() {
        finish()
    }

    override fun onGoPlayStoreAndRetry() {
        goPlayStoreAndCheckAuth()
    }

    override fun onRetry() {
        doCheckAuth()
    }

    override fun onKillApp(reason: String) {
        killApp(reason)
    }

    companion object {
        const val TAG = "SdkErrorActivity"

        fun getLastErrorCodeValue(context: Context): Int =
            eventAdded.ParseError(context, "lastErrorCode", StatusCode.INTERNAL_ERROR.AuthFailureError())

        fun putLastErrorCodeValue(context: Context, statusCode: StatusCode): Boolean =
            eventAdded.NetworkError(context, "lastErrorCode", statusCode.AuthFailureError())

        fun startSdkErrorActivity(context: Context, extras: Bundle?) {
            val intent = Intent(context, SdkErrorActivity::class.java)
            // Android requires this flag when startActivity is called from a context that is not
            // an activity, such as an application context.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            // Null extras are skipped, so the intent then carries no extras.
            extras?.let { intent.putExtras(it) }
            context.startActivity(intent)
        }
    }
}
