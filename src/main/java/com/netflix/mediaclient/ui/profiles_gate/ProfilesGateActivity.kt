/*
 * Hosts the profile selection screen and turns events from two view models into UI actions.
 * ProfilesGateViewModel events close the screen, start identity creation, open the PIN dialog for
 * a profile, show progress in ProfilesGateFragment, or show an error dialog chosen by status code.
 * ProfilePinViewModel events act on the PIN dialog, which is found by its tag. The profile list is
 * refreshed on every resume and after an OK result for request code 1001. Back presses do nothing,
 * so leaving the screen depends on these events.
 */
package com.netflix.mediaclient.ui.profiles_gate

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.netflix.cl.model.game.ErrorType
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.NetworkError
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.service.deviceauth.d.EventSender
import com.netflix.mediaclient.ui.NetflixActivityStateManager
import com.netflix.mediaclient.ui.SdkBaseActivity
import com.netflix.mediaclient.ui.api.ProfileGateReason
import com.netflix.mediaclient.ui.identity.IdentityActivity
import com.netflix.mediaclient.ui.profiles_gate.pin.ProfilePinDialogFragment
import com.netflix.mediaclient.ui.profiles_gate.pin.ProfilePinViewModel
import com.netflix.mediaclient.ui.profiles_gate.pin.ProfilePinViewModelFactory
import com.netflix.mediaclient.util.addContext
import com.netflix.nfgsdk.R

class ProfilesGateActivity : SdkBaseActivity() {
    companion object {
        const val EXTRA_REASON = "reason"

        /**
         * FLAG_ACTIVITY_NEW_TASK lets this start from a non-Activity context. A non-null reason is
         * stored under EXTRA_REASON as its enum name, and a null reason leaves the extra out.
         */
        fun startProfilesGatesActivity(context: Context, reason: ProfileGateReason? = null) {
            Intent(context, ProfilesGateActivity::class.java).run {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                reason?.let { putExtra(EXTRA_REASON, it.name) }
                context.startActivity(this)
            }
        }

        const val TAG = "ProfilesGateActivity"
    }

    private val netflixActivityName = NetflixActivityStateManager.NetflixActivityName.ProfilesGateActivity
    override fun getNetflixActivityName(): NetflixActivityStateManager.NetflixActivityName = netflixActivityName

    /**
     * Both view models are set in onCreate, before any observer runs or onResume is called.
     */
    private lateinit var viewModel: ProfilesGateViewModel

    private lateinit var pinViewModel: ProfilePinViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A ViewModelProvider keyed on this activity returns the same instance after a
        // configuration change.
        viewModel = ViewModelProvider(
            this,
            ProfilesGateViewModelFactory()
        ).get(ProfilesGateViewModel::class.java)

        viewModel.navigateTo.observe(this) {
            when (it) {
                ProfilesGateViewModel.Event.Close -> finish()
                is ProfilesGateViewModel.Event.NavigateToHandleFlow -> {
                    Log.NetworkError(TAG, "showHandleCreationFlow and wait for activity result")
                    IdentityActivity.startIdentityCreationActivity(
                        this@ProfilesGateActivity
                    )
                }
                is ProfilesGateViewModel.Event.ShowPinDialog -> {
                    // The dialog is shown under "ProfilePinDialogFragment_TAG", the same tag the
                    // PIN observer below uses to look it up, so the two strings must match.
                    ProfilePinDialogFragment.newInstance(it.profile.profileGuid).run {
                        show(
                            supportFragmentManager,
                            "ProfilePinDialogFragment_TAG"
                        )
                    }
                }
                is ProfilesGateViewModel.Event.ShowLoading -> {
                    // findFragmentByTag can return null, and the is-check skips null or any other
                    // fragment type.
                    supportFragmentManager.findFragmentByTag("ProfilesGateFragment_TAG").let {
                        if (it is ProfilesGateFragment) {
                            it.showProgress(true)
                        }
                    }
                }
                is ProfilesGateViewModel.Event.ShowError -> {
                    // Hides the progress that ShowLoading turned on before any error dialog is
                    // shown.
                    supportFragmentManager.findFragmentByTag("ProfilesGateFragment_TAG").let {
                        if (it is ProfilesGateFragment) {
                            it.showProgress(false)
                        }
                    }
                    // The dialog is chosen by the status code read from it.status.JSONException().
                    when (it.status.JSONException()) {
                        // A login-required error gets one OK button, and pressing it calls killApp
                        // with "Log in required".
                        StatusCode.NGP_PROFILE_SWITCH_AUTHENTICATION_ERROR -> {
                            displayServiceAgentDialog(
                                getString(R.string.error_title_login_required),
                                getString(R.string.nflx_membership_changed_error) +
                                        addContext.NetworkError +
                                        getString(
                                            R.string.error_code,
                                            EventSender.AuthFailureError(StatusCode.NGP_PROFILE_SWITCH_AUTHENTICATION_ERROR)
                                        ),
                                getString(R.string.label_ok),
                                {
                                    killApp("Log in required")
                                },
                                false
                            )
                        }
                        // A maturity error offers two buttons: one logs out and the other retries
                        // by refreshing the profile list.
                        StatusCode.SWITCH_PROFILE_NOT_MATURE_ENOUGH -> {
                            displayServiceAgentDialog(
                                getString(R.string.error_maturity_rating_title),
                                getString(R.string.error_maturity_rating_message) +
                                        addContext.NetworkError +
                                        addContext.NetworkError +
                                        getString(
                                            R.string.error_code,
                                            EventSender.AuthFailureError(StatusCode.SWITCH_PROFILE_NOT_MATURE_ENOUGH)
                                        ),
                                getString(R.string.logout_confirmation_dialog_cta),
                                {
                                    viewModel.logout()
                                },
                                getString(R.string.error_cta_try_again),
                                {
                                    viewModel.refreshProfilesList()
                                },
                                false
                            )
                        }
                        else -> {
                            // Any other status uses the error's localized message, or the generic
                            // switch-profile string when that message is null, and retry refreshes
                            // the list.
                            displayServiceAgentDialog(
                                it.localizedMessage ?: getString(R.string.nflx_switch_profile_error),
                                {
                                    viewModel.refreshProfilesList()
                                },
                                true
                            )
                        }
                    }
                    // After whichever dialog was chosen, the status is passed with
                    // ErrorType.identity to NetworkError.ParseError.NoConnectionError.
                    NetworkError.ParseError.NoConnectionError(
                        ErrorType.identity,
                        it.status,
                        true
                    )
                }
            }
        }

