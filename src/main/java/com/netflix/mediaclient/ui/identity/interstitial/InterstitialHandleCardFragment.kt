/*
 * Shows a static interstitial card and fills its embedded profile card with a fixed sample avatar,
 * name and handle taken from resources. The binding is held only while the view exists, and
 * onResume focuses the heading for accessibility.
 */
package com.netflix.mediaclient.ui.identity.interstitial

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import androidx.fragment.app.Fragment
import com.netflix.nfgsdk.R
import com.netflix.nfgsdk.databinding.FragmentInterstitialHandleCardBinding

class InterstitialHandleCardFragment : Fragment() {

    companion object {
        val TAG = "InterstitialHandleCardFragment_TAG"
    }

    /**
     * Non-null only from onCreateView until onDestroyView, so the destroyed view hierarchy is not
     * kept alive by the fragment.
     */
    private var binding: FragmentInterstitialHandleCardBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentInterstitialHandleCardBinding.inflate(inflater, container)

        // Sample profile card showing an example avatar and handle
        binding!!.profileCard.avatar.setImageResource(R.drawable.super_gal)
        binding!!.profileCard.profileName.text = getString(R.string.intersititial_handle_card_profile_name)
        binding!!.profileCard.handle.text = getString(R.string.handle_example_sassycat)
        // Shows the embedded card's own heading, which is a different view from the fragment
        // heading that onResume focuses.
        binding!!.profileCard.heading.visibility = View.VISIBLE

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // onResume runs only after onCreateView has set binding, so the binding is present here.
        binding!!.heading.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
    }

}
