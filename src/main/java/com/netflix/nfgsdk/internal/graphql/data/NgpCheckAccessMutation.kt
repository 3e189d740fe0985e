/*
 * Describes the NgpCheckAccess GraphQL mutation, which sends an NGP play token and a gamer access
 * token and gets back either an access result or an access-denied error. The outer class holds the
 * two variables and supplies the operation text, a fixed id and the name. It hands variable
 * writing and response reading to separate adapter objects. The nested data classes follow the
 * selection set level by level, from the top AuthFailureError result down to the token and
 * localized string leaves, and imports alias each of them to its GraphQL type name.
 */
package com.netflix.nfgsdk.internal.graphql.data

import c.b.a.e.b_2
import c.b.a.e.f0
import c.b.a.e.j0
import c.b.a.e.l
import com.apollographql.apollo3.api.CompiledField
import c.b.a.e.t0.g
import c.b.a.e.u

import com.netflix.nfgsdk.internal.graphql.data.b.handleExclusiveSession
import com.netflix.nfgsdk.internal.graphql.data.b.resetSequence
import com.netflix.nfgsdk.internal.graphql.data.send as NgpCheckAccessMutation
import com.netflix.nfgsdk.internal.graphql.data.send.AuthFailureError as Data
import com.netflix.nfgsdk.internal.graphql.data.send.valueOf as NgpCheckAccess
import com.netflix.nfgsdk.internal.graphql.data.send.ResourceLocationType as OnNGPAccess
import com.netflix.nfgsdk.internal.graphql.data.send.TimeoutError as RenewedAccessToken
import com.netflix.nfgsdk.internal.graphql.data.send.NoConnectionError as Limits
import com.netflix.nfgsdk.internal.graphql.data.send.Request as OnNGPLimits
import com.netflix.nfgsdk.internal.graphql.data.send.ServerError as OnNGPLimitsExceededError
import com.netflix.nfgsdk.internal.graphql.data.send.ParseError as LocalizedString
import com.netflix.nfgsdk.internal.graphql.data.send.values as OnNGPAccessDeniedError
import com.netflix.nfgsdk.internal.graphql.data.send.JSONException as LocalizedString1

/**
 * Both tokens are nullable, matching the nullable String variables in the document, and they are
 * the only state that equals and hashCode compare.
 */
class send(
  val ngpToken: String?,
  val gamerAccessToken: String?
) : f0<NgpCheckAccessMutation.AuthFailureError> {
  /**
   * ngpCheckAccess is selected as __typename plus inline fragments for NGPAccess and
   * NGPAccessDeniedError, and limits inside NGPAccess splits again between NGPLimits and
   * NGPLimitsExceededError.
   */
  override fun document(): String = "mutation NgpCheckAccess(\$ngpToken: String, \$gamerAccessToken: String) { ngpCheckAccess(ngpPlayToken: \$ngpToken, gamerAccessToken: \$gamerAccessToken) { __typename ... on NGPAccess { renewedAccessToken { token } limits { __typename ... on NGPLimits { ngpToken } ... on NGPLimitsExceededError { reason localizedString { value } } } } ... on NGPAccessDeniedError { action localizedString { value } } } }"

   override fun id(): String = "e541b1fccfab09f1c7923e1aeb13a915f42c11e9718268710d1f53013b28387b"

   override fun name(): String = "NgpCheckAccess"

   /**
    * Passes this instance so that its two tokens can be written as the $ngpToken and
    * $gamerAccessToken variables.
    */
   override fun serializeVariables(
    writer: g,
    customScalarAdapters: u
  ) = com.netflix.nfgsdk.internal.graphql.data.e.addContext.NoConnectionError(writer, customScalarAdapters, this)

   override fun adapter(): c.b.a.e.a<NgpCheckAccessMutation.AuthFailureError> =
      b_2.d(com.netflix.nfgsdk.internal.graphql.data.e.start.AuthFailureError.JSONException, false, 1, null)

  companion object {}

  /**
   * ngpCheckAccess is nullable, so a caller must handle a response that carries no check result.
   */
  data class AuthFailureError(
    val ngpCheckAccess: NgpCheckAccess?
  ) : j0.a {
    fun ParseError() = ngpCheckAccess
  }

  /**
   * __typename names the concrete type the server returned, and each nullable field holds the
   * fields of one inline fragment, so a caller reads whichever one matches.
   */
  data class valueOf(
    val __typename: String,
    val onNGPAccess: OnNGPAccess?,
    val onNGPAccessDeniedError: OnNGPAccessDeniedError?
  ) {
    fun AuthFailureError() = __typename
    fun NoConnectionError() = onNGPAccess
    fun NetworkError() = onNGPAccessDeniedError
  }

  /**
   * limits is non-null while renewedAccessToken may be null, so an access result can carry limits
   * without a renewed token.
   */
  data class ResourceLocationType(
    val renewedAccessToken: RenewedAccessToken?,
    val limits: Limits
  ) {
    fun NoConnectionError() = renewedAccessToken
    fun AuthFailureError() = limits
  }

  /**
   * Same split as the outer result: __typename plus one nullable holder for NGPLimits and one for
   * NGPLimitsExceededError.
   */
  data class NoConnectionError(
    val __typename: String,
    val onNGPLimits: OnNGPLimits?,
    val onNGPLimitsExceededError: OnNGPLimitsExceededError?
  ) {
    fun JSONException() = __typename
    fun NetworkError() = onNGPLimits
    fun AuthFailureError() = onNGPLimitsExceededError
  }

  data class Request(
    val ngpToken: String
  ) {
    fun JSONException() = ngpToken
  }

  data class ServerError(
    val reason: resetSequence?,
    val localizedString: LocalizedString?
  ) {
    fun ParseError() = reason
    fun AuthFailureError() = localizedString
  }

  /**
   * action is non-null here, while the localized message may be absent.
   */
  data class values(
    val action: handleExclusiveSession,
    val localizedString: LocalizedString1?
  ) {
    fun AuthFailureError() = action
    fun NetworkError() = localizedString
  }

  data class TimeoutError(
    val token: String
  ) {
    fun NetworkError() = token
  }

  /**
   * Two separate value holders exist because localizedString is selected twice, once under the
   * limits error and once under the denied error.
   */
  data class ParseError(
    val value: String?
  ) {
    fun NetworkError() = value
  }

  data class JSONException(
    val value: String?
  ) {
    fun ParseError() = value
  }

  // Root "data" field of the mutation type with this operation's selections
  override fun rootField(): CompiledField {
    val builder: l.a = l.a("data", com.netflix.nfgsdk.internal.graphql.data.b.getSession.ParseError.NoConnectionError())
    builder.c(com.netflix.nfgsdk.internal.graphql.data.a.send.NetworkError())
    return builder.b()
  }

  override fun toString(): String = "NgpCheckAccessMutation(ngpToken=$ngpToken, gamerAccessToken=$gamerAccessToken)"

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // NgpCheckAccessMutation is the import alias for send, so only instances of this class can
    // compare equal.
    if (other !is NgpCheckAccessMutation) return false
    val mutation = other 
    // Comparison uses ==, so two null tokens count as equal.
    if (this.ngpToken != mutation.ngpToken) return false
    if (this.gamerAccessToken != mutation.gamerAccessToken) return false
    return true
  }

  override fun hashCode(): Int {
    // A null token contributes 0; for example, token hashes 2 and 5 give 2 * 31 + 5 = 67.
    var result = ngpToken?.hashCode() ?: 0
    result = result * 31 + (gamerAccessToken?.hashCode() ?: 0)
    return result
  }
}
