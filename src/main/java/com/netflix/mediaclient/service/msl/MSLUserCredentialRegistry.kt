package com.netflix.mediaclient.service.msl

/**
 * Where the MSL user id of the signed-in user is kept.
 */
interface MSLUserCredentialRegistry {
    /** The MSL user id, or null when none is set. */
    fun AuthFailureError(): String?

    /** Sets the MSL user id. */
    fun ParseError(userId: String)

    /** Clears the MSL user id. */
    fun JSONException()
}
