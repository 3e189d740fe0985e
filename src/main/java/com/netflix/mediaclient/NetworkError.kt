package com.netflix.mediaclient

import com.netflix.cl.Logger
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.ErrorOccurred
import com.netflix.cl.model.game.ErrorType
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.NetflixPlatformProvider

/**
 * Use this class when reporting errors to the [ErrorOccurred] event (ErrorReporting)
 */
class NetworkError private constructor() {

    companion object ParseError {
        private fun logError(type: ErrorType, message: String, userMessage: String?, errorMessage: String?, isExternal: Boolean) {
            Logger.logEvent(ErrorOccurred(type, ErrorDetails(userMessage, errorMessage, isExternal, message, null), NetflixPlatformProvider.getGamePlaySessionId()))
        }

        /** A convenience method to use a [Status] rather than a message.
         * Uses the status' user friendly message ([Status.NoConnectionError]) as the message,
         * or an empty string when there is none.
         * */
        fun NoConnectionError(type: ErrorType, s: Status, isExternal: Boolean) {
            val description = s.NoConnectionError() ?: ""
            NoConnectionError(type, description, s, true)
        }

        /** Reports the error with the status code as the user message and the status name
         * as the error message.
         * */
        @JvmStatic
        fun NoConnectionError(type: ErrorType, message: String, s: Status, isExternal: Boolean) {
            logError(type, message, s.JSONException().AuthFailureError().toString(), s.JSONException().name, true)
        }

        /** [NoConnectionError] under its readable name (ErrorLogger.logError). */
        @JvmStatic
        fun logError(type: ErrorType, message: String, s: Status, isExternal: Boolean) =
            NoConnectionError(type, message, s, isExternal)

        /** [NoConnectionError] with one error code, under its readable name (ErrorLogger.logError). */
        @JvmStatic
        fun logError(type: ErrorType, message: String, errorCode: String) =
            NoConnectionError(type, message, errorCode)

        /**
         * Uses the same error code for the user message and the error message.
         */
        @JvmStatic
        fun NoConnectionError(type: ErrorType, message: String, errorCode: String) {
            logError(type, message, errorCode, errorCode, true)
        }
    }
}
