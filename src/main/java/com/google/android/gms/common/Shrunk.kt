// Google Play services 18.5.0 (com.google.android.gms:play-services-base): GoogleApiAvailability's shrunk name
package com.google.android.gms.common

import android.content.Context

/** GoogleApiAvailability */
class d_2 private constructor(private val availability: GoogleApiAvailability) {
    /** isGooglePlayServicesAvailable */
    fun f(context: Context): Int = availability.isGooglePlayServicesAvailable(context)

    companion object {
        /** getInstance */
        @JvmStatic
        fun l(): d_2 = d_2(GoogleApiAvailability.getInstance())
    }
}
