/*
 * Shows a sign-in dialog where the user enters an email or phone number and a password, checks the
 * input locally, and passes the credentials to a shared view model to log in. onCreateView
 * inflates the binding and subscribes to the view model's error events and selected country.
 * onViewCreated must run after it, while the binding is set: it takes views from the binding and
 * wires the focus, text, click and editor-action listeners. Typing in the first field switches
 * between email and phone mode, and phone mode resolves a region and dialing code through
 * updateRegion. submitLogin validates the fields, hides the form behind a loading state, gets a
 * recaptcha result and calls login; failures return as ShowError events that showError renders
 * inline, and reset leaves the loading state.
 */
package com.netflix.mediaclient.ui.auth.login

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.app.AppCompatDialogFragment
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider

import com.netflix.cl.Logger
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.mobile.SignedInFailedWithErrors
import com.netflix.cl.model.game.mobile.AuthType
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.JSONException
import com.netflix.mediaclient.service.user.LoginParams
import com.netflix.mediaclient.service.user.NoConnectionError
import com.netflix.mediaclient.ui.auth.RecaptchaManager
import com.netflix.mediaclient.ui.auth.SdkAuthViewModel
import com.netflix.mediaclient.ui.auth.SdkAuthViewModelFactory
import com.netflix.mediaclient.ui.auth.login.phone.CountryFlagPicker
import com.netflix.mediaclient.ui.auth.login.phone.CountrySelectorTakeoverDialogFragment
import com.netflix.mediaclient.ui.auth.login.phone.PhoneCode
import com.netflix.mediaclient.ui.widget.NetflixTextButton
import com.netflix.mediaclient.util.addContext
import com.netflix.nfgsdk.R
import com.netflix.nfgsdk.databinding.values

/**
 * View fields are copied out of the binding in onViewCreated and are not cleared in onDestroyView.
 * Only binding itself is nulled there.
 */
class LoginDialogFragment : AppCompatDialogFragment() {
    /**
     * Toggled by onPause and onResume; the shown code reads it only in the pause log message.
     */
    private var paused = false
    /**
     * Non-null from onCreateView until onDestroyView; every `!!` access in onCreateView and
     * onViewCreated relies on that window.
     */
    private var binding: values? = null
    private var loadingView: ProgressBar? = null
    private var loadingContainer: View? = null
    private var rootLayout: View? = null
    private var signingInText: TextView? = null
    /**
     * Holds the identifier text from the most recent submitLogin call, whether or not validation
     * passed.
     */
    private var lastEmail: String? = null

    /**
     * Scoped to the hosting activity, so other fragments of that activity share the same instance
     * and its LiveData. It stays null if the fragment has no activity when the view is created.
     */
    var viewModel: SdkAuthViewModel? = null
    private var emailInput: EditText? = null
    var emailLayout: View? = null
    var emailError: TextView? = null
    var passwordInput: EditText? = null
    var passwordLayout: View? = null
    var passwordError: TextView? = null
    var togglePasswordButton: NetflixTextButton? = null
    var countryFlagPicker: CountryFlagPicker? = null
    var emailOptionButton: NetflixTextButton? = null
    var phoneOptionButton: NetflixTextButton? = null
    var phoneOptionLink: NetflixTextButton? = null

