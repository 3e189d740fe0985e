/*
 * Describes a GraphQL query that looks up public users for a list of ids passed as $userIds and
 * models its polymorphic reply. Each ngpPublicUsers entry comes back as one of three shapes chosen
 * by __typename. The shapes are a found user with an id and an optional handle, a not-found error,
 * and a lookup error, each error carrying a userId and an optional localized message. ServerError
 * holds the __typename plus one nullable field per shape. The classes valueOf, values and
 * ResourceLocationType model those shapes, while Request, NetworkError, AuthFailureError and
 * JSONException model the nested objects. The query writes its variable by passing itself to
 * endSession.ParseError.
 */
package com.netflix.nfgsdk.internal.graphql.data

import c.b.a.e.b_2
import c.b.a.e.j0
import c.b.a.e.l
import com.apollographql.apollo3.api.CompiledField
import c.b.a.e.n0
import c.b.a.e.t0.g
import c.b.a.e.u
import com.netflix.nfgsdk.internal.graphql.data.b.GameTextLocale
import com.netflix.nfgsdk.internal.graphql.data.e.endSession
import com.netflix.nfgsdk.internal.graphql.data.e.resetState
import com.netflix.nfgsdk.internal.graphql.data.ExtLogger as NgpPublicUsersQuery
import com.netflix.nfgsdk.internal.graphql.data.ExtLogger.NoConnectionError as Data
import com.netflix.nfgsdk.internal.graphql.data.ExtLogger.ServerError as NgpPublicUser
import com.netflix.nfgsdk.internal.graphql.data.ExtLogger.valueOf as OnNGPPublicUser
import com.netflix.nfgsdk.internal.graphql.data.ExtLogger.Request as PublicIdentity
import com.netflix.nfgsdk.internal.graphql.data.ExtLogger.NetworkError as Handle
import com.netflix.nfgsdk.internal.graphql.data.ExtLogger.values as OnNGPPublicUserNotFoundError
import com.netflix.nfgsdk.internal.graphql.data.ExtLogger.ResourceLocationType as OnNGPPublicUserLookupError
import com.netflix.nfgsdk.internal.graphql.data.ExtLogger.AuthFailureError as LocalizedDescription
import com.netflix.nfgsdk.internal.graphql.data.ExtLogger.JSONException as LocalizedDescription1

/**
 * userIds is the only variable, and equals, hashCode and toString all use it; List equality is
 * order-sensitive, so ids ["a","b"] and ["b","a"] give unequal queries.
 */
class ExtLogger(val userIds: List<String>) : n0<NgpPublicUsersQuery.NoConnectionError> {
  /**
   * The type [ID!]! makes both the list and its elements non-null, matching List<String>; each
   * fragment also asks for __typename, so every entry names its concrete type.
   */
  override fun document(): String = "query NgpPublicUsers(\$userIds: [ID!]!) { ngpPublicUsers(userIds: \$userIds) { __typename ... on NGPPublicUser { id publicIdentity { __typename handle { fullHandle } } } ... on NGPPublicUserNotFoundError { __typename userId localizedDescription { value } } ... on NGPPublicUserLookupError { __typename userId localizedDescription { value } } } }"

  override fun name(): String = "NgpPublicUsers"

  override fun id(): String = "7a9e16a28764fe0e86b4dd3bdb6dfc112ff0a8e464a7044dad655e330baa9514"

  override fun adapter(): c.b.a.e.a<Data> = b_2.d(resetState.JSONException.AuthFailureError_3, false)

  override fun serializeVariables(writer: g, customScalarAdapters: u) {
    val session = endSession.JSONException
    endSession.ParseError(writer, customScalarAdapters, this)
  }

