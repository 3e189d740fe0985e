/*
 * Hosts the three explainer cards in a ViewPager2 with a tab strip as page indicator.
 * updateButtons keeps the back, next and done buttons in step with the selected page. The binding
 * lives from onCreateView to onDestroyView, and page callbacks that arrive after that find it null
 * and do nothing. onStart clears the dialog window's background so that only the layout's own
 * shape shows.
 */
package com.netflix.mediaclient.ui.identity.interstitial

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.netflix.nfgsdk.databinding.InterstitialViewpagerLayoutBinding

/**
 * Explains game handles on three cards (the handle, leaderboards, playing with others) that the
 * user pages through with back and next, or swipes; done and close dismiss it.
 */
class InterstitialDialogFragment : AppCompatDialogFragment() {

    private var binding: InterstitialViewpagerLayoutBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = InterstitialViewpagerLayoutBinding.inflate(inflater, container)
        this.binding = binding
        val pager = binding.interstitialPager
        pager.adapter = CardsAdapter(this)
        // The empty configuration leaves the tabs without text, so they serve only as position
        // dots.
        TabLayoutMediator(binding.interstitialTabLayout, pager) { _, _ -> }.attach()
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                updateButtons(position)
            }
        })
        // Back is invisible on the first card and next is gone on the last, so these clicks only
        // move within the three pages.
        binding.backButton.setOnClickListener { pager.currentItem = pager.currentItem - 1 }
        binding.nextButton.setOnClickListener { pager.currentItem = pager.currentItem + 1 }
        binding.doneButton.setOnClickListener { dismiss() }
        binding.closeButton.setOnClickListener { dismiss() }
        // Sets the buttons for the first card shown without waiting for a page change.
        updateButtons(pager.currentItem)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * For position 0, back is invisible (its space kept), next is visible and done is gone. For
     * position 2, the last card, back is visible, next is gone and done is visible.
     */
    private fun updateButtons(position: Int) {
        val binding = binding ?: return
        val last = position == CARD_COUNT - 1
        binding.backButton.visibility = if (position > 0) View.VISIBLE else View.INVISIBLE
        binding.nextButton.visibility = if (last) View.GONE else View.VISIBLE
        binding.doneButton.visibility = if (last) View.VISIBLE else View.GONE
    }

    private class CardsAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
        override fun getItemCount(): Int = CARD_COUNT

        override fun createFragment(position: Int): Fragment = when (position) {
            0 -> InterstitialHandleCardFragment()
            1 -> InterstitialLeaderboardCardFragment()
            else -> InterstitialSocialCardFragment()
        }
    }

    companion object {
        const val TAG = "InterstitialDialogFragment"
        private const val CARD_COUNT = 3
    }
}
