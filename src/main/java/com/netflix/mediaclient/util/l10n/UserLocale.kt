package com.netflix.mediaclient.util.l10n

import java.util.Locale

/** The app's locale. */
class UserLocale(private val locale: Locale) {
    /** The locale. */
    fun AuthFailureError(): Locale = locale

    /** The locale's language tag, e.g. "de" or "pt-BR". */
    fun JSONException(): String = locale.toLanguageTag()

    /** The locale's region (country code), or null when it has none. */
    fun NoConnectionError(): String? = locale.country.ifEmpty { null }

    override fun toString(): String = locale.toLanguageTag()
}
