package com.netflix.mediaclient.ui.auth.login.phone

import java.util.Locale

/** Where the flag image of a country is loaded from. */
object CountryFlagUtils {
    private const val FLAG_URL = "https://flagcdn.com/w40/%s.png"

    /** The flag image URL of an ISO 3166 two-letter country code (e.g. "US"). */
    @JvmStatic
    fun getCountryFlagAssetUrl(countryCode: String): String =
        String.format(Locale.ROOT, FLAG_URL, countryCode.lowercase(Locale.ROOT))
}
