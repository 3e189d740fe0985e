/*
 * Lets the user create or edit a game handle: it shows the profile, checks typed text against
 * local rules, asks the view model whether the handle is free, and submits it from the save
 * button. onCreateView gets an activity-scoped IdentityViewModel, observes its uiEvents and
 * profile LiveData, then fetches profiles. Each profile emission fills the form and attaches the
 * text watcher, and every edit then runs manageUserInputText. That method either shows a local
 * error, marks the handle available, or starts a remote check whose result comes back as an event
 * to updateHandleAvailability. Saving calls setHandle, and handleSetHandleResult either finishes
 * the activity with RESULT_OK or shows a dialog.
 */
package com.netflix.mediaclient.ui.identity

import android.app.Activity
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.netflix.cl.model.game.ErrorType
import com.netflix.mediaclient.ErrorLogger
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.StatusConstants.NETWORK_ERROR
import com.netflix.mediaclient.android.app.StatusConstants.SERVER_ERROR
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.ui.NetflixActivity
import com.netflix.mediaclient.ui.NetflixFragment
import com.netflix.mediaclient.ui.identity.interstitial.InterstitialDialogFragment
import com.netflix.mediaclient.util.BuildFlags
import com.netflix.mediaclient.util.ConnectivityUtils
import com.netflix.mediaclient.util.StringUtils
import com.netflix.nfgsdk.R
import com.netflix.nfgsdk.databinding.FragmentIdentityBinding
import com.netflix.nfgsdk.internal.playeridentity.ParseError as HandleRequestStatus
import com.netflix.nfgsdk.internal.playeridentity.network.CheckHandleAvailabilityRequest
import com.netflix.nfgsdk.internal.playeridentity.network.SetHandleRequest

/**
 * Holds the handle form; all of its state lives in the binding, the shared view model and the
 * fields below.
 */
class IdentityFragment : NetflixFragment() {
    companion object {
        const val TAG = "IdentityFragment"

        fun newInstance(): IdentityFragment {
            return IdentityFragment()
        }
    }

    private lateinit var binding: FragmentIdentityBinding
    private lateinit var viewModel: IdentityViewModel

    /**
     * Last profile delivered by the view model. The watcher compares edits against its handle, and
     * manageUserInputText uses it for a case-insensitive match that skips the network check.
     */
    private var profile: UserProfile? = null

    /**
     * True only when there was no saved state, so after recreation the restored text in the field
     * is not overwritten with the profile handle.
     */
    private var shouldFillHandle = true
    /**
     * Set by the text watcher once the user types something other than the current handle;
     * onNetworkChange reads it to decide whether to validate again.
     */
    internal var needsRevalidation = false


    /**
     * Keeps a reference to the fragment so it can reach the binding and private members; only
     * afterTextChanged does any work.
     */
    private class HandleTextWatcher(val fragment: IdentityFragment) : TextWatcher {
        override fun afterTextChanged(editable: Editable?) {
            // We shouldn't attempt to revalidate if the user's input handle equals the existing
            // handle
            val currentText = fragment.binding.handleInput.text.toString()
            // This test is case-sensitive, while manageUserInputText ignores case. With handle
            // "Player1", typing "player1" passes this test, and manageUserInputText then shows it
            // as available. With no profile, fullHandle is null, so every edit is validated.
            if (currentText != fragment.profile?.fullHandle) {
                fragment.needsRevalidation = true
                fragment.manageUserInputText(currentText)
            }
        }

        override fun beforeTextChanged(paramCharSequence: CharSequence?,
                                       paramInt1: Int, paramInt2: Int, paramInt3: Int) {
        }

        override fun onTextChanged(paramCharSequence: CharSequence?,
                                   paramInt1: Int, paramInt2: Int, paramInt3: Int) {
        }
    }

