package com.netflix.mediaclient.util.l10n

import android.content.Context
import android.content.res.Configuration
import com.netflix.mediaclient.service.NetflixPlatformProvider
import java.util.Locale

/** Localisation helpers: the app's language applied to contexts and configurations. */
object JSONException {
    /** The configuration with the locale set, or unchanged when there is none. */
    @JvmStatic
    fun ParseError(configuration: Configuration, locale: Locale?): Configuration {
        if (locale != null) {
            configuration.setLocale(locale)
        }
        return configuration
    }

    /** The context in the app's language (the context itself before the platform exists). */
    @JvmStatic
    fun NetworkError(context: Context): Context {
        if (NetflixPlatformProvider.getNetflixPlatform() == null) {
            return context
        }
        val locale = com.netflix.games.ParseError.NoConnectionError(context).AuthFailureError().AuthFailureError()
        val configuration = ParseError(Configuration(context.resources.configuration), locale)
        return context.createConfigurationContext(configuration)
    }
}
