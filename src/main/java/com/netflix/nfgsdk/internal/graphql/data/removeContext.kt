/*
 * Describes one GraphQL login mutation that trades an SSO token for an account. The outer class
 * holds the three variables and supplies the operation's name, fixed identifier and query text. It
 * hands variable writing and response parsing to helpers outside this class. The nested classes
 * mirror the response tree: Data holds an optional ngpSSOLogin, whose __typename tells whether the
 * success branch (an Account with its accountFields fragment) or the failure branch (a cause and
 * an optional localized string) applies. Each nested class is imported under an alias that matches
 * its GraphQL selection name, and the equals checks use those aliases.
 */
package com.netflix.nfgsdk.internal.graphql.data

import c.b.a.e.a
import c.b.a.e.b_2
import c.b.a.e.f0
import c.b.a.e.j0
import c.b.a.e.l
import com.apollographql.apollo3.api.CompiledField
import c.b.a.e.t0.g
import c.b.a.e.u
import com.netflix.nfgsdk.internal.graphql.data.b.EngagementState
import com.netflix.nfgsdk.internal.graphql.data.b.getSession
import com.netflix.nfgsdk.internal.graphql.data.b.prepareForSending
import com.netflix.nfgsdk.internal.graphql.data.e.alertSender
import com.netflix.nfgsdk.internal.graphql.data.e.flush
import com.netflix.nfgsdk.internal.graphql.data.fragment.NetworkError
import com.netflix.nfgsdk.internal.graphql.data.removeContext.NetworkError as Data
import com.netflix.nfgsdk.internal.graphql.data.removeContext.NoConnectionError as NgpSSOLogin
import com.netflix.nfgsdk.internal.graphql.data.removeContext.ResourceLocationType as OnNGPSSOLoginSuccess
import com.netflix.nfgsdk.internal.graphql.data.removeContext.AuthFailureError as Account
import com.netflix.nfgsdk.internal.graphql.data.removeContext.values as OnNGPSSOLoginFailure
import com.netflix.nfgsdk.internal.graphql.data.removeContext.ParseError as LocalizedString

/**
 * Only ssoToken is an argument of ngpSSOLogin itself. avatarDimension sizes profile avatar URLs
 * inside the fragments. locale may be null because $locale is declared without ! in the document.
 */
