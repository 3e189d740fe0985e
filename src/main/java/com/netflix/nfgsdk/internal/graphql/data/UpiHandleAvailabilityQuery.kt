/*
 * Defines a GraphQL query that checks whether a UPI handle is available, with the handle as its
 * only variable. getErrorReporter.NetworkError writes the variables, and the adapter around
 * getLoggingSchema.ParseError.JSONException parses the response. The result is a ParseError
 * holding an UpiHandleAvailability, whose __typename selects either the available branch, with a
 * localized description, or the unavailable branch, with an alert dialog. Those leaf classes reuse
 * the shared fragment types ExtLogger and AlertFields, which correspond to the two fragments
 * appended to QUERY_DOCUMENT.
 */
package com.netflix.nfgsdk.internal.graphql.data

import c.b.a.e.b_2
import c.b.a.e.j0
import c.b.a.e.l
import com.apollographql.apollo3.api.CompiledField
import c.b.a.e.n0
import c.b.a.e.t0.g
import c.b.a.e.u

import com.netflix.nfgsdk.internal.graphql.data.a.dumpEvent
import com.netflix.nfgsdk.internal.graphql.data.b.GameTextLocale
import com.netflix.nfgsdk.internal.graphql.data.e.getErrorReporter
import com.netflix.nfgsdk.internal.graphql.data.e.getLoggingSchema
import com.netflix.nfgsdk.internal.graphql.data.fragment.AlertFields
import com.netflix.nfgsdk.internal.graphql.data.fragment.ExtLogger
import com.netflix.nfgsdk.internal.graphql.data.logEvent.ParseError as Data

/**
 * handle backs the required String! variable, so it is non-null here.
 */
data class logEvent(val handle: String) :
    n0<logEvent.ParseError> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = QUERY_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun adapter(): c.b.a.e.a<Data> =
    b_2.d(getLoggingSchema.ParseError.JSONException, false, 1, null)

  override fun serializeVariables(writer: g, customScalarAdapters: u) {
    getErrorReporter.NetworkError(writer, customScalarAdapters, this)
  }

  override fun rootField(): CompiledField {
    val builder = l.a("data", GameTextLocale.NoConnectionError.JSONException())
    builder.c(dumpEvent.JSONException())
    return builder.b()
  }

  /**
   * upiHandleAvailability is nullable, so a response with that field missing or null can still be
   * represented.
   */
  data class ParseError(val upiHandleAvailability: UpiHandleAvailability?) : j0.a {
    fun NetworkError() = upiHandleAvailability
  }

  /**
   * Only the unavailable branch has an accessor method, so onUPIHandleAvailable is read through
   * its property.
   */
  data class UpiHandleAvailability(
    val __typename: String,
    val onUPIHandleAvailable: OnUPIHandleAvailable?,
    val onUPIHandleUnavailableError: OnUPIHandleUnavailableError?
  ) {
    fun AuthFailureError() = __typename
    fun ParseError() = onUPIHandleUnavailableError
  }

  data class OnUPIHandleUnavailableError(
    val alert: Alert?
  ) {
    fun AuthFailureError() = alert
  }

  /**
   * __typename is kept beside the fragment data because the document asks for it on alert before
   * spreading alertFields.
   */
  data class Alert(
    val __typename: String,
    val alertFields: AlertFields
  ) {
    fun AuthFailureError() = alertFields
  }

  data class OnUPIHandleAvailable(
    val localizedDescription: LocalizedDescription?
  )

  /**
   * As with Alert, __typename is requested next to the localizedStringFields spread and is stored
   * alongside it.
   */
  data class LocalizedDescription(
    val __typename: String,
    val localizedStringFields: ExtLogger
  )

  companion object {
    const val OPERATION_ID: String =
        "9616a593a79f525102674a850710111e34fde38f11b8014ad4245f3775669ad8"

    /**
     * The fragment definitions are appended so the text is complete on its own, and alertFields in
     * turn spreads localizedStringFields for its title, message and action labels.
     */
    val QUERY_DOCUMENT: String =
        "query upiHandleAvailability(\$handle: String!) { upiHandleAvailability(handle: \$handle) { __typename ... on UPIHandleAvailable { localizedDescription { __typename ...localizedStringFields } } ... on UPIHandleUnavailableError { alert { __typename ...alertFields } } } }  fragment localizedStringFields on LocalizedString { __typename value }  fragment alertFields on AlertDialog { title { __typename ...localizedStringFields } message { __typename ...localizedStringFields } errorCode dismissAction { label { __typename ...localizedStringFields } } secondaryAction { label { __typename ...localizedStringFields } } }"

    const val OPERATION_NAME: String = "upiHandleAvailability"
  }
}
