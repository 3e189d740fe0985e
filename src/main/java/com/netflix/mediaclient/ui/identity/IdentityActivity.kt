/*
 * Hosts the identity screen: on first creation it adds an IdentityFragment under a fixed tag,
 * later finds it by that tag to pass network changes on, and opens a logging session in onStart
 * that onStop closes. The companion launches the screen for a result with a fixed request code.
 */
package com.netflix.mediaclient.ui.identity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.netflix.cl.Logger
import com.netflix.cl.model.AppView
import com.netflix.cl.model.event.session.NavigationLevel
import com.netflix.mediaclient.ui.NetflixActivityStateManager
import com.netflix.mediaclient.ui.SdkBaseActivity
import com.netflix.nfgsdk.R

class IdentityActivity : SdkBaseActivity() {

    private var sessionId: Long? = null

    private val activityName = NetflixActivityStateManager.NetflixActivityName.IdentityActivity

    override fun getNetflixActivityName(): NetflixActivityStateManager.NetflixActivityName = activityName

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.identity_activity)

        // Skipped on recreation because the fragment manager restores the existing fragment, and
        // replacing it again would discard that restored instance.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().apply {
                replace(
                    R.id.container,
                    IdentityFragment.newInstance(),
                    "IdentityFragment"
                )
            }.commit()
        }
    }

    override fun onNetworkChange() {
        super.onNetworkChange()

        // This tag must match the one used in onCreate; if the lookup returns null or another
        // type, the change is not passed on.
        val identityFragment: Fragment? = supportFragmentManager.findFragmentByTag(
            "IdentityFragment"
        )
        if (identityFragment is IdentityFragment) {
            identityFragment.onNetworkChange()
        }
    }

    override fun onStart() {
        super.onStart()

        // End a session left open before starting a new one
        sessionId?.let {
            Logger.endSession(it)
            sessionId = null
        }
        sessionId = Logger.startSession(
            NavigationLevel(AppView.editPublicHandle, null)
        )
    }

    override fun onStop() {
        super.onStop()

        sessionId?.let {
            Logger.endSession(it)
        }
        // Cleared here so the next onStart begins without a stale session id.
        sessionId = null
    }

    companion object {
        const val REQUEST_CODE = 1001

        fun startIdentityCreationActivity(activity: Activity) {
            activity.startActivityForResult(
                Intent(activity, IdentityActivity::class.java),
                REQUEST_CODE
            )
        }
    }
}