  override fun rootField(): CompiledField {
    val builder = l.a("data", GameTextLocale.NoConnectionError.JSONException())
    val context = com.netflix.nfgsdk.internal.graphql.data.a.addContext.NetworkError
    builder.c(com.netflix.nfgsdk.internal.graphql.data.a.addContext.NoConnectionError())
    return builder.b()
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    } else if (other !is NgpPublicUsersQuery) {
      return false
    } else if (userIds != other.userIds) {
      return false
    }
    return true
  }

  override fun hashCode(): Int = this.userIds.hashCode()

  override fun toString(): String = "NgpPublicUsersQuery(userIds=${this.userIds})"

  /**
   * The list is nullable, so hashCode falls back to 0 for null and equals treats two null lists as
   * equal.
   */
  class NoConnectionError(val ngpPublicUsers: List<NgpPublicUser>?) : j0.a {
    fun ParseError() = ngpPublicUsers
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      } else if (other !is Data) {
        return false
      } else if (ngpPublicUsers != other.ngpPublicUsers) {
        return false
      }
      return true
    }

    override fun hashCode(): Int = ngpPublicUsers?.hashCode() ?: 0

    override fun toString(): String = "Data(ngpPublicUsers=${this.ngpPublicUsers})"
  }

  /**
   * The handle text may be null; a null fullHandle hashes to 0 and equals only another null.
   */
  class NetworkError(val fullHandle: String?) {
    fun NoConnectionError() = fullHandle
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      } else if (other !is Handle) {
        return false
      } else if (fullHandle != other.fullHandle) {
        return false
      }
      return true
    }

    override fun hashCode(): Int = this.fullHandle?.hashCode() ?: 0

    override fun toString(): String = "Handle(fullHandle=${this.fullHandle})"
  }

  /**
   * Localized message for the not-found shape; it matches JSONException field for field, but
   * equals checks its own type, so the two never compare equal even with the same value.
   */
  class AuthFailureError(val value: String?) {
    fun NetworkError() = value
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      } else if (other !is LocalizedDescription) {
        return false
      } else if (value != other.value) {
        return false
      }
      return true
    }

    override fun hashCode(): Int = this.value?.hashCode() ?: 0

    override fun toString(): String = "LocalizedDescription(value=${this.value})"
  }

  /**
   * Localized message for the lookup-error shape, referenced by ResourceLocationType; like
   * AuthFailureError it hashes a null value to 0.
   */
  class JSONException(val value: String?) {
    fun JSONException() = value
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      } else if (other !is LocalizedDescription1) {
        return false
      } else if (value != other.value) {
        return false
      }
      return true
    }

    override fun hashCode(): Int = this.value?.hashCode() ?: 0

    override fun toString(): String = "LocalizedDescription1(value=${this.value})"
  }

  /**
   * Found-user shape: id is non-null while publicIdentity may be absent, and hashCode is id hash *
   * 31 plus the identity hash, or plus 0 when it is null.
   */
  class valueOf(val id: String, val publicIdentity: PublicIdentity?) {
    fun JSONException() = id
    fun NoConnectionError() = publicIdentity
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      } else if (other !is OnNGPPublicUser) {
        return false
      } else if (id != other.id) {
        return false
      } else if (publicIdentity != other.publicIdentity) {
        return false
      }
      return true
    }

    override fun hashCode(): Int {
      val result = id.hashCode() * 31
      return result + (publicIdentity?.hashCode() ?: 0)
    }

    override fun toString(): String =
        "OnNGPPublicUser(id=${this.id}, publicIdentity=${this.publicIdentity})"
  }

  /**
   * Lookup-error shape; hashCode folds the fields with 31, so __typename "a", userId "b" and no
   * description give 31 * (97 * 31 + 98) = 31 * 3105 = 96255.
   */
  class ResourceLocationType(
    val __typename: String,
    val userId: String,
    val localizedDescription: LocalizedDescription1?,
  ) {
    fun NetworkError() = __typename
    fun NoConnectionError() = userId
    fun AuthFailureError() = localizedDescription
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      } else if (other !is OnNGPPublicUserLookupError) {
        return false
      } else if (__typename != other.__typename) {
        return false
      } else if (userId != other.userId) {
        return false
      } else if (localizedDescription != other.localizedDescription) {
        return false
      }
      return true
    }

    override fun hashCode(): Int {
      var result = 31 * (this.__typename.hashCode() * 31 + this.userId.hashCode())
      return result + (this.localizedDescription?.hashCode() ?: 0)
    }

    override fun toString(): String =
        "OnNGPPublicUserLookupError(__typename=${this.__typename}, userId=${this.userId}, localizedDescription=${this.localizedDescription})"
  }

  /**
   * Not-found shape, with the same layout and hash formula as ResourceLocationType; its type check
   * in equals means an instance of one never equals an instance of the other.
   */
  class values(
    val __typename: String,
    val userId: String,
    val localizedDescription: LocalizedDescription?,
  ) {
    fun NoConnectionError() = __typename
    fun ParseError() = userId
    fun AuthFailureError() = localizedDescription
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      } else if (other !is OnNGPPublicUserNotFoundError) {
        return false
      } else if (__typename != other.__typename) {
        return false
      } else if (userId != other.userId) {
        return false
      } else if (localizedDescription != other.localizedDescription) {
        return false
      }
      return true
    }

    override fun hashCode(): Int {
      var result = 31 * (this.__typename.hashCode() * 31 + this.userId.hashCode())
      return result + (this.localizedDescription?.hashCode() ?: 0)
    }

    override fun toString(): String =
        "OnNGPPublicUserNotFoundError(__typename=${this.__typename}, userId=${this.userId}, localizedDescription=${this.localizedDescription})"
  }

  /**
   * Public identity with an optional handle; hashCode is 31 times the __typename hash plus the
   * handle hash, so "a" with a null handle gives 3007.
   */
  class Request(val __typename: String, val handle: Handle?) {
    fun NetworkError() = __typename
    fun ParseError() = handle
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      } else if (other !is PublicIdentity) {
        return false
      } else if (__typename != other.__typename) {
        return false
      } else if (handle != other.handle) {
        return false
      }
      return true
    }

    override fun hashCode(): Int {
      val result = 31 * this.__typename.hashCode()
      return result + (this.handle?.hashCode() ?: 0)
    }

    override fun toString(): String =
        "PublicIdentity(__typename=${this.__typename}, handle=${this.handle})"
  }

  /**
   * One ngpPublicUsers entry: all three shape fields are nullable and compared one by one.
   * Equality therefore needs the same __typename and the same value, or null, in every field.
   */
  class ServerError(
    val __typename: String,
    val onNGPPublicUser: OnNGPPublicUser?,
    val onNGPPublicUserNotFoundError: OnNGPPublicUserNotFoundError?,
    val onNGPPublicUserLookupError: OnNGPPublicUserLookupError?,
  ) {
    fun NetworkError() = __typename
    fun NoConnectionError() = onNGPPublicUser
    fun ParseError() = onNGPPublicUserNotFoundError
    fun AuthFailureError() = onNGPPublicUserLookupError
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      } else if (other !is NgpPublicUser) {
        return false
      } else if (__typename != other.__typename) {
        return false
      } else if (onNGPPublicUser != other.onNGPPublicUser) {
        return false
      } else if (onNGPPublicUserNotFoundError != other.onNGPPublicUserNotFoundError) {
        return false
      } else if (onNGPPublicUserLookupError != other.onNGPPublicUserLookupError) {
        return false
      }
      return true
    }

    /**
     * Equivalent to ((typename * 31 + user) * 31 + notFound) * 31 + lookup, with each null
     * counting as 0; typename "a" with all three null gives 97 * 29791 = 2889727.
     */
    override fun hashCode(): Int {
      var result =
          31 *
              (this.__typename.hashCode() * 31 + (this.onNGPPublicUser?.hashCode() ?: 0)) +
              (this.onNGPPublicUserNotFoundError?.hashCode() ?: 0)
      result = 31 * result + (this.onNGPPublicUserLookupError?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String =
        "NgpPublicUser(__typename=${this.__typename}, onNGPPublicUser=${this.onNGPPublicUser}, onNGPPublicUserNotFoundError=${this.onNGPPublicUserNotFoundError}, onNGPPublicUserLookupError=${this.onNGPPublicUserLookupError})"
  }

  companion object
}
