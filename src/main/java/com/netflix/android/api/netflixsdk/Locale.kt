/*
 * Language, country and variant, each nullable; the example passes null for variant.
 */
package com.netflix.android.api.netflixsdk

/** The game's text locale. */
class Locale(
    @JvmField val language: String?,
    @JvmField val country: String?,
    @JvmField val variant: String?
) {
    override fun toString(): String = "Locale(language=$language, country=$country, variant=$variant)"
}
