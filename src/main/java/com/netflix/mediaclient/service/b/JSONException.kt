/*
 * Keeps an optional crash reporter in a companion object. ParseError hands it out, or the
 * NoConnectionError object when none is held, so callers never get null.
 */
package com.netflix.mediaclient.service.b

class JSONException {
    companion object JSONException_3 {
        private val starfirePackages = listOf("com.netflix.starfire")
        private val otherPackages = listOf("com.netflix.bheem", "com.netflix.robin")
        private var crashReporter: ParseError? = null

        fun JSONException(): ParseError? = crashReporter

        // Falls back to the default reporter when none is set
        fun ParseError(): ParseError {
            if (JSONException() != null) {
                return JSONException() as ParseError
            }
            return com.netflix.mediaclient.service.b.NoConnectionError
        }
    }
}
