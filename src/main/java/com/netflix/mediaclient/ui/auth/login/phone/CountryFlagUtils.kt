package com.netflix.mediaclient.ui.auth.login.phone

/** Where the flag image of a country is loaded from. */
object CountryFlagUtils {
    // No flag art ships with the SDK: every country shows the plain placeholder flag.
    private const val FLAG_URL = "android.resource://com.netflix.nfgsdk/drawable/flag_placeholder"

    /** The flag image of an ISO 3166 two-letter country code (e.g. "US"). */
    @JvmStatic
    fun getCountryFlagAssetUrl(countryCode: String): String = FLAG_URL
}
