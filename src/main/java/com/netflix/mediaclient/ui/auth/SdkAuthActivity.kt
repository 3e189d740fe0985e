/*
 * Runs the sign-in sequence as an activity made of dialogs. On create it asks SdkAuthViewModel for
 * the auth status and observes its navigateTo LiveData. Each posted event becomes a dialog, a
 * start of ProfilesGateActivity, or finish(). When the activity is launched with a "reason" extra,
 * handleIntent skips that sequence, forwards to the profiles gate with that reason and finishes.
 * This happens both in onCreate and in onNewIntent. The welcome and login dialogs are looked up by
 * fragment tag before showing, so repeated events reuse an existing dialog instead of stacking
 * copies.
 */
package com.netflix.mediaclient.ui.auth

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.JSONException
import com.netflix.mediaclient.service.values
import com.netflix.mediaclient.ui.NetflixActivityStateManager
import com.netflix.mediaclient.ui.SdkBaseActivity
import com.netflix.mediaclient.ui.api.ProfileGateReason
import com.netflix.mediaclient.ui.auth.login.LoginDialogFragment
import com.netflix.mediaclient.ui.auth.welcome.WelcomeDialogFragment
import com.netflix.mediaclient.ui.profiles_gate.ProfilesGateActivity
import com.netflix.mediaclient.util.NetworkError
import com.netflix.nfgsdk.R

/**
 * This activity handles authentication workflow of the app.
 */
class SdkAuthActivity : SdkBaseActivity() {

