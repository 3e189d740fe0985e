/*
 * Maps the profile-switch failure reason strings to enum constants, each keeping its raw string,
 * with UNKNOWN__ as the fallback. Callers turn an incoming string into a constant through
 * fromRawValue and back through getRawValue. The companion also holds one x built from the type
 * name, which both reason() and the nested NetworkError object return.
 */
package com.netflix.nfgsdk.internal.graphql.data.b

import c.b.a.e.x

/**
 * Reasons a profile switch can fail.
 */
public enum class ContextType(
  private val rawValue: String,
) {
  PASSPORT_NOT_AVAILABLE("PASSPORT_NOT_AVAILABLE"),
  PASSPORT_INVALID("PASSPORT_INVALID"),
  PROFILE_ACCESS_PIN_NOT_SUPPLIED("PROFILE_ACCESS_PIN_NOT_SUPPLIED"),
  PROFILE_ACCCESS_PIN_INCORRECT("PROFILE_ACCCESS_PIN_INCORRECT"),
  PROFILE_ACCESS_PIN_INCORRECT("PROFILE_ACCESS_PIN_INCORRECT"),
  UNEXPECTED_INTERNAL_FAILURE("UNEXPECTED_INTERNAL_FAILURE"),
  FAILED_TO_SET_PASSPORT_IN_RESPONSE_HEADER("FAILED_TO_SET_PASSPORT_IN_RESPONSE_HEADER"),
  CUSTOMER_LOOKUP_FAILURE("CUSTOMER_LOOKUP_FAILURE"),
  CUSTOMER_NOT_FOUND("CUSTOMER_NOT_FOUND"),
  GAMER_ID_CREATION_FAILURE("GAMER_ID_CREATION_FAILURE"),
  AUTHORIZATION_FAILURE("AUTHORIZATION_FAILURE"),
  GAMER_PROFILE_GUID_MISSING_IN_SUBSCRIBER_RECORD("GAMER_PROFILE_GUID_MISSING_IN_SUBSCRIBER_RECORD"),
  FAILED_TO_CREATE_GAMER_ACCESS_TOKEN("FAILED_TO_CREATE_GAMER_ACCESS_TOKEN"),
  PROFILE_NOT_MATURE_ENOUGH("PROFILE_NOT_MATURE_ENOUGH"),
  PROFILE_DELETED("PROFILE_DELETED"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  public fun getRawValue(): String = rawValue

  public companion object {
    private val sharedReason: x = x(
        "NGPProfileSwitchFailureReason")

    public fun reason(): x = sharedReason

    /**
     * Scans every constant for an exact, case-sensitive match, so a string that no constant
     * carries, such as "profile_deleted", yields UNKNOWN__ rather than an exception.
     */
    public fun fromRawValue(rawValue: String): ContextType = values().find { it.rawValue ==
        rawValue } ?: UNKNOWN__
  }

  // The enum type as the selections read it.
  object NetworkError {
    fun JSONException() = sharedReason
  }
}