    /**
     * Updates the counter, then checks the input in a fixed order: empty, too short, too long,
     * regex, equal to the current handle, and otherwise a remote check. Length comes before the
     * regex, so if minLength were 3, "a$" would report TOO_SHORT_COUNT rather than INVALID_CHAR.
     */
    private fun manageUserInputText(inputText: String) {
        binding.counterText.text = getString(R.string.handle_character_counter, inputText.length
                .toString())
        // Cancels any pending availability request before classifying, so a reply for older text
        // cannot overwrite the state for the new text.
        viewModel.cancelHandleAvailabilityCheck()

        // Empty input resets the label, background and message to neutral and keeps save disabled.
        if (inputText.isEmpty()) {
            viewModel.cancelHandleAvailabilityCheck()

            setHandleMessage("", false)
            binding.label.setTextColor(resources.getColor(R.color.primary_text_color, null))
            binding.inputBackground.setBackgroundResource(R.drawable.handle_input_text_background)
            binding.helperView?.visibility = View.GONE
            binding.saveButton.isEnabled = false
        } else if (inputText.isNotEmpty() && inputText.length < viewModel.minLength) { // too short
            viewModel.startValidateInputCLSession()
            val result = CheckHandleAvailabilityRequest.Result(
                HandleRequestStatus.ValidationError,
                viewModel.createAlertFieldsWithErrorCodeForCL(
                    StatusCode.PUBLIC_HANDLE_REGEX_VALIDATION_ERROR.value.toString()
                ),
            )
            showHandleCheckError(result, IdentityViewModel.HandleCheckError.TOO_SHORT_COUNT)
            viewModel.endValidateInputCLSession(result)
        } else if (inputText.length in (viewModel.maxLength + 1)..Int.MAX_VALUE) { // too long
            val result =
                    CheckHandleAvailabilityRequest.Result(
                    HandleRequestStatus.ValidationError,
                    viewModel.createAlertFieldsWithErrorCodeForCL(
                        StatusCode.PUBLIC_HANDLE_REGEX_VALIDATION_ERROR.value.toString()
                    ),
                )
            viewModel.startValidateInputCLSession()
            showHandleCheckError(result, IdentityViewModel.HandleCheckError.MAX_COUNT_EXCEEDED)
            viewModel.endValidateInputCLSession(result)
        } else if (!viewModel.regex.matches(inputText)) { // has invalid characters
            val result = CheckHandleAvailabilityRequest.Result(
                HandleRequestStatus.ValidationError,
                viewModel.createAlertFieldsWithErrorCodeForCL(
                    StatusCode.PUBLIC_HANDLE_REGEX_VALIDATION_ERROR.value.toString()
                ),
            )
            viewModel.startValidateInputCLSession()
            showHandleCheckError(result, IdentityViewModel.HandleCheckError.INVALID_CHAR)
            viewModel.endValidateInputCLSession(result)
        } else if (profile?.fullHandle != null && profile?.fullHandle.equals(inputText, true)) {
            showHandleAvailable()
        } else {
            // Shows the checking text and keeps save disabled until the reply arrives through
            // updateHandleAvailability.
            setHandleMessage(getString(R.string.handle_checking_text), false)
            binding.label.setTextColor(resources.getColor(R.color.primary_text_color, null))
            binding.inputBackground.setBackgroundResource(R.drawable.handle_input_text_background)
            binding.helperView?.visibility = View.VISIBLE

            binding.saveButton.isEnabled = false

            binding.helperView?.visibility = View.GONE

            // The reply arrives later as a HandleAvailabilityResult event on uiEvents.
            viewModel.checkHandleAvailability(inputText)
        }
    }

    /**
     * Marks the field as available and enables save.
     */
    private fun showHandleAvailable() {
        setHandleMessage(getString(R.string.handle_available_text), false)
        binding.inputBackground.setBackgroundResource(R.drawable.handle_input_available_background)
        binding.label.setTextColor(resources
                .getColor(R.color.handle_input_text_border_available, null))
        binding.helperView?.visibility = View.GONE
        binding.saveButton.isEnabled = true
    }

    /**
     * Uses the generic handle error title when none is given and casts the host activity to
     * NetflixActivity to show the dialog.
     */
    private fun showErrorDialog(title: String?, message: String) {
        (activity as NetflixActivity).displayServiceAgentDialog(title
                ?: getString(R.string.handle_error_dialog_title), message, { }, true)
    }

