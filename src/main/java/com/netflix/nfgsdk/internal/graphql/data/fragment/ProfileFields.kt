/*
 * Holds a user profile and its nested identity and handle settings as immutable value objects with
 * deep, field-by-field equality. The outer class has two required strings, guid and userId, and
 * optional flags, language, avatar, public identity and identity configuration. The configuration
 * nests a type name with two optional branches: one leads through a handle configuration to length
 * limits, a pattern and a required flag, and the rest carry only a reason string. Every class
 * writes its own equals, hashCode and toString.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment
import com.netflix.nfgsdk.internal.graphql.data.fragment.canSendEvent as ProfileFields
import com.netflix.nfgsdk.internal.graphql.data.fragment.canSendEvent.ParseError as Avatar
import com.netflix.nfgsdk.internal.graphql.data.fragment.canSendEvent.NoConnectionError as Handle
import com.netflix.nfgsdk.internal.graphql.data.fragment.canSendEvent.valueOf as PublicIdentity
import com.netflix.nfgsdk.internal.graphql.data.fragment.canSendEvent.Request as PublicIdentityConfiguration
import com.netflix.nfgsdk.internal.graphql.data.fragment.canSendEvent.ResourceLocationType as OnUPIConfiguration
import com.netflix.nfgsdk.internal.graphql.data.fragment.canSendEvent.JSONException as HandleConfiguration
import com.netflix.nfgsdk.internal.graphql.data.fragment.canSendEvent.ServerError as OnUPIHandleConfiguration
import com.netflix.nfgsdk.internal.graphql.data.fragment.canSendEvent.AuthFailureError as OnFeatureConfigurationUnavailable
import com.netflix.nfgsdk.internal.graphql.data.fragment.canSendEvent.NetworkError as OnFeatureUnavailable

/**
 * guid and userId are the only non-null properties. equals, hashCode and toString all cover the
 * same ten properties, so any new property must be added to all three.
 */