    companion object {
        /**
         * Sends every log line in this class through Log.NetworkError under TAG.
         */
        private inline fun log(message: String) = Log.NetworkError(TAG, message)

        const val TAG = "SdkAuthActivity"

        /**
         * Start SdkAuthActivity.
         *
         * @param context
         */
        fun startSdkAuthActivity(context: Context) {
            val intent = Intent(context, SdkAuthActivity::class.java)
            // FLAG_ACTIVITY_NEW_TASK lets the start succeed from a Context that is not an
            // activity, such as the application context.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }

        /**
         * Start SdkAuthActivity, which forwards to the profiles gate with the given reason
         * and then finishes itself.
         *
         * @param context activity context
         */
        fun startSdkAuthActivityForProfileGate(context: Context, reason: ProfileGateReason) {
            val intent = Intent(context, SdkAuthActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            // The enum constant's name is stored so handleIntent can rebuild it with
            // ProfileGateReason.valueOf; a name that matches no constant makes that lookup throw.
            intent.putExtra("reason", reason.name)
            context.startActivity(intent)
        }
    }

    private val activityName = NetflixActivityStateManager.NetflixActivityName.SdkAuthActivity
    /**
     * Assigned in onCreate; handleViewModelEvent only runs through the observer registered there,
     * so it never sees this unset.
     */
    private lateinit var viewModel: SdkAuthViewModel

    override fun getNetflixActivityName(): NetflixActivityStateManager.NetflixActivityName? {
        return activityName
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        log("onCreate()")
        // A finish() inside handleIntent does not stop onCreate, so the view model is still
        // created and checkAuthStatus is still called below.
        handleIntent(intent)
        NetworkError.NetworkError()
        NetworkError.NoConnectionError(this)
        // ViewModelProvider keeps the same instance across configuration changes, so currentFlow
        // survives a rotation. If currentFlow is still null then, WELCOME is posted again, and
        // showWelcomeDialog absorbs it by finding the restored dialog by its tag.
        viewModel = ViewModelProvider(
            this,
            SdkAuthViewModelFactory()
        )[SdkAuthViewModel::class.java]

        // first check status and then navigate to the destination posted by the view model
        viewModel.checkAuthStatus()
        // The observer is registered after checkAuthStatus, yet the first event is not lost:
        // postValue delivers later on the main thread, and LiveData hands its latest value to a
        // newly started observer.
        viewModel.navigateTo.observe(this) { event ->
            handleViewModelEvent(event)
        }

        // Stops a touch outside the window from finishing the activity, to match the dialogs,
        // which cannot be cancelled either.
        setFinishOnTouchOutside(false)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    private fun handleIntent(intent: Intent) {
        // With no extra this is a normal auth launch and nothing happens here; an unknown name
        // makes valueOf throw IllegalArgumentException.
        intent.getStringExtra("reason")?.let {
            val reason = ProfileGateReason.valueOf(it)
            ProfilesGateActivity.startProfilesGatesActivity(this, reason)
            finish()
        }
    }

    private fun showWelcomeDialog() {
        val fragment = supportFragmentManager.findFragmentByTag(WelcomeDialogFragment.TAG)
        // Only one welcome dialog is shown; a dialog already attached under the tag, for example
        // after recreation, is left as it is.
        if (fragment == null) {
            WelcomeDialogFragment().apply { isCancelable = false }
                .show(supportFragmentManager, WelcomeDialogFragment.TAG)
        }
    }

    private fun showLoginDialog() {
        // A welcome dialog that is still showing is dismissed first, so the login dialog replaces
        // it instead of sitting on top of it.
        val welcomeDialog = supportFragmentManager.findFragmentByTag(WelcomeDialogFragment.TAG)
                as? WelcomeDialogFragment
        welcomeDialog?.let {
            it.dismiss()
        }

        // show login dialog
        val loginDialog = supportFragmentManager.findFragmentByTag(LoginDialogFragment.TAG)
        // An existing login dialog, such as one left from a failed login, is reset instead of
        // being shown a second time.
        if (loginDialog == null) {
            LoginDialogFragment().apply { isCancelable = false }
                .show(supportFragmentManager, LoginDialogFragment.TAG)
        } else {
            (loginDialog as? LoginDialogFragment)?.reset()
        }
    }

    private fun handleViewModelEvent(event: SdkAuthViewModel.Event) {
        log("VM navigate event $event")

        // ShowLoading and ShowPinDialog match none of the branches below, so this activity only
        // logs them.
        if (event is SdkAuthViewModel.Event.NavigateTo) {
            val destination = event.destination
            log("launchDialog $destination")
            // HANDLE_CREATION has no branch of its own and reaches the else, which only logs it.
            when (destination) {
                SdkAuthViewModel.AuthFlow.WELCOME -> {
                    // When NetworkError.ServerError() returns false, a service-agent dialog with
                    // the device-requirements strings is shown instead, with showWelcomeDialog
                    // passed as its callback; the return keeps the welcome dialog from opening at
                    // the same time.
                    if (!NetworkError.ServerError()) {
                        displayServiceAgentDialog(
                            getString(R.string.ngp_device_requirements_not_met_title),
                            getString(R.string.npg_device_requirements_not_met_message),
                            getString(R.string.label_ok),
                            { showWelcomeDialog() },
                            true
                        )
                        return
                    }
                    showWelcomeDialog()
                }

                SdkAuthViewModel.AuthFlow.LOGIN -> {
                    showLoginDialog()
                }

                SdkAuthViewModel.AuthFlow.PROFILES_GATE -> {
                    log("showProfilesGate and finish activity")
                    // This path starts the profiles gate without a reason extra, unlike
                    // handleIntent.
                    startActivity(Intent(this, ProfilesGateActivity::class.java))
                    finish()
                }
                else -> Log.NetworkError(
                    TAG,
                    "Flow ${destination.name} is not handled yet."
                )
            }
        } else if (event is SdkAuthViewModel.Event.ShowError) {
            log("showErrorDialog and launch flow: ${event.destination} error: ${event.status}")

            // we want to continue the flow after showing dialog with error
            when (event.destination) {
                SdkAuthViewModel.AuthFlow.LOGIN -> {
                    // In case of update required - let the client handle the app update
                    if (event.status === JSONException.getAllSnapshotsToSend) {
                        Log.NetworkError(
                            TAG,
                            "Starting onAppUpdateRequired workflow"
                        )
                        values.NoConnectionError()?.values()
                            ?.onAppUpdateRequired()
                    } else {
                        // Any other login failure, including a null status, re-shows or resets the
                        // login dialog and then hands the status to handleErrors.
                        showLoginDialog()
                        handleErrors(event.status)
                    }
                }

                else -> {
                    // Errors for any other destination, such as PROFILES_GATE, end the activity
                    // without showing anything here.
                    finish()
                }
            }
        } else if (event == SdkAuthViewModel.Event.Close) {
            log("VM navigate close event")
            // close - no need to navigate anywhere
            finish()
        }
    }

    override fun onResume() {
        log("onResume()")
        super.onResume()
    }

    override fun onPause() {
        log("onPause()")
        super.onPause()
    }

    override fun onDestroy() {
        log("onDestroy() activity")
        super.onDestroy()
    }

    override fun finish() {
        // All finish paths, including those in handleIntent and handleViewModelEvent, pass through
        // this override and are logged.
        log("finishing activity...")
        super.finish()
    }
}
