/*
 * Inflates a static leaderboard interstitial card with no data binding of its own. The binding
 * exists only between onCreateView and onDestroyView, and each resume sends a focus accessibility
 * event to the heading so screen readers start there.
 */
package com.netflix.mediaclient.ui.identity.interstitial

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import androidx.fragment.app.Fragment
import com.netflix.nfgsdk.databinding.FragmentInterstitialLeaderboardCardBinding

class InterstitialLeaderboardCardFragment : Fragment() {

    companion object {
        val TAG = "InterstitialLeaderboardCardFragment_TAG"
    }

    private var binding: FragmentInterstitialLeaderboardCardBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentInterstitialLeaderboardCardBinding.inflate(inflater, container)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding after the view is destroyed keeps a back-stacked fragment from
        // holding stale views.
        binding = null
    }

    override fun onResume() {
        super.onResume()
        binding!!.heading.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
    }

}
