/*
 * Gives the generated view binding classes the short names the screens refer to. Each alias is the
 * same type under another name, not a wrapper, so its bind and inflate calls and fields are those
 * of the class it names.
 */
package com.netflix.nfgsdk.databinding

// The view bindings under the names the screens import them by.

typealias values = LoginLayoutBinding
typealias Logger = RecaptchaDisclaimerBinding
typealias ServerError = CurrentLocationBinding
typealias ExtLogger = CountryFlagPickerBinding
typealias reinitForVppa = WelcomeGamesBinding
typealias canSendEvent = ProfilesGateBinding
typealias TimeoutError = ProfileViewBinding
typealias send = PinDialogBinding
typealias NoConnectionError = GamesMenuLayoutBinding
typealias AuthFailureError = AchievementNotificationsBinding
/**
 * The Fragment-prefixed aliases swap the word order of the generated names, e.g.
 * IdentityFragmentBinding is also FragmentIdentityBinding.
 */
typealias FragmentIdentityBinding = IdentityFragmentBinding
typealias FragmentInterstitialHandleCardBinding = InterstitialHandleCardBinding
typealias FragmentInterstitialLeaderboardCardBinding = InterstitialLeaderboardCardBinding
typealias FragmentInterstitialSocialCardBinding = InterstitialSocialCardBinding
