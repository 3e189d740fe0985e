/*
 * Hosts MenuFragment under the tag "MenuFragment" and routes events from an activity-scoped
 * ProfilePinViewModel to the PIN dialog, tagged "ProfilePinDialogFragment_TAG", or to the menu
 * fragment. Every handler looks its fragment up by tag, and the safe casts make an action a no-op
 * when that fragment is not attached. Back presses, network changes and results for request code
 * 1001 are forwarded to the menu fragment as well. The fragment is added only on a fresh start,
 * because after recreation the FragmentManager restores it.
 */
package com.netflix.mediaclient.ui.menu

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.ViewModelProvider

import com.netflix.mediaclient.ui.NetflixActivityStateManager
import com.netflix.mediaclient.ui.SdkBaseActivity
import com.netflix.mediaclient.ui.identity.IdentityActivity
import com.netflix.mediaclient.ui.profiles_gate.pin.ProfilePinDialogFragment
import com.netflix.mediaclient.ui.profiles_gate.pin.ProfilePinViewModel
import com.netflix.mediaclient.ui.profiles_gate.pin.ProfilePinViewModelFactory
import com.netflix.nfgsdk.R

/**
 * Hosts the menu fragment and forwards back presses, network changes and
 * activity results to it; also reacts to profile PIN events.
 */
class MenuActivity : SdkBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Because the provider is keyed to this activity, it returns the same view model after a
        // configuration change, so PIN state survives rotation.
        pinViewModel = ViewModelProvider(this, ProfilePinViewModelFactory()).get(
            ProfilePinViewModel::class.java
        )
        // With this activity as the lifecycle owner, events are delivered only while the activity
        // is started, and the observer is removed when the activity is destroyed.
        pinViewModel.navigateTo.observe(this) { event ->
            when (event) {
                ProfilePinViewModel.Event.Close -> {
                    val profilePinDialog =
                        supportFragmentManager.findFragmentByTag("ProfilePinDialogFragment_TAG") as? ProfilePinDialogFragment
                    profilePinDialog?.dismiss()
                    // The dialog is dismissed before the activity finishes, so a Close event ends
                    // the whole menu screen.
                    finish()
                }
                ProfilePinViewModel.Event.NavigateToHandleCreationFlow -> {
                    // Handle creation opens a separate activity and only dismisses the dialog;
                    // this activity stays open underneath.
                    IdentityActivity.startIdentityCreationActivity(this)
                    val profilePinDialog =
                        supportFragmentManager.findFragmentByTag("ProfilePinDialogFragment_TAG") as? ProfilePinDialogFragment
                    profilePinDialog?.dismiss()
                }
                is ProfilePinViewModel.Event.ShowError -> {
                    val profilePinDialog =
                        supportFragmentManager.findFragmentByTag("ProfilePinDialogFragment_TAG") as? ProfilePinDialogFragment
                    // Only an error event carries data, and its status is passed to the dialog so
                    // it can show the PIN error.
                    profilePinDialog?.handlePinError(event.status)
                }
                ProfilePinViewModel.Event.Loading -> {
                    val profilePinDialog =
                        supportFragmentManager.findFragmentByTag("ProfilePinDialogFragment_TAG") as? ProfilePinDialogFragment
                    profilePinDialog?.showProgress(true)
                }
                ProfilePinViewModel.Event.Cancelled -> {
                    val fragment =
                        supportFragmentManager.findFragmentByTag("MenuFragment") as? MenuFragment
                    // A cancelled PIN entry makes the menu fragment reload its profiles list.
                    fragment?.fetchProfilesList()
                }
                else -> {}
            }
        }
        setContentView(R.layout.menu_activity)
        // savedInstanceState is null only on the first creation. Replacing the fragment on
        // recreation would discard the instance the FragmentManager already restored.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().apply {
                replace(R.id.container, MenuFragment.newInstance(), "MenuFragment")
            }.commit()
        }
    }

    /**
     * Lets the menu fragment react to the back press before the activity handles it.
     */
    override fun onBackPressed() {
        val fragment = supportFragmentManager.findFragmentByTag("MenuFragment")
        if (fragment is MenuFragment) {
            fragment.onActivityBackPressed()
        }
        // The fragment is notified first, and the default back handling still runs afterwards
        // regardless of what the fragment does.
        super.onBackPressed()
    }

    override fun onNetworkChange() {
        // The base class handles the network change before the menu fragment is told about it.
        super.onNetworkChange()
        val fragment = supportFragmentManager.findFragmentByTag("MenuFragment")
        if (fragment is MenuFragment) {
            fragment.onNetworkChange()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 1001 is handled. RESULT_OK calls onHandleUpdated, RESULT_CANCELED
        // hides the loading screen, and any other result code is ignored.
        if (requestCode == 1001) {
            val fragment = supportFragmentManager.findFragmentByTag("MenuFragment")
            when (resultCode) {
                Activity.RESULT_OK -> {
                    if (fragment is MenuFragment) {
                        fragment.onHandleUpdated()
                    }
                }
                Activity.RESULT_CANCELED -> {
                    if (fragment is MenuFragment) {
                        fragment.hideLoadingScreen()
                    }
                }
            }
        }
    }

    /**
     * This is assigned at the start of onCreate; reading it any earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var pinViewModel: ProfilePinViewModel

    override fun getNetflixActivityName(): NetflixActivityStateManager.NetflixActivityName? =
        NetflixActivityStateManager.NetflixActivityName.MenuActivity

    companion object {
        fun startMenuSettingsActivity(context: Context) {
            // The activity is started with the caller's context and an intent that carries no
            // extras.
            context.startActivity(Intent(context, MenuActivity::class.java))
        }
    }
}
