/*
 * Shows the account's profiles as a grid of ProfileView tiles and forwards a tap on a tile to the
 * shared ProfilesGateViewModel. onCreateView binds the layout, subscribes to the view model's
 * profiles LiveData, asks for the list and shows the spinner. Each delivered list goes to
 * handleResponse, which hides the spinner and rebuilds the tiles. The tile ids are kept in the
 * helper's referencedIds so the next delivery can remove the old tiles first. Every method that
 * reads binding with !! must run between onCreateView and onDestroyView.
 */
package com.netflix.mediaclient.ui.profiles_gate

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import com.netflix.games.ParseError
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.ui.AccessibilityUtils
import com.netflix.mediaclient.ui.NetflixFragment
import com.netflix.mediaclient.util.a.JSONException
import com.netflix.nfgsdk.R
import com.netflix.nfgsdk.databinding.canSendEvent

class ProfilesGateFragment : NetflixFragment() {

    companion object {

        const val TAG = "ProfilesGateFragment_TAG"

        fun newInstance() = ProfilesGateFragment()

    }

    /**
     * Taken from the activity's ViewModelProvider, so the activity and this fragment get the same
     * instance, and it outlives this fragment's view.
     */
    private var viewModel: ProfilesGateViewModel? = null

    /**
     * Set in onCreateView and cleared in onDestroyView; showProgress and handleResponse
     * dereference it with !!, so they throw if called outside that window.
     */
    private var binding: canSendEvent? = null
    private var progressBar: ProgressBar? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = canSendEvent.AuthFailureError(inflater, container)
        progressBar = binding!!.AuthFailureError().findViewById(R.id.loading_view)
        activity?.let {
            viewModel = ViewModelProvider(it, ProfilesGateViewModelFactory())
                .get(ProfilesGateViewModel::class.java)
        }

        // The observer is bound to viewLifecycleOwner, so it is removed with the view and cannot
        // touch binding after onDestroyView has nulled it.
        viewModel?.profiles?.observe(viewLifecycleOwner) {
            handleResponse(it)
        }

        viewModel?.fetchProfilesList()
        // This runs after binding is assigned, which showProgress needs. It also runs before any
        // delivery, because the view lifecycle is not yet started here, so handleResponse's
        // showProgress(false) comes later and wins.
        showProgress(true)

        return binding!!.AuthFailureError()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Builds the profile views from the list delivered after calling [ProfilesGateViewModel.fetchProfilesList]
     */
    private fun handleResponse(userProfiles: List<UserProfile>?) {
        // Hide progressbar
        showProgress(false)
        // Build UI
        userProfiles?.let {
            val accountView: ConstraintLayout = binding!!.NoConnectionError

            // Remove the old profile views
            val helper = binding?.NetworkError!!
            helper.referencedIds.forEach { id ->
                accountView.removeView(accountView.findViewById<ProfileView>(id))
            }

            // add the new profile views
            val ids = IntArray(userProfiles.size, { 0 })

            val logger = ParseError.NoConnectionError(binding?.AuthFailureError()!!.context)
            val context = binding?.AuthFailureError()!!.context
            // The locale for the tiles' accessibility text is read through the logger built from
            // the bound view's context.
            val locale = logger.AuthFailureError().AuthFailureError()
            // Here resources is still the fragment's property; the local declared on the next line
            // shadows it from then on.
            val localizedConfig: Configuration = Configuration(resources.configuration)
            localizedConfig.setLocale(locale)
            val resources = context.createConfigurationContext(localizedConfig).getResources()

            var index = 0
            userProfiles.forEach({ it ->
                val context = binding?.AuthFailureError()!!.context
                val profileView = ProfileView(context).apply {
                    id = View.generateViewId()
                    avatar.showImage(it.avatarUrl)

                    // Game handle
                    if (it.fullHandle.isNullOrEmpty()) {
                        profileHandle.text = getText(R.string.game_handle_hint)
                        profileHandleIcon.setImageDrawable(this.resources.getDrawable(R.drawable.ic_icon_edit, null))
                        // With no handle, the "create handle" hint is shown only when the
                        // profile's handle configuration marks a handle as required.
                        profileHandleContainer.visibility = if (it.handleConfiguration?.isHandleRequired == true) View.VISIBLE else View.GONE
                    } else {
                        profileHandle.text = it.fullHandle
                        profileHandleIcon.setImageDrawable(this.resources.getDrawable(R.drawable.ic_icon_game_controller, null))
                        profileHandleContainer.visibility = View.VISIBLE
                    }
                    profileName.text = it.profileName
                    // Hidden from accessibility because the tile's contentDescription, set below,
                    // already speaks the profile name.
                    profileName.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO

                    // PIN Lock
                    pinLock.visibility = if (it.isProfilePinLocked) View.VISIBLE else View.INVISIBLE
                }

                // The post-increment writes the id at the old index and leaves index one-based for
                // the description below: the first profile fills ids[0] and is announced as
                // current "1".
                ids.set(index++, profileView.id)
                accountView.addView(profileView)

                // add onclick to profile view
                profileView.setOnClickListener({ view ->
                    onProfileClicked(it, view)
                })

                AccessibilityUtils.modifyAccessibilityPhrases(profileView, null, resources.getString(R.string.accessibility_profile_item_selection_action_phrase))
                // The string is chosen by handle, required-handle and PIN flags. For example, an
                // empty handle with a required handle and no PIN lock picks
                // accessibility_unselected_profile_item_with_create_handle. The placeholders are
                // filled from the pairs below.
                profileView.contentDescription = JSONException.NetworkError_3.ParseError(
                    if (it.fullHandle.isNullOrEmpty()) {
                        if (it.handleConfiguration?.isHandleRequired == true) {
                            if (it.isProfilePinLocked) {
                                R.string.accessibility_unselected_profile_item_with_create_handle_and_pinlock
                            } else {
                                R.string.accessibility_unselected_profile_item_with_create_handle
                            }
                        } else {
                            if (it.isProfilePinLocked) {
                                R.string.accessibility_unselected_profile_item_with_pinlock
                            } else {
                                R.string.accessibility_unselected_profile_item
                            }
                        }
                    } else {
                        if (it.isProfilePinLocked) {
                            R.string.accessibility_unselected_profile_item_with_handle_and_pinlock
                        } else {
                            R.string.accessibility_unselected_profile_item_with_handle
                        }
                    },
                    requireContext(),
                    Pair("current", index.toString()),
                    Pair("total", userProfiles.size.toString()),
                    Pair("profileName", it.profileName),
                    Pair("gameHandle", it.fullHandle)
                )

            })
            // Records this call's tile ids so the helper references them and the next call can
            // remove exactly these views.
            helper.referencedIds = ids
        }
    }

    /**
     * Click handler for the profiles views click events
     */
    private fun onProfileClicked(profile: UserProfile, view: View) {
        Log.NetworkError(TAG, "selectProfile: ${profile.profileName}:${profile.isProfilePinLocked}")
        // The PIN lock is not checked here; the view model receives every selected profile.
        viewModel?.selectProfile(profile)
    }

    fun showProgress(showProgress: Boolean) {
        // The account grid and the spinner are toggled oppositely, so only one of them is visible
        // at a time.
        binding!!.NoConnectionError.visibility = if (showProgress) View.GONE else View.VISIBLE
        progressBar?.visibility = if (showProgress) View.VISIBLE else View.GONE
    }

}
