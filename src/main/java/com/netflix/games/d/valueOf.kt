package com.netflix.games.d

/** Whether the user lets the app show notifications (TimeoutError implements it). */
interface valueOf {
    fun NoConnectionError(): com.netflix.games.NetworkError<Boolean, AuthFailureError>

    val isEnabled get() = NoConnectionError()

    /** The setting could not be read. */
    class AuthFailureError internal constructor(val cause: Throwable) {
        override fun toString() = "SettingUnreadable($cause)"

        companion object {
            fun NoConnectionError(cause: Throwable): AuthFailureError = valueOf.AuthFailureError(cause)
        }
    }
}