    /**
     * Writes the text to the label and to either helperText or error of the layout, and clears the
     * other, so only one of the two is shown.
     */
    private fun setHandleMessage(message: String, isError: Boolean) {
        binding.label.text = message
        if (isError) {
            binding.handleLayout.helperText = null
            binding.handleLayout.error = message
        } else {
            binding.handleLayout.helperText = message
            binding.handleLayout.error = null
        }
    }

    private fun showHandleCheckError(
        result: CheckHandleAvailabilityRequest.Result?,
        error: IdentityViewModel.HandleCheckError
    ) {
        // Text from the server alert body wins, and the string for each error kind is only a
        // fallback.
        val message = result?.alertFields?.body?.localizedText?.value
            ?: when (error) {
                IdentityViewModel.HandleCheckError.TOO_SHORT_COUNT -> getString(
                    R.string.handle_error_dialog_message_short, viewModel.minLength,
                )
                IdentityViewModel.HandleCheckError.MAX_COUNT_EXCEEDED -> getString(
                    R.string.handle_error_dialog_message_long, viewModel.maxLength,
                )
                IdentityViewModel.HandleCheckError.INVALID_CHAR -> getString(
                    R.string.handle_error_invalid_character,
                )
                // With no server text, HIDE_ERROR produces an empty message.
                IdentityViewModel.HandleCheckError.HIDE_ERROR -> ""
                else -> getString(
                    R.string.handle_error_not_available,
                )
            }

        setHandleMessage(message, true)
        // HIDE_ERROR is used for network and server failures. It does not paint the field as an
        // error and leaves save enabled, so the user can still try to save.
        if (error != IdentityViewModel.HandleCheckError.HIDE_ERROR) {
            binding.inputBackground.setBackgroundResource(R.drawable.handle_input_error_background)
            binding.label.setTextColor(resources.getColor(R.color
                .handle_input_text_border_error, null))
            binding.saveButton.isEnabled = false
        } else {
            binding.saveButton.isEnabled = true
        }
        binding.helperView?.visibility = View.GONE
    }

    /**
     * Maps the availability status to UI. A null status or any status not listed reaches the empty
     * branch and leaves the checking state in place.
     */
    private fun updateHandleAvailability(result: CheckHandleAvailabilityRequest.Result?) {
        when (result?.status) {
            HandleRequestStatus.Ok -> showHandleAvailable()
            HandleRequestStatus.NetworkError -> {
                showHandleCheckError(result, IdentityViewModel.HandleCheckError.HIDE_ERROR)
            }
            HandleRequestStatus.ServerInternalError, HandleRequestStatus.ServerUnavailableError -> {
                showHandleCheckError(result, IdentityViewModel.HandleCheckError.HIDE_ERROR)
            }
            // Unknown is treated like moderation and unavailable errors and shown as not
            // available.
            HandleRequestStatus.Unknown, HandleRequestStatus.ModerationError, HandleRequestStatus.UnavailableError -> {
                showHandleCheckError(result, IdentityViewModel.HandleCheckError.NOT_AVAILABLE)
            }
            HandleRequestStatus.ValidationError -> {
                showHandleCheckError(result, IdentityViewModel.HandleCheckError.INVALID_CHAR)
            }
            else -> {
            }
        }
    }

