package com.netflix.mediaclient.ui.auth.login.phone

import com.netflix.nfgsdk.internal.GameAppContext

/** Where the flag image of a country is loaded from. */
object CountryFlagUtils {
    /**
     * The flag image of an ISO 3166 two-letter country code (e.g. "US"). No flag art ships with
     * the SDK: every country shows the plain placeholder flag, a resource of the game's package
     * (where the SDK's resources sit in a game).
     */
    @JvmStatic
    fun getCountryFlagAssetUrl(countryCode: String): String =
        "android.resource://" + GameAppContext.current().ParseError() + "/drawable/flag_placeholder"
}
