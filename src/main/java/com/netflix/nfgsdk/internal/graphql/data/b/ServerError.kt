package com.netflix.nfgsdk.internal.graphql.data.b

import c.b.a.e.x

enum class ServerError(
  val rawValue: String
) {
  APP_UPDATED("APP_UPDATED"),
  NEW_INSTALL("NEW_INSTALL"),
  NORMAL("NORMAL"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  /**
   * fromRawValue matches rawValue exactly: "NORMAL" gives NORMAL, "normal" gives UNKNOWN__.
   */
  companion object {
    init {
      x(name = "AppVersionState")
    }
    fun fromRawValue(rawValue: String): ServerError {
      ServerError.values().forEach {
        if (it.rawValue == rawValue) return it
      }
      // Any unmatched string maps to UNKNOWN__, so this never throws or returns null.
      return ServerError.UNKNOWN__
    }
  }

  // The raw value as the adapter writes it.
  fun JSONException(): String = rawValue

  // Safe lookup by raw value, as the adapter calls it.
  object NoConnectionError {
    fun AuthFailureError(rawValue: String): ServerError = Companion.fromRawValue(rawValue)
  }
}
