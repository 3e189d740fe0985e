/*
 * Wraps messaging tokens as strings, and the factory rejects blank input by returning a
 * NetworkResult instead of throwing.
 */
package com.netflix.games.d

import com.netflix.games.NetworkResult
import kotlin.jvm.JvmInline
import kotlin.jvm.JvmStatic

@JvmInline
value class MessagingToken(val value: String) {
  interface ValidationError {
    object Blank : ValidationError {
      override fun toString(): String = "Blank"
    }
  }

  companion object {
    /**
     * Wraps [value] in a [MessagingToken], or fails with [ValidationError.Blank] if it is blank.
     */
    @JvmStatic
    fun NetworkError(value: String) = of(value)

    @JvmStatic
    fun of(value: String): NetworkResult<MessagingToken, ValidationError> =
        if (value.isBlank()) {
          NetworkResult.Failure(ValidationError.Blank)
        } else {
          NetworkResult.Success(MessagingToken(value))
        }
  }
}
