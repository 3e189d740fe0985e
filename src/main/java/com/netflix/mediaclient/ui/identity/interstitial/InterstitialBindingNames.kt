package com.netflix.mediaclient.ui.identity.interstitial

import android.view.View
import android.widget.TextView
import com.netflix.nfgsdk.databinding.InterstitialHandleCardBinding
import com.netflix.nfgsdk.databinding.InterstitialLeaderboardCardBinding
import com.netflix.nfgsdk.databinding.InterstitialSocialCardBinding
import com.netflix.nfgsdk.databinding.ProfileViewBinding

// The interstitial cards' views under the names the card fragments read them by.

internal val InterstitialHandleCardBinding.heading: View get() = handleCardTitle
internal val InterstitialHandleCardBinding.profileCard: ProfileViewBinding get() = profileAvatar
internal val InterstitialLeaderboardCardBinding.heading: View get() = leaderboardCardTitle
internal val InterstitialSocialCardBinding.heading: View get() = socialCardTitle

/** The example profile card: its handle line and the row that holds it. */
internal val ProfileViewBinding.handle: TextView get() = profileHandle
internal val ProfileViewBinding.heading: View get() = profileHandleContainer
