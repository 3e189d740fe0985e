package com.netflix.mediaclient.ui.identity

import com.netflix.nfgsdk.internal.graphql.data.fragment.AlertFields
import com.netflix.nfgsdk.internal.graphql.data.fragment.ExtLogger
import com.netflix.nfgsdk.internal.playeridentity.ParseError
import com.netflix.nfgsdk.internal.playeridentity.network.CheckHandleAvailabilityRequest
import com.netflix.nfgsdk.internal.playeridentity.network.SetHandleRequest

// The handle request results in the forms the handle screen reads them.

internal fun CheckHandleAvailabilityRequest.Result.NoConnectionError(): ParseError = status
internal fun CheckHandleAvailabilityRequest.Result.JSONException(): AlertFields? = alert
internal val CheckHandleAvailabilityRequest.Result.alertFields: AlertFields? get() = alert

internal fun SetHandleRequest.Result.NetworkError(): ParseError = status
internal fun SetHandleRequest.Result.JSONException(): AlertFields? = alert
internal val SetHandleRequest.Result.alertFields: AlertFields? get() = alert

/** Runs the availability check. */
internal suspend fun CheckHandleAvailabilityRequest.execute(): CheckHandleAvailabilityRequest.Result = NetworkError()

// The alert's parts under the names the handle screen reads: the message is its body, and the
// dismiss action is the dialog's primary (confirming) action.

internal val AlertFields.body: AlertFields.JSONException? get() = secondField
internal val AlertFields.actions: AlertFields get() = this
internal val AlertFields.primaryAction: AlertFields.NetworkError? get() = dismissAction

internal val AlertFields.Request.localizedText: ExtLogger get() = text
internal val AlertFields.JSONException.localizedText: ExtLogger get() = text
internal val AlertFields.NetworkError.localizedText: ExtLogger? get() = label?.text
