/*
 * Builds the settings menu from an activity-scoped MenuSettingsViewModel. onCreateView wires the
 * buttons, observes the profiles, ESN, achievement count and navigation events, and then starts
 * the three fetches behind a loading spinner. Navigation events go through onEvent, which shows
 * dialogs or starts activities on the hosting NetflixActivity and hides the spinner for most
 * outcomes. The host activity drives the public methods. The binding and spinner are held only
 * between onCreateView and onDestroyView, and later uses null-check them.
 */
package com.netflix.mediaclient.ui.menu

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.lifecycle.ViewModelProvider
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.ui.NetflixActivity
import com.netflix.mediaclient.ui.NetflixFragment
import com.netflix.mediaclient.ui.SdkBaseActivity
import com.netflix.mediaclient.ui.achievements.AchievementsActivity
import com.netflix.mediaclient.ui.identity.IdentityActivity
import com.netflix.mediaclient.ui.profiles_gate.pin.ProfilePinDialogFragment
import com.netflix.mediaclient.ui.web_view.AccountWebViewActivity
import com.netflix.mediaclient.ui.widget.UpdateDialog
import com.netflix.nfgsdk.R
import com.netflix.nfgsdk.databinding.MenuFragmentBinding

/**
 * The settings menu: the current profile, the achievement count, switching profile, managing the
 * game handle, the account page, help, community guidelines, signing out and the device's
 * details.
 */
class MenuFragment : NetflixFragment() {

    private var binding: MenuFragmentBinding? = null
    private var loadingView: ProgressBar? = null
    private lateinit var viewModel: MenuSettingsViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = MenuFragmentBinding.inflate(inflater, container)
        this.binding = binding
        loadingView = binding.root.findViewById(R.id.loading_view)
        // Scoped to the activity, so other fragments of the same activity get the same instance,
        // and its LiveData outlive this view.
        viewModel = ViewModelProvider(requireActivity(), MenuSettingsViewModelFactory())
            .get(MenuSettingsViewModel::class.java)

        binding.closeButton.setOnClickListener { activity?.finish() }
        binding.switchProfileButton.setOnClickListener { showProfilePicker() }
        binding.manageGameHandleButton.setOnClickListener {
            // The spinner stays up while the identity screen starts; hideLoadingScreen is the
            // public way to take it down.
            showLoading(true)
            IdentityActivity.startIdentityCreationActivity(requireActivity())
        }
        binding.accountSettings.setOnClickListener {
            showLoading(true)
            // The lambda maps the auto-login token to the page address, URL-encoding it so that
            // characters such as & or = cannot break the query.
            viewModel.fetchAutoLoginTokenAndOpenUrlInApp { token -> ACCOUNT_URL + Uri.encode(token) }
        }
        binding.helpSettings.setOnClickListener { openInBrowser(HELP_URL) }
        binding.communityGuidelinesSettings.setOnClickListener { openInBrowser(COMMUNITY_GUIDELINES_URL) }
        binding.signOutSetting.setOnClickListener {
            showLoading(true)
            viewModel.logout()
        }
        binding.achievementCountGroup.card.setOnClickListener {
            AchievementsActivity.startAchievementsActivity(requireActivity())
        }

        val context = requireContext()
        binding.aboutDevice.gameAppVersion.text =
            getString(R.string.menu_game_version, viewModel.getGameAppVersion(context))
        binding.aboutDevice.ngpUserVer.text = getString(R.string.menu_ngp_version, viewModel.getNgpVersion())

        viewModel.profiles.observe(viewLifecycleOwner) { profiles -> showProfiles(profiles) }
        // A null ESN is shown as an empty value in the device line.
        viewModel.esn.observe(viewLifecycleOwner) { esn ->
            this.binding?.aboutDevice?.deviceEsn?.text = getString(R.string.menu_device_esn, esn ?: "")
        }
        viewModel.achievementCount.observe(viewLifecycleOwner) { count ->
            val (unlocked, total) = count
            this.binding?.achievementCountGroup?.achievementCount?.text = "$unlocked/$total"
        }
        viewModel.navigateTo.observe(viewLifecycleOwner) { event -> onEvent(event) }

