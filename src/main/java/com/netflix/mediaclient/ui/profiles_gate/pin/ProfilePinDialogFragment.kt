/*
 * Asks for a profile's PIN in a dialog and hands the entered PIN to the activity-scoped
 * ProfilePinViewModel. The profile id arrives through the arguments set by newInstance. The
 * keyboard "done" action submits the PIN, and only then: the input is disabled and the spinner
 * shown until handlePinError or dismissal. handlePinError resets the field and shows the error
 * state. onDismiss hides the keyboard and tells the view model the selection was cancelled.
 * progressShowing is shared between showProgress and the editor listener, so a second submit is
 * blocked while one is in flight.
 */
package com.netflix.mediaclient.ui.profiles_gate.pin

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.lifecycle.ViewModelProvider
import com.netflix.cl.model.game.ErrorType
import com.netflix.mediaclient.NetworkError
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.ui.widget.NetflixTextView
import com.netflix.nfgsdk.R
import com.netflix.nfgsdk.databinding.send

class ProfilePinDialogFragment : AppCompatDialogFragment() {

    /**
     * Read from the arguments in onCreateView; it stays null if the dialog was not created through
     * newInstance.
     */
    internal var profileId: String? = null
    internal var viewModel: ProfilePinViewModel? = null

    private var binding: send? = null
    private var progressBar: ProgressBar? = null
    private var messageText: NetflixTextView? = null
    internal var errorIcon: ImageView? = null
    internal var pinInput: EditText? = null
    /**
     * Mirrors the spinner state so the editor action can refuse a second submission while one is
     * pending.
     */
    internal var progressShowing: Boolean = false

    /**
     * Factory class - never instantiate this directly; use this static method to retrieve an instance via newInstance
     */
    companion object {

        const val TAG = "ProfilePinDialogFragment_TAG"
        private const val PROFILE_LOCK_URL = "http://www.streaming.example/profiles/lock/"

        /**
         * The id travels in the arguments Bundle under "profileId", the key onCreateView reads
         * back.
         */
        fun newInstance(profileId: String): ProfilePinDialogFragment {
            val bundle = Bundle()
            bundle.putString("profileId", profileId)
            val fragment = ProfilePinDialogFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // Return binding
        binding = send.AuthFailureError(inflater, container)

        profileId = arguments?.getString("profileId")
        activity?.let {
            // Scoped to the activity, so the same view model is shared with the activity.
            viewModel = ViewModelProvider(it, ProfilePinViewModelFactory())
                .get(ProfilePinViewModel::class.java)
        }

        pinInput = binding?.JSONException
        progressBar = binding?.AuthFailureError
        errorIcon = binding?.ParseError
        messageText = binding?.NetworkError

        // Forgot PIN
        binding?.NoConnectionError?.setOnClickListener { view ->
            openProfileLockUrl(
                view
            )
        }

        // Submit the PIN from the keyboard action
        pinInput?.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                val pin = v?.text?.toString() ?: return false
                // A submit needs the DONE action, no pending request, and at least four
                // characters; otherwise false is returned and the event is left to default
                // handling.
                if (actionId == EditorInfo.IME_ACTION_DONE && !progressShowing && longEnoughToManuallySubmit(pin.length)) {
                    // Disabled before the request so the PIN cannot be edited while it is checked;
                    // handlePinError re-enables it.
                    pinInput?.isEnabled = false
                    showProgress(true)
                    processUserInputPin(pin)
                    return true
                }
                return false
            }
        })
        // Hide the error icon while the PIN is edited
        pinInput?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Any edit, including the clear() in handlePinError, hides the error icon.
                showErrorIcon(false)
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        // Handle input focus
        focusPin()

        return binding?.AuthFailureError()!!
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Example: "123" (3) is rejected and "1234" (4) is accepted; longer PINs are not capped here.
     */
    private fun longEnoughToManuallySubmit(length: Int): Boolean = length >= 4

    private fun processUserInputPin(pin: String) {
        // With a null profileId nothing is sent, and the dialog keeps showing the spinner.
        profileId?.let {
            viewModel?.selectProfile(it, pin)
        }
    }

    private fun showErrorIcon(show: Boolean) {
        errorIcon?.visibility = if (show) View.VISIBLE else View.GONE
    }

    private fun showKeyboard(show: Boolean, editText: EditText) {
        if (show) {
            val inputMethodManager = activity?.let { it.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager }
            inputMethodManager?.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    private fun onFocusChanged(editText: EditText, view: View, hasFocus: Boolean) {
        // The keyboard is shown 100 ms after focus arrives, not in the focus callback itself;
        // losing focus calls showKeyboard(false), which does nothing.
        editText.postDelayed(
            { showKeyboard(hasFocus, editText) },
            100
        )
    }

    private fun focusPin() {
        pinInput?.let { field ->
            if (field.isFocused) {
                // Already focused, so no focus change will fire; the keyboard is requested
                // directly.
                val inputMethodManager = activity?.let { it.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager }
                inputMethodManager?.showSoftInput(field, InputMethodManager.SHOW_IMPLICIT)
            } else {
                field.setOnFocusChangeListener({ view, hasFocus ->
                    onFocusChanged(
                        field,
                        view,
                        hasFocus
                    )
                })
                // The listener is installed before requestFocus so the focus gain it triggers
                // reaches it.
                field.requestFocus()
            }
        }
    }

    private fun openProfileLockUrl(view: View) {
        // String templates render a null profileId as "null", so the address then ends in that
        // text.
        val url = "${PROFILE_LOCK_URL}${profileId}"
        val webpage = Uri.parse(url)
        val intent = Intent(Intent.ACTION_VIEW, webpage)
        activity?.let {
            // The intent is started only when some activity can handle it, which avoids
            // ActivityNotFoundException.
            if (intent.resolveActivity(it.packageManager) != null) {
                startActivity(intent)
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Force hide the keyboard
        pinInput?.let { field ->
            val inputMethodManager = activity?.let { it.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager }
            inputMethodManager?.hideSoftInputFromWindow(field.windowToken, InputMethodManager.HIDE_IMPLICIT_ONLY)
        }
        // Posts the Cancelled event on every dismissal, including one that follows a successful
        // selection.
        viewModel?.cancelPinSelection()
        super.onDismiss(dialog)
    }

    fun handlePinError(status: Status) {
        // Clearing the text fires the TextWatcher, which hides the error icon, so the icon must be
        // made visible after this, as it is below.
        pinInput?.text?.clear()
        pinInput?.isEnabled = true

        messageText?.setText(R.string.label_pin_error)
        errorIcon?.visibility = View.VISIBLE

        showProgress(false)
        // Calls focusPin again so the keyboard returns for a new attempt.
        focusPin()

        // Report the PIN error
        NetworkError.ParseError.NoConnectionError(
            ErrorType.identity,
            status,
            true
        )
    }

    fun showProgress(showProgress: Boolean) {
        progressShowing = showProgress
        progressBar?.visibility = if (showProgress) View.VISIBLE else View.GONE
        // INVISIBLE rather than GONE keeps the field's space in the layout while the spinner is
        // shown.
        pinInput?.visibility = if (showProgress) View.INVISIBLE else View.VISIBLE
    }
}
