package com.netflix.mediaclient.service.user

import android.content.Context
import com.netflix.mediaclient.util.eventAdded
import com.netflix.mediaclient.util.l10n.UserLocale
import java.util.Locale

/**
 * The app language: the current profile's language once one is set, else the device's.
 */
class Logger(context: Context) {
    private val context: Context = context.applicationContext ?: context

    /** The app locale. */
    fun AuthFailureError(): UserLocale {
        val language = eventAdded.ParseError(context, KEY, null as String?)
        val locale = if (language.isNullOrEmpty()) {
            context.resources.configuration.locales.get(0)
        } else {
            Locale.forLanguageTag(language)
        }
        return UserLocale(locale)
    }

    /** Takes the language of the profile just chosen; an empty one keeps the current language. */
    fun ParseError(language: String?) {
        if (!language.isNullOrEmpty()) {
            eventAdded.NoConnectionError(context, KEY, language)
        }
    }

    /** Drops the profile's language, at logout. */
    fun NoConnectionError() {
        eventAdded.AuthFailureError(context, KEY)
    }

    companion object {
        private const val KEY = "nf_app_language"
    }
}