class removeContext(
    val ssoToken: String,
    val avatarDimension: EngagementState,
    val locale: String?
) : f0<removeContext.NetworkError> {
  /**
   * These accessors return the constructor values unchanged, and the same pattern repeats in every
   * nested class below.
   */
  fun AuthFailureError() = ssoToken
  fun JSONException() = avatarDimension
  fun NoConnectionError() = locale
  /**
   * The identifier is a constant, and nothing here derives it from document(), so editing the
   * query text leaves this value unchanged.
   */
  override fun id(): String =
      "90a144bdc327290bb3f33a1a955f0ee89071985642240f1822a0a11d0a655a86"

  override fun name(): String = "NgpSSOLogin"

  /**
   * $avatarDimension reaches the avatar field through profileFields, which accountFields spreads
   * over each profile, and $locale picks the language of the failure message. The inline fragments
   * on NGPSSOLoginSuccess and NGPSSOLoginFailure match the two nullable branch fields of
   * NgpSSOLogin, so renaming a selection here means changing the nested classes to match.
   */
  override fun document(): String =
      "mutation NgpSSOLogin(\$ssoToken: String!, \$avatarDimension: ProfileAvatarDimension!, " +
      "\$locale: String) { ngpSSOLogin(ssoToken: \$ssoToken) { __typename ... on " +
      "NGPSSOLoginSuccess { account { __typename ...accountFields } } ... on " +
      "NGPSSOLoginFailure { cause localizedString { value(locale: \$locale) } } } }  fragment " +
      "profileFields on Profile { guid userId name isAccountOwner isKids isPinLocked " +
      "primaryLanguage avatar(dimension: \$avatarDimension) { url } publicIdentity { handle { " +
      "fullHandle } } publicIdentityConfiguration { __typename ... on UPIConfiguration { " +
      "handleConfiguration { __typename ... on UPIHandleConfiguration { handleMinLength " +
      "handleMaxLength handlePattern isHandleRequired } ... on FeatureConfigurationUnavailable { " +
      "reason } } } ... on FeatureUnavailable { reason } } }  fragment accountFields on Account { " +
      "ownerGuid profiles { __typename ...profileFields } }"

  /**
   * The root field is named "data" and is assembled by a chained call on values from other classes
   * in this package; the final b() yields the CompiledField.
   */
  override fun rootField(): CompiledField = l.a("data", getSession.ParseError.NoConnectionError())
      .c(com.netflix.nfgsdk.internal.graphql.data.a.removeContext.AuthFailureError()).b()

  /**
   * This instance is passed whole, and its three properties are the only variable values it holds.
   */
  override fun serializeVariables(writer: g, customScalarAdapters: u) {
    alertSender.NoConnectionError(writer, customScalarAdapters, this)
  }

  /**
   * The cast to a<Data> is unchecked, so the compiler cannot verify it, and the annotation only
   * silences that warning.
   */
  @Suppress("UNCHECKED_CAST") override fun adapter(): a<Data> = b_2.d(flush.JSONException as a<Data>, false)

  /**
   * A null locale equals only another null locale.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is removeContext) return false
    other as removeContext
    if (ssoToken != other.ssoToken) return false
    if (avatarDimension != other.avatarDimension) return false
    if (locale != other.locale) return false
    return true
  }

  /**
   * Fields are folded with multiplier 31, and a null locale adds 0. For example, if ssoToken
   * hashes to 1 and avatarDimension to 2 with no locale, the result is (31*1+2)*31+0 = 1023.
   */
  override fun hashCode(): Int {
    var result = ssoToken.hashCode()
    result = 31 * result + avatarDimension.hashCode()
    result = 31 * result + (locale?.hashCode() ?: 0)
    return result
  }

  /**
   * The label reads NgpSSOLoginMutation rather than the class name, and ssoToken is printed in
   * full.
   */
  override fun toString(): String =
      "NgpSSOLoginMutation(ssoToken=$ssoToken, avatarDimension=$avatarDimension, locale=$locale)"

  /**
   * ngpSSOLogin may be null. Two such instances are then equal, and hashCode gives 0.
   */
  class NetworkError(
    val ngpSSOLogin: NgpSSOLogin?
  ) : j0.a {
    fun JSONException() = ngpSSOLogin
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false
      other as Data
      if (ngpSSOLogin != other.ngpSSOLogin) return false
      return true
    }

    override fun hashCode(): Int = ngpSSOLogin?.hashCode() ?: 0

    override fun toString(): String = "Data(ngpSSOLogin=$ngpSSOLogin)"
  }

  /**
   * __typename is non-null and names the concrete type returned. The two branch fields are
   * nullable because the document's inline fragments apply only when that type is
   * NGPSSOLoginSuccess or NGPSSOLoginFailure respectively.
   */
  class NoConnectionError(
    val __typename: String,
    val onNGPSSOLoginSuccess: OnNGPSSOLoginSuccess?,
    val onNGPSSOLoginFailure: OnNGPSSOLoginFailure?
  ) {
    fun NoConnectionError() = __typename
    fun NetworkError() = onNGPSSOLoginSuccess
    fun ParseError() = onNGPSSOLoginFailure
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is NgpSSOLogin) return false
      other as NgpSSOLogin
      if (__typename != other.__typename) return false
      if (onNGPSSOLoginSuccess != other.onNGPSSOLoginSuccess) return false
      if (onNGPSSOLoginFailure != other.onNGPSSOLoginFailure) return false
      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + (onNGPSSOLoginSuccess?.hashCode() ?: 0)
      result = 31 * result + (onNGPSSOLoginFailure?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String =
        "NgpSSOLogin(__typename=$__typename, onNGPSSOLoginSuccess=$onNGPSSOLoginSuccess, " +
            "onNGPSSOLoginFailure=$onNGPSSOLoginFailure)"
  }

  /**
   * Success branch: account is non-null here, so hashCode calls it without a null check.
   */
  class ResourceLocationType(
    val account: Account
  ) {
    fun NetworkError() = account
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OnNGPSSOLoginSuccess) return false
      other as OnNGPSSOLoginSuccess
      if (account != other.account) return false
      return true
    }

    override fun hashCode(): Int = account.hashCode()

    override fun toString(): String = "OnNGPSSOLoginSuccess(account=$account)"
  }

  /**
   * The accountFields fragment is held as one object, which the document defines as ownerGuid plus
   * the profiles selected by profileFields.
   */
  class AuthFailureError(
    val __typename: String,
    val accountFields: com.netflix.nfgsdk.internal.graphql.data.fragment.NetworkError
  ) {
    fun NetworkError() = __typename
    fun AuthFailureError() = accountFields
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Account) return false
      other as Account
      if (__typename != other.__typename) return false
      if (accountFields != other.accountFields) return false
      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + accountFields.hashCode()
      return result
    }

    override fun toString(): String = "Account(__typename=$__typename, accountFields=$accountFields)"
  }

  /**
   * Failure branch: cause is required, while localizedString may be null.
   */
  class values(
    val cause: prepareForSending,
    val localizedString: LocalizedString?
  ) {
    fun NetworkError() = cause
    fun ParseError() = localizedString
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OnNGPSSOLoginFailure) return false
      other as OnNGPSSOLoginFailure
      // cause is compared by reference, so two failures are equal only when they hold the same
      // cause instance.
      if (cause !== other.cause) return false
      if (localizedString != other.localizedString) return false
      return true
    }

    override fun hashCode(): Int {
      var result = cause.hashCode()
      result = 31 * result + (localizedString?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String =
        "OnNGPSSOLoginFailure(cause=$cause, localizedString=$localizedString)"
  }

  /**
   * Holds the message text chosen by $locale. value itself may be null, and hashCode then gives 0.
   */
  class ParseError(
    val value: String?
  ) {
    fun JSONException() = value
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is LocalizedString) return false
      other as LocalizedString
      if (value != other.value) return false
      return true
    }

    override fun hashCode(): Int = value?.hashCode() ?: 0

    override fun toString(): String = "LocalizedString(value=$value)"
  }

  companion object
}