class canSendEvent(
  val guid: String,
  val userId: String,
  val name: String?,
  val isAccountOwner: Boolean?,
  val isKids: Boolean?,
  val isPinLocked: Boolean?,
  val primaryLanguage: String?,
  val avatar: Avatar?,
  val publicIdentity: PublicIdentity?,
  val publicIdentityConfiguration: PublicIdentityConfiguration?
) {
  /**
   * Each of these ten functions returns one constructor property unchanged. Their names do not
   * follow the properties: for example, guid is read through NetworkError() and
   * publicIdentityConfiguration through Request().
   */
  fun NetworkError() = guid
  fun JSONException() = userId
  fun ParseError() = name
  fun NoConnectionError() = isAccountOwner
  fun AuthFailureError() = isKids
  fun valueOf() = isPinLocked
  fun `Request$ResourceLocationType`() = primaryLanguage
  fun values() = avatar
  fun ServerError() = publicIdentity
  fun Request() = publicIdentityConfiguration
  /**
   * This is the avatar, holding only an optional url, and it is the type of the outer avatar
   * property under its alias Avatar.
   */
  class ParseError(
    val url: String?
  ) {
    fun NetworkError() = url
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      // Avatar is this same class under its import alias, so only another ParseError can compare
      // equal. Every nested equals below follows the same pattern.
      if (other !is Avatar) return false
      if (url != other.url) return false
      return true
    }

    /**
     * Kotlin's hashCode on a nullable receiver yields 0 for null, so an avatar with no url hashes
     * to 0 without throwing. The same holds for the handle hashes in the wrapper classes below.
     */
    override fun hashCode(): Int = url.hashCode()

    override fun toString() = "Avatar(url=$url)"
  }

  class NoConnectionError(
    val fullHandle: String?
  ) {
    fun NoConnectionError() = fullHandle
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Handle) return false
      if (fullHandle != other.fullHandle) return false
      return true
    }

    override fun hashCode(): Int = fullHandle.hashCode()

    override fun toString() = "Handle(fullHandle=$fullHandle)"
  }

  /**
   * Two public identities are equal when their optional handles compare equal through
   * NoConnectionError.equals, and two null handles also count as equal.
   */
  class valueOf(
    val handle: Handle?
  ) {
    fun AuthFailureError() = handle
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is PublicIdentity) return false
      if (handle != other.handle) return false
      return true
    }

    override fun hashCode(): Int = handle.hashCode()

    override fun toString() = "PublicIdentity(handle=$handle)"
  }

  /**
   * This is the root of the configuration tree: a required __typename and two optional branches.
   * onUPIConfiguration leads on to the handle settings, and onFeatureUnavailable carries only a
   * reason.
   */
  class Request(
    val __typename: String,
    val onUPIConfiguration: OnUPIConfiguration?,
    val onFeatureUnavailable: OnFeatureUnavailable?
  ) {
    fun NoConnectionError() = __typename
    fun NetworkError() = onUPIConfiguration
    fun JSONException() = onFeatureUnavailable
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is PublicIdentityConfiguration) return false
      if (__typename != other.__typename) return false
      if (onUPIConfiguration != other.onUPIConfiguration) return false
      if (onFeatureUnavailable != other.onFeatureUnavailable) return false
      return true
    }

    /**
     * Starts from the non-null __typename and folds in each branch with the multiplier 31, a null
     * branch adding 0. With both branches null, the result is 961 * __typename.hashCode().
     */
    override fun hashCode(): Int {
      var __result = __typename.hashCode()
      __result = 31 * __result + (onUPIConfiguration?.hashCode() ?: 0)
      __result = 31 * __result + (onFeatureUnavailable?.hashCode() ?: 0)
      return __result
    }

    override fun toString() = "PublicIdentityConfiguration(__typename=$__typename, onUPIConfiguration=$onUPIConfiguration, onFeatureUnavailable=$onFeatureUnavailable)"
  }

  class ResourceLocationType(
    val handleConfiguration: HandleConfiguration?
  ) {
    fun ParseError() = handleConfiguration
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OnUPIConfiguration) return false
      if (handleConfiguration != other.handleConfiguration) return false
      return true
    }

    override fun hashCode(): Int = handleConfiguration.hashCode()

    override fun toString() = "OnUPIConfiguration(handleConfiguration=$handleConfiguration)"
  }

  /**
   * This repeats the shape of Request one level down: a required __typename, an optional
   * length-and-pattern branch (ServerError) and an optional reason-only branch (AuthFailureError).
   */
  class JSONException(
    val __typename: String,
    val onUPIHandleConfiguration: OnUPIHandleConfiguration?,
    val onFeatureConfigurationUnavailable: OnFeatureConfigurationUnavailable?
  ) {
    fun JSONException() = __typename
    fun ParseError() = onUPIHandleConfiguration
    fun NoConnectionError() = onFeatureConfigurationUnavailable
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is HandleConfiguration) return false
      if (__typename != other.__typename) return false
      if (onUPIHandleConfiguration != other.onUPIHandleConfiguration) return false
      if (onFeatureConfigurationUnavailable != other.onFeatureConfigurationUnavailable) return false
      return true
    }

    override fun hashCode(): Int {
      var __result = __typename.hashCode()
      __result = 31 * __result + (onUPIHandleConfiguration?.hashCode() ?: 0)
      __result = 31 * __result + (onFeatureConfigurationUnavailable?.hashCode() ?: 0)
      return __result
    }

    override fun toString() = "HandleConfiguration(__typename=$__typename, onUPIHandleConfiguration=$onUPIHandleConfiguration, onFeatureConfigurationUnavailable=$onFeatureConfigurationUnavailable)"
  }

  /**
   * These are the handle constraints: optional minimum length, maximum length and pattern, and
   * isHandleRequired, which is this class's only non-null property.
   */
  class ServerError(
    val handleMinLength: Int?,
    val handleMaxLength: Int?,
    val handlePattern: String?,
    val isHandleRequired: Boolean
  ) {
    fun NoConnectionError() = handleMinLength
    fun JSONException() = handleMaxLength
    fun NetworkError() = handlePattern
    fun ParseError() = isHandleRequired
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OnUPIHandleConfiguration) return false
      if (handleMinLength != other.handleMinLength) return false
      if (handleMaxLength != other.handleMaxLength) return false
      if (handlePattern != other.handlePattern) return false
      if (isHandleRequired != other.isHandleRequired) return false
      return true
    }

    /**
     * The nullable Ints and the String hash to 0 when null, and the Boolean adds 1 or 0. For
     * ServerError(3, 20, null, true) the steps are 3, then 31*3+20 = 113, then 31*113+0 = 3503,
     * then 31*3503+1 = 108594.
     */
    override fun hashCode(): Int {
      var __result = handleMinLength.hashCode()
      __result = 31 * __result + handleMaxLength.hashCode()
      __result = 31 * __result + handlePattern.hashCode()
      __result = 31 * __result + (if (isHandleRequired) 1 else 0)
      return __result
    }

    override fun toString() = "OnUPIHandleConfiguration(handleMinLength=$handleMinLength, handleMaxLength=$handleMaxLength, handlePattern=$handlePattern, isHandleRequired=$isHandleRequired)"
  }

  /**
   * AuthFailureError and NetworkError have the same shape, a single optional reason, but they are
   * distinct classes. Their instances never compare equal to each other, even when the reason
   * matches.
   */
  class AuthFailureError(
    val reason: String?
  ) {
    fun JSONException() = reason
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OnFeatureConfigurationUnavailable) return false
      if (reason != other.reason) return false
      return true
    }

    override fun hashCode(): Int = reason.hashCode()

    override fun toString() = "OnFeatureConfigurationUnavailable(reason=$reason)"
  }

  class NetworkError(
    val reason: String?
  ) {
    fun JSONException() = reason
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OnFeatureUnavailable) return false
      if (reason != other.reason) return false
      return true
    }

    override fun hashCode(): Int = reason.hashCode()

    override fun toString() = "OnFeatureUnavailable(reason=$reason)"
  }

  /**
   * Compares the ten properties in declaration order and stops at the first difference. Nested
   * objects compare through their own equals, so equality runs through the whole tree.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ProfileFields) return false
    if (guid != other.guid) return false
    if (userId != other.userId) return false
    if (name != other.name) return false
    if (isAccountOwner != other.isAccountOwner) return false
    if (isKids != other.isKids) return false
    if (isPinLocked != other.isPinLocked) return false
    if (primaryLanguage != other.primaryLanguage) return false
    if (avatar != other.avatar) return false
    if (publicIdentity != other.publicIdentity) return false
    if (publicIdentityConfiguration != other.publicIdentityConfiguration) return false
    return true
  }

  /**
   * Folds guid and userId in directly because they cannot be null, and each optional property
   * through ?.hashCode() ?: 0. Objects that are equal under equals therefore always get the same
   * hash.
   */
  override fun hashCode(): Int {
    var __result = guid.hashCode()
    __result = 31 * __result + userId.hashCode()
    __result = 31 * __result + (name?.hashCode() ?: 0)
    __result = 31 * __result + (isAccountOwner?.hashCode() ?: 0)
    __result = 31 * __result + (isKids?.hashCode() ?: 0)
    __result = 31 * __result + (isPinLocked?.hashCode() ?: 0)
    __result = 31 * __result + (primaryLanguage?.hashCode() ?: 0)
    __result = 31 * __result + (avatar?.hashCode() ?: 0)
    __result = 31 * __result + (publicIdentity?.hashCode() ?: 0)
    __result = 31 * __result + (publicIdentityConfiguration?.hashCode() ?: 0)
    return __result
  }

  /**
   * Nested values print through their own toString, so the whole output uses the alias names, such
   * as Avatar(url=...), rather than the declared class names.
   */
  override fun toString() = "ProfileFields(guid=$guid, userId=$userId, name=$name, isAccountOwner=$isAccountOwner, isKids=$isKids, isPinLocked=$isPinLocked, primaryLanguage=$primaryLanguage, avatar=$avatar, publicIdentity=$publicIdentity, publicIdentityConfiguration=$publicIdentityConfiguration)"
}
