/*
 * Describes the RefreshAccount GraphQL query, which takes an avatar dimension and fetches the
 * account's owner guid and profiles through the accountFields and profileFields fragments. The
 * class holds that single variable and supplies the query text, a fixed id and the name. It hands
 * variable writing and response reading to separate adapter objects. Response data is the account,
 * made of its __typename and the accountFields fragment kept as one fragment object, and equality
 * and hashing depend on the avatar dimension alone.
 */
package com.netflix.nfgsdk.internal.graphql.data

import c.b.a.e.b_2
import c.b.a.e.j0
import c.b.a.e.l
import com.apollographql.apollo3.api.CompiledField
import c.b.a.e.n0
import c.b.a.e.t0.g
import c.b.a.e.u

import com.netflix.nfgsdk.internal.graphql.data.b.EngagementState
import com.netflix.nfgsdk.internal.graphql.data.b.GameTextLocale
import com.netflix.nfgsdk.internal.graphql.data.e.`Logger$State`
import com.netflix.nfgsdk.internal.graphql.data.e.getCurrentTimeInMs
import com.netflix.nfgsdk.internal.graphql.data.fragment.NetworkError
import com.netflix.nfgsdk.internal.graphql.data.removeIfExclusiveContext as RefreshAccountQuery
import com.netflix.nfgsdk.internal.graphql.data.removeIfExclusiveContext.NoConnectionError as Data
import com.netflix.nfgsdk.internal.graphql.data.removeIfExclusiveContext.AuthFailureError as Account

/**
 * avatarDimension is non-null, matching the required ProfileAvatarDimension! variable, and it
 * feeds the avatar(dimension:) argument inside profileFields.
 */
class removeIfExclusiveContext(
  val avatarDimension: EngagementState
) : n0<RefreshAccountQuery.NoConnectionError> {
  fun JSONException() = avatarDimension
  /**
   * Fragment definitions follow the operation in the same string; accountFields selects ownerGuid
   * and spreads profileFields over each profile, whose publicIdentityConfiguration splits by type
   * into UPI configuration or FeatureUnavailable.
   */
  override fun document(): String = "query RefreshAccount(\$avatarDimension: ProfileAvatarDimension!) { account { __typename ...accountFields } }  fragment profileFields on Profile { guid userId name isAccountOwner isKids isPinLocked primaryLanguage avatar(dimension: \$avatarDimension) { url } publicIdentity { handle { fullHandle } } publicIdentityConfiguration { __typename ... on UPIConfiguration { handleConfiguration { __typename ... on UPIHandleConfiguration { handleMinLength handleMaxLength handlePattern isHandleRequired } ... on FeatureConfigurationUnavailable { reason } } } ... on FeatureUnavailable { reason } } }  fragment accountFields on Account { ownerGuid profiles { __typename ...profileFields } }"

   override fun id(): String = "ccc78330bc76ec929d0983e96a0297a8c91502c118ba33bd2ed71474bd1a1f99"

   override fun name(): String = "RefreshAccount"

   override fun serializeVariables(
    writer: g,
    customScalarAdapters: u
  ) = getCurrentTimeInMs.ParseError(writer, customScalarAdapters, this)

   override fun adapter(): c.b.a.e.a<RefreshAccountQuery.NoConnectionError> =
      b_2.d(`Logger$State`.JSONException.NoConnectionError_3, false, 1, null)

  companion object

  data class NoConnectionError(
    val account: Account?
  ) : j0.a {
    fun JSONException() = account
  }

  /**
   * accountFields holds the accountFields fragment's fields as one object rather than as separate
   * fields of Account.
   */
  data class AuthFailureError(
    val __typename: String,
    val accountFields: NetworkError
  ) {
    fun JSONException() = __typename
    fun NoConnectionError() = accountFields
  }

  // Root "data" field of the query type with this operation's selections
  override fun rootField(): CompiledField {
    val builder: l.a = l.a("data", GameTextLocale.NoConnectionError.JSONException())
    builder.c(com.netflix.nfgsdk.internal.graphql.data.a.shouldSample.AuthFailureError())
    return builder.b()
  }

  override fun toString(): String = "RefreshAccountQuery(avatarDimension=$avatarDimension)"

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is RefreshAccountQuery) return false
    val context = other 
    if (this.avatarDimension !=
        context.avatarDimension) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is just the dimension's hash, consistent with equals comparing only
    // avatarDimension.
    var result = avatarDimension.hashCode()
    return result
  }
}