        pinViewModel = ViewModelProvider(
            this,
            ProfilePinViewModelFactory()
        ).get(ProfilePinViewModel::class.java)

        pinViewModel.navigateTo.observe(this) {
            when (it) {
                // The dialog is dismissed before the activity finishes. The as? cast turns a
                // missing dialog into a no-op.
                ProfilePinViewModel.Event.Close -> {
                    (supportFragmentManager.findFragmentByTag("ProfilePinDialogFragment_TAG") as? ProfilePinDialogFragment)?.dismiss()
                    finish()
                }
                // Identity creation is started first, and the PIN dialog is dismissed afterwards.
                ProfilePinViewModel.Event.NavigateToHandleCreationFlow -> {
                    IdentityActivity.startIdentityCreationActivity(
                        this@ProfilesGateActivity
                    )
                    (supportFragmentManager.findFragmentByTag("ProfilePinDialogFragment_TAG") as? ProfilePinDialogFragment)?.dismiss()
                }
                is ProfilePinViewModel.Event.ShowError -> {
                    // The profile list is refreshed, then the dialog handles the error status. If
                    // the dialog is gone, only the refresh happens.
                    viewModel.refreshProfilesList()
                    (supportFragmentManager.findFragmentByTag("ProfilePinDialogFragment_TAG") as? ProfilePinDialogFragment)?.handlePinError(
                        it.status
                    )
                }
                ProfilePinViewModel.Event.Loading -> {
                    (supportFragmentManager.findFragmentByTag("ProfilePinDialogFragment_TAG") as? ProfilePinDialogFragment)?.showProgress(
                        true
                    )
                }
                // A dismissed PIN dialog leaves the gate as it is, so another profile can be picked.
                ProfilePinViewModel.Event.Cancelled -> {}
            }
        }

        setContentView(R.layout.profiles_gate_activity)
        // This runs only on first creation. On recreation the FragmentManager restores the
        // fragment under the same tag, and a second replace would swap in a new instance.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().run {
                replace(R.id.container, ProfilesGateFragment.newInstance(), "ProfilesGateFragment_TAG")
                commit()
            }
        }
    }

    override fun onResume() {
        // Refreshes each time the screen returns to the foreground, for example after
        // IdentityActivity closes.
        viewModel.refreshProfilesList()
        super.onResume()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 1001 is handled. RESULT_OK reloads the list, RESULT_CANCELED hides any
        // progress left by ShowLoading, and other result codes are ignored.
        if (requestCode == 1001) {
            when (resultCode) {
                RESULT_OK -> viewModel.refreshProfilesList()
                RESULT_CANCELED -> {
                    supportFragmentManager.findFragmentByTag("ProfilesGateFragment_TAG").let {
                        if (it is ProfilesGateFragment) {
                            it.showProgress(false)
                        }
                    }
                }
            }
        }
    }

    /**
     * Because super is not called, the default back handling that would finish the activity never
     * runs.
     */
    override fun onBackPressed() {
        // on back disable on back press
    }
}
