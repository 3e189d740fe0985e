/*
 * Describes a GraphQL query that fetches SDK configuration flags for one optional params object.
 * The outer class supplies the operation name, fixed identifier and query text, and it delegates
 * variable writing and response parsing to helpers outside this class. The response nests as Data
 * holding a required ngpSdkConfig. That holds an optional androidSdkConfig block and an optional
 * remote-logger flag. The Android block carries three nullable booleans and a nullable list of
 * package names. The nested classes are imported under aliases that match their GraphQL selection
 * names.
 */
package com.netflix.nfgsdk.internal.graphql.data

import c.b.a.e.a
import c.b.a.e.b_2
import c.b.a.e.j0
import c.b.a.e.l
import com.apollographql.apollo3.api.CompiledField
import c.b.a.e.n0
import c.b.a.e.t0.g
import c.b.a.e.u
import com.netflix.nfgsdk.internal.graphql.data.a.logEvent
import com.netflix.nfgsdk.internal.graphql.data.b.Esn
import com.netflix.nfgsdk.internal.graphql.data.b.GameTextLocale
import com.netflix.nfgsdk.internal.graphql.data.e.`$values`
import com.netflix.nfgsdk.internal.graphql.data.e.snapshot
import com.netflix.nfgsdk.internal.graphql.data.removeExclusiveContext.ParseError as Data
import com.netflix.nfgsdk.internal.graphql.data.removeExclusiveContext.AuthFailureError as NgpSdkConfig
import com.netflix.nfgsdk.internal.graphql.data.removeExclusiveContext.NetworkError as AndroidSdkConfig

/**
 * params may be null because $params is declared without ! in the document. Two queries with null
 * params are equal and hash to 0.
 */
class removeExclusiveContext(
    val params: Esn?
) : n0<removeExclusiveContext.ParseError> {
  fun NetworkError() = params
  /**
   * The identifier is a constant, and nothing here derives it from document().
   */
  override fun id(): String =
      "af90e1c95da40ab26f00d42dcddae28769805ccea9bc0c0116f744c74685d488"

  override fun name(): String = "NgpSdkConfig"

  /**
   * The selection uses no fragments or type conditions, so no nested class carries a __typename
   * field.
   */
  override fun document(): String =
      "query NgpSdkConfig(\$params: NGPSdkConfigParams) { ngpSdkConfig(params: \$params) { " +
      "androidSdkConfig { isDeviceIdTokenDisabled isSharedLogoutDisabled isSsoDisabled " +
      "ssoRevokedAppPackages } isRemoteDebugLoggerEnabled } }"

  /**
   * The root field is named "data" and is built by the same chained pattern as the login mutation,
   * ending in b().
   */
  override fun rootField(): CompiledField = l.a("data", GameTextLocale.NoConnectionError.JSONException())
      .c(logEvent.ParseError()).b()

  /**
   * This instance is passed whole, and params is the only variable value it holds.
   */
  override fun serializeVariables(writer: g, customScalarAdapters: u) {
    snapshot.AuthFailureError(writer, customScalarAdapters, this)
  }

  /**
   * Here the adapter object is passed without a cast, unlike the login mutation.
   */
  override fun adapter(): a<Data> = b_2.d(`$values`.JSONException, false)

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is removeExclusiveContext) return false
    other as removeExclusiveContext
    if (params != other.params) return false
    return true
  }

  override fun hashCode(): Int = params?.hashCode() ?: 0

  override fun toString(): String = "NgpSdkConfigQuery(params=$params)"

  /**
   * ngpSdkConfig is non-null, so hashCode calls it directly, while the inner fields below are all
   * nullable.
   */
  class ParseError(
    val ngpSdkConfig: NgpSdkConfig
  ) : j0.a {
    fun JSONException() = ngpSdkConfig
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false
      other as Data
      if (ngpSdkConfig != other.ngpSdkConfig) return false
      return true
    }

    override fun hashCode(): Int = ngpSdkConfig.hashCode()

    override fun toString(): String = "Data(ngpSdkConfig=$ngpSdkConfig)"
  }

  /**
   * Both fields may be null, which lets a response leave out the Android block or the logger flag.
   */
  class AuthFailureError(
    val androidSdkConfig: AndroidSdkConfig?,
    val isRemoteDebugLoggerEnabled: Boolean?
  ) {
    fun AuthFailureError() = androidSdkConfig
    fun NetworkError() = isRemoteDebugLoggerEnabled
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is NgpSdkConfig) return false
      other as NgpSdkConfig
      if (androidSdkConfig != other.androidSdkConfig) return false
      if (isRemoteDebugLoggerEnabled != other.isRemoteDebugLoggerEnabled) return false
      return true
    }

    /**
     * Boolean hashCode gives 1231 for true, 1237 for false, and null gives 0 here. For example,
     * with androidSdkConfig null and isRemoteDebugLoggerEnabled true, the result is 31*0+1231 =
     * 1231.
     */
    override fun hashCode(): Int {
      var result = androidSdkConfig?.hashCode() ?: 0
      result = 31 * result + (isRemoteDebugLoggerEnabled?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String =
        "NgpSdkConfig(androidSdkConfig=$androidSdkConfig, isRemoteDebugLoggerEnabled=$isRemoteDebugLoggerEnabled)"
  }

  /**
   * Every field is nullable, so an absent flag stays null rather than becoming false.
   * ssoRevokedAppPackages may be null as a whole and may also hold null entries.
   */
  class NetworkError(
    val isDeviceIdTokenDisabled: Boolean?,
    val isSharedLogoutDisabled: Boolean?,
    val isSsoDisabled: Boolean?,
    val ssoRevokedAppPackages: List<String?>?
  ) {
    fun ParseError() = isDeviceIdTokenDisabled
    fun NoConnectionError() = isSharedLogoutDisabled
    fun NetworkError() = isSsoDisabled
    fun JSONException() = ssoRevokedAppPackages
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is AndroidSdkConfig) return false
      other as AndroidSdkConfig
      if (isDeviceIdTokenDisabled != other.isDeviceIdTokenDisabled) return false
      if (isSharedLogoutDisabled != other.isSharedLogoutDisabled) return false
      if (isSsoDisabled != other.isSsoDisabled) return false
      // The lists are compared with equals, so two lists with the same package names in the same
      // order match.
      if (ssoRevokedAppPackages != other.ssoRevokedAppPackages) return false
      return true
    }

    /**
     * With all four fields null, the result is 0. With only isSsoDisabled true, it is 1231*31 =
     * 38161.
     */
    override fun hashCode(): Int {
      var result = isDeviceIdTokenDisabled?.hashCode() ?: 0
      result = 31 * result + (isSharedLogoutDisabled?.hashCode() ?: 0)
      result = 31 * result + (isSsoDisabled?.hashCode() ?: 0)
      result = 31 * result + (ssoRevokedAppPackages?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String =
        "AndroidSdkConfig(isDeviceIdTokenDisabled=$isDeviceIdTokenDisabled, " +
            "isSharedLogoutDisabled=$isSharedLogoutDisabled, isSsoDisabled=$isSsoDisabled, " +
            "ssoRevokedAppPackages=$ssoRevokedAppPackages)"
  }

  companion object
}
