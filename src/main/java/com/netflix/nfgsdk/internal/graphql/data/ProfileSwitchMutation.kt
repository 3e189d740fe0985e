/*
 * Defines a GraphQL mutation that switches to the profile with the given GUID, optionally with an
 * access PIN, and models its two possible outcomes. The companion constants supply the operation
 * id, the document text and the name. isDisabled.AuthFailureError writes the variables, and the
 * adapter built around addPendingContexts.NetworkErrorAdapter reads the response. In that
 * response, NetworkError holds a valueOf whose __typename selects one of two branches. The success
 * branch is values, with a token, profile ids and an authenticated user; the failure branch is
 * ResourceLocationType, with a reason and localized text.
 */
package com.netflix.nfgsdk.internal.graphql.data

import c.b.a.e.b_2
import c.b.a.e.f0
import c.b.a.e.j0
import c.b.a.e.l
import com.apollographql.apollo3.api.CompiledField
import c.b.a.e.t0.g
import c.b.a.e.u

import com.netflix.nfgsdk.internal.graphql.data.b.ContextType
import com.netflix.nfgsdk.internal.graphql.data.e.addPendingContexts
import com.netflix.nfgsdk.internal.graphql.data.e.isDisabled
import com.netflix.nfgsdk.internal.graphql.data.logPriorityEvent.NetworkError as Data
import com.netflix.nfgsdk.internal.graphql.data.logPriorityEvent.valueOf as NgpProfileSwitch
import com.netflix.nfgsdk.internal.graphql.data.logPriorityEvent.values as OnNGPProfileSwitchSuccess
import com.netflix.nfgsdk.internal.graphql.data.logPriorityEvent.ResourceLocationType as OnNGPProfileSwitchFailure
import com.netflix.nfgsdk.internal.graphql.data.logPriorityEvent.AuthFailureError as AccessToken
import com.netflix.nfgsdk.internal.graphql.data.logPriorityEvent.ServerError as NgpProfile
import com.netflix.nfgsdk.internal.graphql.data.logPriorityEvent.ParseError as NgpAuthenticatedUser
import com.netflix.nfgsdk.internal.graphql.data.logPriorityEvent.JSONException as LocalizedString

/**
 * profileGuid backs the required ID! variable in QUERY_DOCUMENT, while profileAccessPin is
 * nullable to match the optional String variable.
 */
data class logPriorityEvent(val profileGuid: String, val profileAccessPin: String?) :
    f0<logPriorityEvent.NetworkError> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = QUERY_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun adapter(): c.b.a.e.a<Data> =
    b_2.d(addPendingContexts.NetworkErrorAdapter, false, 1, null)

  /**
   * Variable writing is delegated, with this instance passed in as the source of profileGuid and
   * profileAccessPin.
   */
  override fun serializeVariables(writer: g, customScalarAdapters: u) {
    isDisabled.AuthFailureError(writer, customScalarAdapters, this)
  }

  override fun rootField(): CompiledField {
    val builder = l.a("data",
        com.netflix.nfgsdk.internal.graphql.data.b.getSession.ParseError.NoConnectionError())
    builder.c(com.netflix.nfgsdk.internal.graphql.data.a.getSession.NoConnectionError())
    return builder.b()
  }

  /**
   * The import aliases at the top map schema-style names such as NgpProfileSwitch and
   * LocalizedString onto these nested classes, so the property types below refer to sibling
   * classes in this file.
   */
  data class NetworkError(val ngpProfileSwitch: NgpProfileSwitch?) : j0.a {
    fun NoConnectionError() = ngpProfileSwitch
  }

  /**
   * Both branch fields are nullable because each inline fragment in the document applies only when
   * __typename names its type, so at most one of them is expected to be filled.
   */
  data class valueOf(
    val __typename: String,
    val onNGPProfileSwitchSuccess: OnNGPProfileSwitchSuccess?,
    val onNGPProfileSwitchFailure: OnNGPProfileSwitchFailure?
  ) {
    fun NetworkError() = __typename
    fun JSONException() = onNGPProfileSwitchSuccess
    fun ParseError() = onNGPProfileSwitchFailure
  }

  /**
   * In this model reason must always be present, while localizedString may be null.
   */
  data class ResourceLocationType(
    val reason: ContextType,
    val localizedString: LocalizedString?
  ) {
    fun NoConnectionError() = reason
    fun AuthFailureError() = localizedString
  }

  data class JSONException(
    val value: String?
  ) {
    fun NoConnectionError() = value
  }

  /**
   * accessToken and ngpProfile are required here, so parsing a success branch depends on both
   * being present; ngpAuthenticatedUser can be missing.
   */
  data class values(
    val accessToken: AccessToken,
    val ngpProfile: NgpProfile,
    val ngpAuthenticatedUser: NgpAuthenticatedUser?
  ) {
    fun AuthFailureError() = accessToken
    fun NetworkError() = ngpProfile
    fun JSONException() = ngpAuthenticatedUser
  }

  data class ParseError(
    val id: String
  ) {
    fun AuthFailureError() = id
  }

  data class ServerError(
    val id: String,
    val loggingId: String
  ) {
    fun JSONException() = id
    fun ParseError() = loggingId
  }

  data class AuthFailureError(
    val token: String
  ) {
    fun JSONException() = token
  }

  companion object {
    /**
     * This identifier belongs to QUERY_DOCUMENT as written, so editing the document text without
     * updating it leaves the two out of step.
     */
    const val OPERATION_ID: String =
        "fac45e10832420a4c2b1d9447d70847ef577efd4e33d6953b32ee0f76898247f"

    /**
     * The dollar signs are escaped so Kotlin does not read the variables as string templates. The
     * fields selected here must match the data classes above.
     */
    val QUERY_DOCUMENT: String =
        "mutation ProfileSwitch(\$profileGuid: ID!, \$profileAccessPin: String) { ngpProfileSwitch(targetProfileGuid: \$profileGuid, profileAccessPin: \$profileAccessPin) { __typename ... on NGPProfileSwitchSuccess { accessToken { token } ngpProfile { id loggingId } ngpAuthenticatedUser { id } } ... on NGPProfileSwitchFailure { reason localizedString { value } } } }"

    const val OPERATION_NAME: String = "ProfileSwitch"
  }
}
