/*
 * Shows a dialog-style welcome screen with one call-to-action view. Tapping it tells the
 * activity-scoped SdkAuthViewModel to handle the welcome action, then closes the dialog.
 * onCreateView inflates the reinitForVppa binding and fetches the view model, onViewCreated wires
 * the click, and onDestroyView clears the binding, so the binding is non-null only between view
 * creation and destruction.
 */
package com.netflix.mediaclient.ui.auth.welcome

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.lifecycle.ViewModelProvider
import com.netflix.mediaclient.ui.auth.SdkAuthViewModel
import com.netflix.mediaclient.ui.auth.SdkAuthViewModelFactory
import com.netflix.nfgsdk.databinding.reinitForVppa

class WelcomeDialogFragment : AppCompatDialogFragment() {

    private var binding: reinitForVppa? = null
    /**
     * Comes from the hosting activity's ViewModelProvider, so it is shared with other screens of
     * that activity; it stays null if no activity is attached when the view is created.
     */
    private var viewModel: SdkAuthViewModel? = null

    companion object {
        private const val WELCOME_TAG = "WelcomeFragment_TAG"
        val TAG = WELCOME_TAG
        /**
         * The view model is called before dismiss; if viewModel is null, the tap only dismisses
         * the dialog.
         */
        private fun onCtaClick(fragment: WelcomeDialogFragment, view: View) {
            fragment.viewModel?.handleWelcomeCta();
            fragment.dismiss();
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = reinitForVppa.NetworkError(inflater, container)
        // A transparent window background removes the default dialog frame, so only the inflated
        // layout is drawn.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        activity?.let {
            viewModel = ViewModelProvider(it, SdkAuthViewModelFactory()).get(SdkAuthViewModel::class.java)
        }
        return binding!!.ParseError()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.NoConnectionError.setOnClickListener { onCtaClick(this, it) }
    }

}