    /**
     * First undoes the loading state set by the save click (button enabled, spinner icon hidden,
     * text scale back to 1), whatever the outcome.
     */
    private fun handleSetHandleResult(
        result: SetHandleRequest.Result?
    ) {
        binding.saveButton.isEnabled = true
        binding.statusIcon.visibility = View.GONE
        binding.saveButton.textScaleX = 1f
        when (result?.status) {
            // On success it returns RESULT_OK with an empty intent and closes the host activity.
            HandleRequestStatus.Ok -> {
                val intent = Intent()
                activity?.setResult(Activity.RESULT_OK, intent)
                activity?.finish()
            }

            // Also reached without a request when the save click finds no network.
            HandleRequestStatus.NetworkError -> {
                showErrorDialog(
                    getString(R.string.error_no_network_title),
                    getString(R.string.error_no_network_message),
                )
                ErrorLogger.logError(
                    ErrorType.network, "error_set_handle_no_network",
                    NETWORK_ERROR, true,
                )
            }

            HandleRequestStatus.ServerInternalError, HandleRequestStatus.ServerUnavailableError -> {
                showErrorDialog(
                    getString(R.string.error_login_failure_unknown_title),
                    getString(R.string.error_login_failure_unknown_message),
                )
                ErrorLogger.logError(
                    ErrorType.network, "error_set_handle_server_unavailable",
                    SERVER_ERROR, true,
                )
            }

            // A null result only resets the button.
            null -> {
            }

            else -> {
                // The dialog is shown only when the host is a NetflixActivity, but the error is
                // logged in either case.
                if (activity is NetflixActivity) {
                    val title = result?.alertFields?.title?.localizedText?.value
                        ?: getString(R.string.handle_error_dialog_title)

                    var message = result?.alertFields?.body?.localizedText?.value
                        ?: getString(R.string.handle_error_dialog_message_generic)

                    // A null errorCode gives a null intCode, so no code suffix is added.
                    val intCode: Int? = result?.alertFields?.errorCode?.toInt()
                    var statusCode: StatusCode? = null
                    // Only these three codes add an error-code suffix; any other code leaves the
                    // message as it is.
                    if (intCode == StatusCode.PUBLIC_HANDLE_REGEX_VALIDATION_ERROR.value) {
                        statusCode = StatusCode.PUBLIC_HANDLE_REGEX_VALIDATION_ERROR
                    } else if (intCode == StatusCode.PUBLIC_HANDLE_MODERATION_ERROR.value) {
                        statusCode = StatusCode.PUBLIC_HANDLE_MODERATION_ERROR
                    } else if (intCode == StatusCode.PUBLIC_HANDLE_UNAVAILABLE_ERROR.value) {
                        statusCode = StatusCode.PUBLIC_HANDLE_UNAVAILABLE_ERROR
                    }

                    if (statusCode != null) {
                        // Adds the separator and the formatted code: the enum name in debug
                        // builds, otherwise the numeric value.
                        message += StringUtils.SEPARATOR + getString(
                            R.string.error_code,
                            if (BuildFlags.DEBUG) statusCode.toString() else "${statusCode.value}",
                        )
                    }

                    val confirmationText =
                        result?.alertFields?.actions?.primaryAction?.localizedText?.value
                            ?: getString(R.string.label_ok)

                    (activity as NetflixActivity).displayServiceAgentDialog(title, message,
                        confirmationText, { }, true)
                }
                // Logs the server error code, or the UNKNOWN value when the alert has none.
                ErrorLogger.logError(
                    ErrorType.network, "error_set_handle_server_other",
                    result?.alertFields?.errorCode
                        ?: StatusCode.UNKNOWN.value.toString(),
                )
            }
        }
    }

    /**
     * Runs on each profile emission. It stores the profile first, so the watcher sees the new
     * handle when setText fires it.
     */
    private fun populateProfileFields(profile: UserProfile?) {
        this.profile = profile

        if (profile != null) {
            binding.profileInfo.profileName.text = profile.profileName
            binding.profileInfo.profileHint.text = getString(R.string.game_handle_hint)
            binding.profileInfo.profileContainer.visibility = View.VISIBLE
            if (shouldFillHandle) {
                // On the first call the watcher is not yet attached, so this initial fill does not
                // start validation.
                binding.handleInput.setText(profile.fullHandle)
            }
            activity?.let { Glide.with(it).load(profile.avatarUrl).into(binding.profileInfo.avatar) }
            binding.saveButton.text =
                when (profile.fullHandle.isNullOrEmpty()) {
                    true -> getText(R.string.handle_creation_button_text)
                    false -> getText(R.string.manage_handle_save_button)
                }

            val title = when (profile.fullHandle.isNullOrEmpty()) {
                true -> getText(R.string.create_game_handle_title)
                false -> getText(R.string.manage_game_handle_title)
            }
            binding.toolbar.contentDescription = title
            binding.toolbar.title = title
        }

        val profileHandle = this.profile?.fullHandle
        val resId = when (profileHandle.isNullOrEmpty()) {
            true -> R.string.handle_creation_description_text
            false -> R.string.handle_management_description_text
        }
        val profileName = this.profile?.profileName ?: ""
        // Substitutes the profile name (empty when there is no profile) and renders the markup in
        // the string with legacy HTML parsing.
        val description = Html.fromHtml(getString(resId, profileName), Html.FROM_HTML_MODE_LEGACY)
        binding.descriptionText.text = description

        // Only in create mode does tapping the description open the interstitial dialog.
        if (this.profile?.fullHandle.isNullOrEmpty()) {
            binding.descriptionText.setOnClickListener {
                activity?.let {
                    val dialog = InterstitialDialogFragment()
                    dialog.show(it.supportFragmentManager,
                            InterstitialDialogFragment.TAG)
                }
            }
        }

        binding.handleInput.addTextChangedListener(HandleTextWatcher(this))
        // Adjusts the layout padding on focus change. With the field unfocused and empty it uses
        // 16dp sides, 4dp top and 6dp bottom; otherwise 16dp sides and 8dp top and bottom. At
        // density 2.0, 16dp becomes 32px, and toInt() truncates any fraction.
        binding.handleInput.setOnFocusChangeListener { view, hasFocus ->
            if (!hasFocus && binding.handleInput.text?.isEmpty() != false) {
                // Converting 16dp, 4dp and 6dp to pixels
                val newPadding = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    16f,
                    Resources.getSystem().displayMetrics,
                ).toInt()

                val topPadding = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    4f,
                    Resources.getSystem().displayMetrics,
                ).toInt()

                val bottomPadding = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    6f,
                    Resources.getSystem().displayMetrics,
                ).toInt()