        // The spinner covers the first load, and showProfiles hides it when the profile list
        // arrives.
        showLoading(true)
        viewModel.fetchProfilesList()
        viewModel.fetchEsn()
        viewModel.fetchAchievementCount()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        loadingView = null
    }

    /** Back leaves the menu; nothing is pending that needs undoing. */
    fun onActivityBackPressed() {
        Log.NetworkError(TAG, "back pressed")
        showLoading(false)
    }

    /** Back online: the profiles are fetched again. */
    fun onNetworkChange() {
        // Going offline triggers nothing here; only a change that leaves the device connected
        // refetches the list.
        if (isOnline()) {
            viewModel.fetchProfilesList()
        }
    }

    /** The handle was created or changed: the profiles are refreshed to show it. */
    fun onHandleUpdated() {
        viewModel.refreshProfilesList()
    }

    fun hideLoadingScreen() {
        showLoading(false)
    }

    fun fetchProfilesList() {
        viewModel.fetchProfilesList()
    }

    private fun onEvent(event: MenuSettingsViewModel.Event) {
        // Events that arrive while the fragment is detached, or under a host that is not a
        // NetflixActivity, are dropped.
        val host = activity as? NetflixActivity ?: return
        when (event) {
            is MenuSettingsViewModel.Event.ShowPinDialog -> {
                showLoading(false)
                ProfilePinDialogFragment.newInstance(event.profile.profileGuid)
                    .show(host.supportFragmentManager, ProfilePinDialogFragment.TAG)
            }
            is MenuSettingsViewModel.Event.ShowHandleCreationFlow ->
                IdentityActivity.startIdentityCreationActivity(host)
            MenuSettingsViewModel.Event.ShowProfileSwitchOfflineError -> {
                showLoading(false)
                host.displayServiceAgentDialog(
                    getString(R.string.error_no_network_title),
                    getString(R.string.menu_switch_profile_offline), null, true
                )
            }
            is MenuSettingsViewModel.Event.ShowInAppWebView -> {
                showLoading(false)
                AccountWebViewActivity.startActivity(host, event.url)
            }
            MenuSettingsViewModel.Event.ShowTokenError -> {
                showLoading(false)
                host.displayServiceAgentDialog(getString(R.string.menu_token_error), null, true)
            }
            MenuSettingsViewModel.Event.ShowRefreshProfilesError -> {
                showLoading(false)
                host.displayServiceAgentDialog(getString(R.string.error_login_failure_unknown_message), null, true)
            }
            is MenuSettingsViewModel.Event.ShowLogoutError -> {
                showLoading(false)
                // The repository's own message wins; a null message falls back to the generic
                // logout error.
                host.displayServiceAgentDialog(event.message ?: getString(R.string.menu_logout_error), null, true)
            }
            is MenuSettingsViewModel.Event.ShowProfileSwitchError -> {
                showLoading(false)
                host.displayServiceAgentDialog(getString(R.string.nflx_switch_profile_error), null, true)
            }
            // Loading, Close and ShowHandleCreationFlow leave the spinner as it is. Close finishes
            // the whole activity, not just this fragment.
            MenuSettingsViewModel.Event.Loading -> showLoading(true)
            MenuSettingsViewModel.Event.Close -> host.finish()
        }
    }

    private fun showProfiles(profiles: List<UserProfile>) {
        showLoading(false)
        val binding = binding ?: return
        // The current profile may be null. Then the card keeps its old content, and in the switch
        // check below every profile with a non-null guid counts as another profile. For example,
        // profiles A and B with A current enable switching, while a list holding only A disables
        // it.
        val current = viewModel.currentProfile
        val profileView = binding.profileView
        if (current != null) {
            profileView.avatar.showImage(current.avatarUrl)
            profileView.profileName.text = current.profileName
            val handle = current.fullHandle
            // A null or empty handle shows the game_handle_hint string instead.
            profileView.profileHandle.text = if (handle.isNullOrEmpty()) getString(R.string.game_handle_hint) else handle
            profileView.pinLock.visibility = if (current.isProfilePinLocked) View.VISIBLE else View.GONE
        }
        // Switching needs another profile to switch to.
        binding.switchProfileButton.isEnabled = profiles.any { it.profileGuid != current?.profileGuid }
    }

    /** Lists the other profiles; picking one switches to it. */
    private fun showProfilePicker() {
        val host = activity as? NetflixActivity ?: return
        val current = viewModel.currentProfile
        // Built from the last published list. which indexes this same list, because the names
        // array is mapped from it in the same order.
        val others = viewModel.profiles.value.orEmpty().filter { it.profileGuid != current?.profileGuid }
        // With no other profile, no dialog is shown; showProfiles has normally disabled the button
        // in that case.
        if (others.isEmpty()) return
        val builder = UpdateDialog.Builder(host)
        builder.setTitle(R.string.menu_switch_profile)
        builder.setItems(others.map { it.profileName }.toTypedArray()) { dialog, which ->
            dialog.dismiss()
            // The connection state is read at tap time and handed to the view model along with the
            // chosen profile.
            viewModel.selectProfile(others[which], isOnline())
        }
        builder.setCancelable(true)
        host.displayDialog(builder)
    }

    /**
     * False when the fragment is detached or the host is not an SdkBaseActivity, since the safe
     * cast yields null and null == true is false.
     */
    private fun isOnline(): Boolean = (activity as? SdkBaseActivity)?.isNetworkConnected() == true

    private fun openInBrowser(url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        val context = context ?: return
        // Checks first that some app handles the VIEW intent, so a missing browser is logged
        // rather than ending in ActivityNotFoundException.
        if (intent.resolveActivity(context.packageManager) != null) {
            startActivity(intent)
        } else {
            Log.ParseError(TAG, "no browser for $url")
        }
    }

    private fun showLoading(show: Boolean) {
        loadingView?.visibility = if (show) View.VISIBLE else View.GONE
    }

    companion object {
        private const val TAG = "MenuFragment"
        private const val ACCOUNT_URL = "https://www.streaming.example/account?nftoken="
        private const val HELP_URL = "https://www.streaming.example/help"
        private const val COMMUNITY_GUIDELINES_URL = "https://www.streaming.example/community-guidelines"

        fun newInstance(): MenuFragment = MenuFragment()
    }
}
