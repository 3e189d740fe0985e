/*
 * Inflates a static social interstitial card whose content comes entirely from its layout. The
 * binding is created in onCreateView, cleared in onDestroyView, and read in onResume to focus the
 * heading for accessibility services.
 */
package com.netflix.mediaclient.ui.identity.interstitial

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import androidx.fragment.app.Fragment
import com.netflix.nfgsdk.databinding.FragmentInterstitialSocialCardBinding

class InterstitialSocialCardFragment : Fragment() {

    companion object {
        val TAG = "InterstitialSocialCardFragment_TAG"
    }

    private var binding: FragmentInterstitialSocialCardBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentInterstitialSocialCardBinding.inflate(inflater, container)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, not just the first, so returning to the card announces its heading
        // again.
        binding!!.heading.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
    }

}