    /**
     * False means the password is masked. Only changePasswordVisibility flips it, and it sets the
     * button label to match.
     */
    private var passwordVisible = false
    /**
     * Formatted dialing code set by updateRegion and sent in LoginParams. switchToEmailUI does not
     * reset it, so a value derived while the input looked like a phone number is still sent
     * afterward.
     */
    private var countryCode: String? = null
    private var region: String? = null
    /**
     * Created in onViewCreated from the activity. submitLogin reaches viewModel.login only through
     * this manager's callback.
     */
    private var recaptchaManager: RecaptchaManager? = null
    private var recaptchaDisclaimer: RecaptchaDisclaimer? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = values.AuthFailureError(inflater, container)
        // Clears the window background so only the inflated layout's own drawing shows around the
        // form.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        activity?.let {
            // The factory builds the view model the first time; later calls with the same activity
            // return the existing instance.
            viewModel = ViewModelProvider(it, SdkAuthViewModelFactory()).get(SdkAuthViewModel::class.java)
            viewModel?.let { vm ->
                vm.navigateTo?.observe(this) { event ->
                    when (event) {
                        is SdkAuthViewModel.Event.ShowError -> {
                            // A missing status falls back to JSONException.AuthFailureError. Only
                            // three statuses map to inline errors, for example resetState becomes
                            // ERROR_INCORRECT_PASSWORD and marks the password field; any other
                            // status shows nothing and is only logged.
                            val status = event.status ?: JSONException.AuthFailureError
                            when {
                                JSONException.cancelSession == status -> showError(StatusCode.ERROR_UNRECOGNIZED_EMAIL)
                                JSONException.resetState == status -> showError(StatusCode.ERROR_INCORRECT_PASSWORD)
                                JSONException.setEventSender == status -> showError(StatusCode.NGP_LOGIN_INCORRECT_PHONE_NUMBER)
                            }
                            // Runs for every ShowError event, mapped or not, and records the
                            // failure with the password auth type.
                            Logger.INSTANCE.logEvent(
                                SignedInFailedWithErrors(ErrorDetails(status.JSONException().AuthFailureError().toString(), status.JSONException().name, true, null, null), AuthType.password)
                            )
                        }
                        else -> Unit
                    }
                }
            }
            // Each time the selected country changes, the region and dialing code are recomputed
            // and the flag is refreshed.
            viewModel?.currentCountryCode?.observe(this) {
                it?.let { country ->
                    updateRegion(country.id)
                }
            }
        }
        return binding!!.JSONException()
    }

    /**
     * countryCode stays null when the list is not loaded yet, region matches none of its entries,
     * or the matching country has no code.
     */
    fun updateRegion(region: String?) {
        // The region is stored even when no country matches it, so login still receives it with a
        // null countryCode.
        this.region = region
        countryCode = viewModel?.countries?.value?.let { countries ->
                countries.firstOrNull { region.equals(it.JSONException(), ignoreCase = true) }?.let { country ->
                country.JSONException()?.let {
                    // Only the first value decides whether a code exists; missing second or third
                    // parts fall back to empty strings when building the PhoneCode.
                    PhoneCode(it, country.ParseError()
                            ?: "", country.AuthFailureError()?.NetworkError() ?: "").formattedCountryCode
                }
            }
        }
        // The flag updates whether or not a country matched.
        countryFlagPicker?.updateFlag(region)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the view tree can be released; later `binding!!` access before the
        // next onCreateView would throw.
        binding = null
    }

    override fun onPause() {
        super.onPause()
        paused = true
        Log.NetworkError(TAG, "Login is paused$paused")
    }

    override fun onResume() {
        super.onResume()
        paused = false
        // Puts focus back on the email field after every resume, including the first one.
        emailInput?.requestFocus()
    }

    /**
     * Caches views from the binding and attaches all listeners; everything below assumes
     * onCreateView has already set binding.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        emailInput = binding!!.ParseError.`Request$ResourceLocationType`
        passwordInput = binding!!.ParseError.ServerError
        emailLayout = binding!!.ParseError.ParseError
        passwordLayout = binding!!.ParseError.valueOf

        val layout: ConstraintLayout = binding!!.ParseError.NoConnectionError()
        // Gives the dialog a minimum width from a dimension resource, so the form doesn't shrink
        // to its content width.
        layout.minWidth = layout.resources.getDimensionPixelOffset(R.dimen.login_dialog_width)
        rootLayout = layout
        // This is the same binding view that later gets the sign-in click listener, and
        // phoneOptionLink is the same view that opens the login help link.
        phoneOptionButton = binding!!.ParseError.AuthFailureError
        phoneOptionLink = binding!!.ParseError.NoConnectionError
        loadingContainer = binding!!.AuthFailureError
        loadingView = binding!!.JSONException().findViewById(R.id.loading_view)
        signingInText = binding!!.NetworkError

        togglePasswordButton = binding!!.ParseError.VolleyError
        passwordError = binding!!.ParseError.Request
        emailError = binding!!.ParseError.NetworkError

        recaptchaDisclaimer = binding!!.ParseError.EventSender
        emailOptionButton = binding!!.ParseError.TimeoutError

        countryFlagPicker = binding!!.ParseError.JSONException
        countryFlagPicker?.setOnClickListener {
            activity?.let { activity ->
                if (activity.supportFragmentManager.findFragmentByTag("CountrySelectorTakeoverDialogFragment") == null) {
                    // Prefers the country already chosen in the view model and falls back to the
                    // app locale. The selector gets null if neither is available.
                    val currentCountryCode = viewModel?.currentCountryCode?.value?.id
                            ?: viewModel?.getCurrentAppLocale(activity)?.NoConnectionError()

                    CountrySelectorTakeoverDialogFragment.newInstance(currentCountryCode)
                            .show(activity.supportFragmentManager, "CountrySelectorTakeoverDialogFragment")
                }
            }
        }

        emailInput?.requestFocus()
        // The selected state mirrors focus so the layout can be drawn highlighted while its field
        // is focused.
        emailLayout?.isSelected = (emailInput?.hasFocus() == true)
        emailInput?.setOnFocusChangeListener { _, hasFocus ->
            emailLayout?.isSelected = hasFocus
        }

        passwordLayout?.isSelected = passwordInput?.hasFocus() == true
        passwordInput?.setOnFocusChangeListener { _, _ ->
            passwordLayout?.isSelected = passwordInput?.hasFocus() == true
        }

        emailInput?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) = Unit
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            // For example "+1 (555) 010" matches the phone check and shows the flag picker. "5" is
            // too short and "a1" has a letter, so both stay in email mode.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Runs on every keystroke. While the text looks like a phone number,
                // switchToPhoneNumberUI re-derives the region each time, from the chosen country or
                // else the app locale.
                if (isValidPhoneInput(s.toString())) switchToPhoneNumberUI() else switchToEmailUI()

                // Non-empty text clears a visible email error. Emptying the field shows the
                // invalid-email error and hides any password error, so only one error shows at a
                // time.
                if (s?.isNotEmpty() == true) {
                    if (emailError?.visibility == VISIBLE) {
                        emailError?.visibility = GONE
                        emailLayout?.setBackgroundResource(R.drawable.login_input_border)
                        emailLayout?.requestFocus()
                    }
                } else {
                    if (emailError?.visibility == GONE) {
                        emailError?.visibility = VISIBLE
                        emailError?.text = getString(R.string.invalid_email)
                        emailLayout?.setBackgroundResource(R.drawable.login_input_error_background)
                        emailLayout?.requestFocus()
                    }

                    if (passwordError?.visibility == VISIBLE) {
                        passwordError?.visibility = GONE
                        passwordLayout?.setBackgroundResource(R.drawable.login_input_border)
                    }

                    // The delegate makes accessibility services read the error text as the field's
                    // text, with the field label as its hint.
                    emailInput?.accessibilityDelegate = LoginErrorAccessibilityDelegate(getString(R.string.invalid_email), getString(R.string.login_email_or_phone_label))
                }
            }
        })

        // The literal 4 matches MIN_PASSWORD_CHARS. The handler returns false after submitting so
        // the default action handling still runs, and true when blocking, which consumes the
        // action.
        passwordInput?.setOnEditorActionListener { _, _, _ ->
            if (passwordInput?.text.toString().length >= 4) {
                submitLogin()
                return@setOnEditorActionListener false
            }

            passwordError?.visibility = VISIBLE
            passwordLayout?.setBackgroundResource(R.drawable.login_input_error_background)
            passwordLayout?.requestFocus()
            passwordInput?.accessibilityDelegate = LoginErrorAccessibilityDelegate(getString(R.string.label_password_inline_error), getString(R.string.login_password_label))
            true
        }

        passwordInput?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) = Unit
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Typing a password clears both inline errors. Emptying it shows the password
                // error only while the email error is already visible.
                if (s?.isNotEmpty() == true) {
                    if (passwordError?.visibility == VISIBLE) {
                        passwordError?.visibility = GONE
                        passwordLayout?.setBackgroundResource(R.drawable.login_input_border)
                    }

                    if (emailError?.visibility == VISIBLE) {
                        emailError?.visibility = GONE
                        emailLayout?.setBackgroundResource(R.drawable.login_input_border)
                    }
                } else if (emailError?.visibility == View.VISIBLE) {
                    if (passwordError?.visibility == GONE) {
                        passwordError?.visibility = VISIBLE
                        passwordError?.text = getString(R.string.label_password_inline_error)
                        passwordLayout?.requestFocus()
                        passwordLayout?.setBackgroundResource(R.drawable.login_input_error_background)
                    }

                    passwordInput?.accessibilityDelegate = LoginErrorAccessibilityDelegate(getString(R.string.label_password_inline_error), getString(R.string.login_password_label))
                }
            }
        })

        // Swaps the transformation to mask or reveal the password, then moves the cursor back to
        // the end so it isn't left at the start after the swap.
        val changePasswordVisibility = {
            if (passwordVisible) {
                passwordInput?.transformationMethod = PasswordTransformationMethod()

                passwordInput?.text?.let {
                    passwordInput?.setSelection(it.length)
                }

                togglePasswordButton?.text = getString(R.string.login_password_show_label)
                passwordVisible = false
            } else {
                passwordInput?.transformationMethod = null

                passwordInput?.text?.let {
                    passwordInput?.setSelection(it.length)
                }

                togglePasswordButton?.text = getString(R.string.login_password_hide_label)
                passwordVisible = true
            }
        }

        togglePasswordButton?.setOnClickListener { changePasswordVisibility() }

        // Short passwords get the inline error first. submitLogin is still called and runs its own
        // check, which rejects passwords under MIN_PASSWORD_CHARS, so nothing is sent.
        binding!!.ParseError.AuthFailureError.setOnClickListener {
            if (passwordInput?.text.toString().length < 4) {
                passwordError?.visibility = VISIBLE
                passwordLayout?.setBackgroundResource(R.drawable.login_input_error_background)
                passwordLayout?.requestFocus()
                passwordInput?.accessibilityDelegate = LoginErrorAccessibilityDelegate(getString(R.string.label_password_inline_error), getString(R.string.login_password_label))
            }

            submitLogin()
        }

        // The browser is opened only if some activity resolves the ACTION_VIEW intent; otherwise
        // the tap does nothing.
        binding!!.ParseError.NoConnectionError.setOnClickListener {
            Intent(Intent.ACTION_VIEW, LOGIN_HELP_URL).let {
                if (activity?.let { fragActivity -> it.resolveActivity(fragActivity.packageManager) } != null) {
                    startActivity(it)
                }
            }
        }

        binding!!.ParseError.values.setOnClickListener {
            Intent(Intent.ACTION_VIEW, HELP_URL).let {
                if (activity?.let { fragActivity -> it.resolveActivity(fragActivity.packageManager) } != null) {
                    startActivity(it)
                }
            }
        }

        // Requires an activity; without one recaptchaManager stays null and the disclaimer below
        // is hidden.
        recaptchaManager = activity?.let { RecaptchaManager(it) }

        recaptchaDisclaimer?.let { disclaimer ->
            disclaimer.visibility = if (recaptchaManager?.canDoRecaptcha() == true) VISIBLE else GONE
            disclaimer.setOnExpandListener { expanded ->
                if (expanded) {
                    (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(view.windowToken, 0)
                }
            }
        }

        // Reveals the email, password and phone controls, then hides this button itself.
        emailOptionButton?.setOnClickListener {
            emailLayout?.visibility = View.VISIBLE
            passwordLayout?.visibility = View.VISIBLE
            phoneOptionButton?.visibility = View.VISIBLE
            phoneOptionLink?.visibility = View.VISIBLE

            emailOptionButton?.visibility = View.GONE

            recaptchaDisclaimer?.setupClickableLearnMore()
        }
    }

    /**
     * Maps a status to one inline error, for example ERROR_UNRECOGNIZED_REDIRECT shares the email
     * "account not found" message. Each case also sets the accessibility text and focuses the
     * affected field; other codes are only logged.
     */
    private fun showError(code: StatusCode) {
        when (code) {
            StatusCode.ERROR_UNRECOGNIZED_EMAIL, StatusCode.ERROR_UNRECOGNIZED_CONSUMPTION, StatusCode.ERROR_UNRECOGNIZED_REDIRECT -> {
                emailError?.visibility = VISIBLE
                emailLayout?.setBackgroundResource(R.drawable.login_input_error_background)
                emailError?.setText(R.string.error_account_not_found_email_inline)

                emailInput?.accessibilityDelegate = LoginErrorAccessibilityDelegate(resources.getString(R.string.error_account_not_found_email_inline), resources.getString(R.string.login_email_or_phone_label))
                emailInput?.requestFocus()
            }
            StatusCode.ERROR_UNRECOGNIZED_PHONE -> {
                emailError?.visibility = VISIBLE
                emailLayout?.setBackgroundResource(R.drawable.login_input_error_background)
                emailError?.setText(R.string.error_account_not_found_phone_inline)

                emailInput?.accessibilityDelegate = LoginErrorAccessibilityDelegate(resources.getString(R.string.error_account_not_found_phone_inline), resources.getString(R.string.login_email_or_phone_label))
                emailInput?.requestFocus()
            }
            StatusCode.ERROR_INCORRECT_PASSWORD, StatusCode.ERROR_ACCOUNT_PASSWORD_NOT_SET -> {
                passwordError?.visibility = VISIBLE
                passwordLayout?.setBackgroundResource(R.drawable.login_input_error_background)
                passwordError?.setText(R.string.error_incorrect_password_inline)
                passwordInput?.accessibilityDelegate = LoginErrorAccessibilityDelegate(resources.getString(R.string.error_incorrect_password_inline), resources.getString(R.string.login_password_label))
                passwordInput?.requestFocus()
            }
            StatusCode.NGP_LOGIN_INCORRECT_PHONE_NUMBER -> {
                emailError?.visibility = VISIBLE
                emailLayout?.setBackgroundResource(R.drawable.login_input_error_background)
                emailError?.setText(R.string.error_account_not_found_phone_inline)

                emailInput?.accessibilityDelegate = LoginErrorAccessibilityDelegate(resources.getString(R.string.error_account_not_found_phone_inline), resources.getString(R.string.login_email_or_phone_label))
                emailInput?.requestFocus()
            }
            else -> Log.NetworkError(TAG, "Unhanlded Status code: " + code.name)
        }
    }

    /**
     * The form and the loading views are mutually exclusive: true hides rootLayout and shows the
     * spinner, false does the reverse.
     */
    private fun setLoadingState(loading: Boolean) {
        loadingContainer?.visibility = if (loading) View.VISIBLE else View.GONE
        loadingView?.visibility = if (loading) View.VISIBLE else View.GONE
        rootLayout?.visibility = if (loading) View.GONE else View.VISIBLE
    }

    /**
     * Public way out of the loading state that submitLogin enters.
     */
    fun reset() {
        setLoadingState(false)
    }

    // Digits, spaces and the usual phone punctuation, more than one character
    private fun isValidPhoneInput(input: String): Boolean =
        Regex("^[\\d+().\\- ]+\$").matches(input) && input.length > 1

    /**
     * Only hides the picker; region and countryCode keep their last values.
     */
    private fun switchToEmailUI() {
        countryFlagPicker?.visibility = View.GONE
    }

    /**
     * Takes the chosen country, or else the app locale. If both are null, updateRegion is skipped
     * and the earlier values stay, but the picker is still shown.
     */
    private fun switchToPhoneNumberUI() {
        context?.let { context ->
            (viewModel?.currentCountryCode?.value?.id
                    ?: viewModel?.getCurrentAppLocale(context)?.NoConnectionError())?.let { region ->
                updateRegion(region)
            }
        }
        countryFlagPicker?.visibility = View.VISIBLE
    }

    /**
     * Validates the password first and the email second, so the email field wins focus when both
     * fail. For example an empty email with password "abc" sets both messages and focuses the
     * email field.
     */
    private fun submitLogin() {
        // Clears any EditText error icons before validating again.
        emailInput?.error = null
        passwordInput?.error = null

        val email = emailInput?.text.toString()
        lastEmail = email
        val password = passwordInput?.text.toString()

        var cancel = false
        var focusView: View? = null

        // A password fails if addContext.ParseError returns true for it or if it has fewer than
        // MIN_PASSWORD_CHARS characters.
        if (addContext.ParseError(password) || password.length < MIN_PASSWORD_CHARS) {
            passwordError?.text = getString(R.string.label_password_inline_error)

            focusView = passwordInput
            cancel = true
        }

        if (addContext.ParseError(email)) {
            emailError?.text = getString(R.string.invalid_email)
            focusView = emailInput
            cancel = true
        }

        if (cancel) {
            Log.ParseError(TAG, "There was an error - skipping login and showing error msg")
            focusView?.requestFocus()
        } else {
            // On success, the keyboard is hidden and the form is swapped for the loading view
            // before the recaptcha request starts.
            signingInText?.setText(R.string.login_progress_signing_in)

            passwordInput?.let {
                (it.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(it.windowToken, 0)
            }

            setLoadingState(true)

            Log.ParseError(TAG, "can we do recaptcha:" + recaptchaManager?.canDoRecaptcha())
            // Login is sent only from this callback, carrying the recaptcha token, response time
            // and error along with the credentials and the countryCode and region last set by
            // updateRegion.
            recaptchaManager?.getRecaptcha(object : RecaptchaManager.RecaptchaResponseCallback {
                override fun onRecaptchaResponse(response: RecaptchaManager.RecaptchaResponse) {
                    viewModel?.login(LoginParams(email, password, countryCode, region, false, response.responseTime, response.token, response.error, NoConnectionError.SIZE_320))
                }
            })
        }
    }

    /**
     * Replaces the node's text with the error message and its hint with the field label, so
     * accessibility services announce the error instead of the typed contents.
     */
    class LoginErrorAccessibilityDelegate(private val errorText: String, private val hintText: String) : View.AccessibilityDelegate() {
        override fun onInitializeAccessibilityNodeInfo(v: View, info: AccessibilityNodeInfo) {
            super.onInitializeAccessibilityNodeInfo(v, info)
            info.text = errorText
            info.hintText = hintText
        }
    }

    /**
     * MIN_PASSWORD_CHARS is the length submitLogin enforces. The help URIs are opened with
     * ACTION_VIEW by the two help links.
     */
    companion object {
        private val HELP_URL = Uri.parse("http://www.netflix.com/help?netflixsource=android")
        val LOGIN_HELP_URL = Uri.parse("http://www.netflix.com/loginhelp?netflixsource=android")
        const val MIN_PASSWORD_CHARS = 4
        val TAG: String = "LoginFragment_TAG"
    }
}