                binding.handleLayout.setPadding(
                    newPadding, topPadding, newPadding, bottomPadding,
                )
            } else {
                // Converting 16dp and 8dp to pixels
                val newPadding = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    16f,
                    Resources.getSystem().displayMetrics,
                ).toInt()

                val verticalPadding = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    8f,
                    Resources.getSystem().displayMetrics,
                ).toInt()

                binding.handleLayout.setPadding(
                    newPadding, verticalPadding, newPadding, verticalPadding,
                )
            }
        }
    }

    /**
     * Observers are registered before fetchProfilesList so its results are delivered. The view
     * model comes from the activity's ViewModelProvider, so it is shared across that activity.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentIdentityBinding.inflate(inflater, container, false)
        activity?.let {
            viewModel =
                    ViewModelProvider(it, IdentityViewModelFactory())[IdentityViewModel::class.java]
        }

        // A saved state means the user's text was restored, so the profile handle must not replace
        // it.
        shouldFillHandle = savedInstanceState == null

        // Sends set-handle results and availability results to their handlers and ignores other
        // events.
        viewModel.uiEvents.observe(viewLifecycleOwner) {
            when (it) {
                is IdentityViewModel.Event.SetHandleResult -> handleSetHandleResult(it.status)
                is IdentityViewModel.Event.HandleAvailabilityResult -> updateHandleAvailability(it.status)
                else -> {}
            }
        }

        viewModel.profile.observe(viewLifecycleOwner) {
            populateProfileFields(it)
        }
        viewModel.fetchProfilesList()

        binding.toolbar.setNavigationOnClickListener { activity?.onBackPressed() }

        // When offline it sends no request and builds a NetworkError result, reusing the dialog
        // and logging path.
        binding.saveButton.setOnClickListener {
            if (ConnectivityUtils.isNetworkAvailable(activity)) {
                viewModel.setHandle(binding.handleInput.text.toString())
                // Loading state: save is disabled, the status icon is shown, and a text scale of 0
                // hides the button label until handleSetHandleResult restores it.
                binding.saveButton.isEnabled = false
                binding.statusIcon.visibility = View.VISIBLE
                binding.saveButton.textScaleX = 0f
            } else {
                val customErrorResult =
                    SetHandleRequest.Result(HandleRequestStatus.NetworkError, null, null)
                handleSetHandleResult(customErrorResult)
            }
        }

        // Keeps the layout's counter limit equal to the maxLength used by the too-long check.
        binding.handleLayout.counterMaxLength = viewModel.maxLength

        return binding.root
    }

    /**
     * Checks the current text again after a connectivity change, but only if the user has edited
     * away from the existing handle.
     */
    fun onNetworkChange() {
        if (needsRevalidation) {
            manageUserInputText(binding.handleInput.text.toString())
        }
    }
}
