package com.netflix.mediaclient.ui.errors

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.deviceauth.d.EventSender
import com.netflix.mediaclient.ui.NetflixFragment
import com.netflix.mediaclient.util.StatusBundles
import com.netflix.nfgsdk.R
import com.netflix.nfgsdk.databinding.SdkErrorFragmentBinding

/**
 * The error screen: a title, a message with the error code, and the actions that fit the
 * status, which the hosting activity carries out through [Listener].
 * - update required: update (store, then check again) or quit;
 * - no network and any other error: try again or quit.
 */
class SdkErrorFragment : NetflixFragment() {

    /** What the screen's buttons ask of the host. */
    interface Listener {
        fun onFinish()
        fun onGoPlayStoreAndRetry()
        fun onRetry()
        fun onKillApp(reason: String)
    }

    private var listener: Listener? = null
    private var binding: SdkErrorFragmentBinding? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = context as? Listener
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = SdkErrorFragmentBinding.inflate(inflater, container)
        this.binding = binding
        val status = StatusBundles.statusFromBundle(
            arguments ?: Bundle(),
            StatusCode.INTERNAL_ERROR.AuthFailureError()
        )
        val statusCode = status.JSONException()
        val errorCode = getString(R.string.error_code, statusCode.AuthFailureError().toString())
        // A message the server asked to show wins over the screen's own text.
        val serverMessage = status.NoConnectionError()?.takeIf { status.AuthFailureError() && it.isNotBlank() }

        when {
            statusCode == StatusCode.NGP_ACCESS_APP_UPDATE_REQUIRED -> {
                show(binding, getString(R.string.error_game_update_title),
                    serverMessage ?: getString(R.string.error_game_update_message), errorCode)
                binding.primaryActionButton.text = getString(R.string.error_game_update_cta)
                binding.primaryActionButton.setOnClickListener { listener?.onGoPlayStoreAndRetry() }
            }
            EventSender.JSONException(statusCode) -> {
                show(binding, getString(R.string.error_no_network_title),
                    serverMessage ?: getString(R.string.error_no_network_message), errorCode)
                retryButton(binding)
            }
            else -> {
                show(binding, getString(R.string.error_screen_title),
                    serverMessage ?: getString(R.string.error_screen_message), errorCode)
                retryButton(binding)
            }
        }
        binding.secondaryActionButton.text = getString(R.string.error_screen_quit)
        binding.secondaryActionButton.setOnClickListener {
            listener?.onKillApp("User quit on error ${statusCode.name}")
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun show(binding: SdkErrorFragmentBinding, title: String, message: String, errorCode: String) {
        binding.titleTextView.text = title
        binding.messageTextView.text = message + "\n\n" + errorCode
    }

    /** Try again: the host checks the user again; this screen closes meanwhile. */
    private fun retryButton(binding: SdkErrorFragmentBinding) {
        binding.primaryActionButton.text = getString(R.string.error_cta_try_again)
        binding.primaryActionButton.setOnClickListener {
            listener?.onRetry()
            listener?.onFinish()
        }
    }

    companion object {
        fun newInstance(status: Status): SdkErrorFragment =
            SdkErrorFragment().apply {
                arguments = Bundle().also { StatusBundles.statusToBundle(status, it) }
            }
    }
}
