package com.netflix.nfgsdk.internal.graphql.data

import c.b.a.e.b_2
import c.b.a.e.f0
import c.b.a.e.j0
import c.b.a.e.l
import c.b.a.e.t0.g
import c.b.a.e.u

import com.netflix.nfgsdk.internal.graphql.data.b.handleExclusiveSession
import com.netflix.nfgsdk.internal.graphql.data.b.resetSequence

class NgpCheckAccessMutation(
  val ngpToken: String?,
  val gamerAccessToken: String?
) : f0<NgpCheckAccessMutation.Data> {
  /**
   * Both variables are declared as nullable String, which matches the Kotlin properties, so either
   * token may be sent as null.
   */
  override fun document(): String = "mutation NgpCheckAccess(\$ngpToken: String, \$gamerAccessToken: String) { ngpCheckAccess(ngpPlayToken: \$ngpToken, gamerAccessToken: \$gamerAccessToken) { __typename ... on NGPAccess { renewedAccessToken { token } limits { __typename ... on NGPLimits { ngpToken } ... on NGPLimitsExceededError { reason localizedString { value } } } } ... on NGPAccessDeniedError { action localizedString { value } } } }"

   override fun id(): String = "e541b1fccfab09f1c7923e1aeb13a915f42c11e9718268710d1f53013b28387b"

   override fun name(): String = "NgpCheckAccess"

   override fun serializeVariables(
    writer: g,
    customScalarAdapters: u
  ) = com.netflix.nfgsdk.internal.graphql.data.e.addContext.NoConnectionError(writer, customScalarAdapters, this)

   override fun adapter(): c.b.a.e.a<NgpCheckAccessMutation.Data> =
      b_2.d(com.netflix.nfgsdk.internal.graphql.data.e.start.AuthFailureError.JSONException, false, 1, null)

  companion object

  data class Data(
    val ngpCheckAccess: NgpCheckAccess?
  ) : j0.a

  /**
   * The result is either NGPAccess or NGPAccessDeniedError. Each inline fragment appears as its
   * own nullable field, and __typename tells which branch the server returned.
   */
  data class NgpCheckAccess(
    val __typename: String,
    val onNGPAccess: OnNGPAccess?,
    val onNGPAccessDeniedError: OnNGPAccessDeniedError?
  )

  data class OnNGPAccess(
    val renewedAccessToken: RenewedAccessToken?,
    val limits: Limits
  )

  /**
   * limits splits the same way: NGPLimits carries a new ngpToken, while NGPLimitsExceededError
   * carries a reason and localized text.
   */
  data class Limits(
    val __typename: String,
    val onNGPLimits: OnNGPLimits?,
    val onNGPLimitsExceededError: OnNGPLimitsExceededError?
  )

  data class OnNGPLimits(
    val ngpToken: String
  )

  data class OnNGPLimitsExceededError(
    val reason: resetSequence?,
    val localizedString: LocalizedString?
  )

  data class OnNGPAccessDeniedError(
    val action: handleExclusiveSession,
    val localizedString: LocalizedString1?
  )

  data class RenewedAccessToken(
    val token: String
  )

  data class LocalizedString(
    val value: String?
  )

  data class LocalizedString1(
    val value: String?
  )

  // Root "data" field of the mutation type with this operation's selections
  override fun rootField(): l {
    val builder: l.a = l.a("data", com.netflix.nfgsdk.internal.graphql.data.b.getSession.ParseError.NoConnectionError())
    builder.c(com.netflix.nfgsdk.internal.graphql.data.a.send.NetworkError())
    return builder.b()
  }

  override fun toString(): String = "NgpCheckAccessMutation(ngpToken=$ngpToken, gamerAccessToken=$gamerAccessToken)"

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is NgpCheckAccessMutation) return false
    val mutation = other 
    if (this.ngpToken != mutation.ngpToken) return false
    if (this.gamerAccessToken != mutation.gamerAccessToken) return false
    return true
  }

  override fun hashCode(): Int {
    // A null token hashes to 0, so with both tokens null the result is 0. With only
    // gamerAccessToken set, it is that token's hash alone (0 * 31 + h).
    var result = ngpToken?.hashCode() ?: 0
    result = result * 31 + (gamerAccessToken?.hashCode() ?: 0)
    return result
  }
}
