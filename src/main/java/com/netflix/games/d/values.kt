/*
 * Persists a messaging token as a string in the private preferences file "nfxpref" and reads it
 * back. Each call first passes a description of itself to NoConnectionError(String) and reports
 * its outcome as a NetworkError value instead of throwing.
 */
package com.netflix.games.d

import android.content.Context
import android.content.SharedPreferences
import com.netflix.games.NetworkError
import com.netflix.games.b.NoConnectionError
import com.netflix.games.b.NetworkError as LoggerNetworkError

class values private constructor(
  context: Context,
  private val errorLogger: LoggerNetworkError,
  private val pushTag: String
) : NoConnectionError,
    Request {

  private val prefs: SharedPreferences = context.getSharedPreferences("nfxpref", Context.MODE_PRIVATE)

  /**
   * Fixes the tag returned by AuthFailureError() to PUSH_LOG_TAG.
   */
  constructor(
    context: Context,
    errorLogger: LoggerNetworkError
  ) : this(context, errorLogger, PUSH_LOG_TAG)

  override fun AuthFailureError() = pushTag
  override fun JSONException() = errorLogger

  override fun JSONException(messagingToken: `Request$ResourceLocationType`): NetworkError<Unit, Request.JSONException> {
    NoConnectionError("writeMessagingToken(messagingToken=$messagingToken)")
    return try {
      // apply() updates the in-memory preferences at once and saves to disk in the background; any
      // Throwable here becomes a NoConnectionError result.
      prefs.edit().putString(KEY_PUSH_TOKEN, messagingToken.value).apply()
      NetworkError.AuthFailureError(Unit)
    } catch (e: Throwable) {
      NetworkError.NoConnectionError(Request.JSONException.JSONException(e))
    }
  }

  override fun ParseError(): NetworkError<`Request$ResourceLocationType`, Request.NetworkError> {
    NoConnectionError("readMessagingToken()")
    return try {
      // A missing key yields null; a stored string is parsed, and the parse outcome picks the
      // branch below.
      val parsed = prefs.getString(KEY_PUSH_TOKEN, null)?.let { `Request$ResourceLocationType`.NetworkError(it) }
      when (parsed) {
        // No token has been stored yet
        null -> NetworkError.NoConnectionError(Request.NetworkError.NoConnectionError)
        is NetworkError.AuthFailureError -> NetworkError.AuthFailureError(parsed.JSONException())
        is NetworkError.NoConnectionError -> NetworkError.NoConnectionError(Request.NetworkError.ParseError(parsed.NoConnectionError()))
      }
    } catch (e: Throwable) {
      // Any Throwable from reading or parsing is returned wrapped, never rethrown.
      NetworkError.NoConnectionError(Request.NetworkError.JSONException(e))
    }
  }

  companion object {
    private const val PUSH_LOG_TAG = "MessagingStoreImpl"
    private const val KEY_PUSH_TOKEN = "nf_push_token"
  }
}
