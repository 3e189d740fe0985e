package com.netflix.nfgsdk.internal.cloudsave.b

import com.netflix.android.api.cloudsave.CloudSaveStatus

/** The backend's answer to a slot request, following the snapshot fields { id createTimestamp directDownload{base64Data} }. */
data class ParseError(
    val status: CloudSaveStatus,
    val NetworkError: String,
    val ParseError: String?,
    val JSONException: String?,
    val errorMessage: String?,
    val requestUuid: String,
    val Request: String?
) {
    fun NoConnectionError() = status
    fun NetworkError() = NetworkError
    fun ParseError() = ParseError
    fun JSONException() = JSONException
    fun AuthFailureError() = errorMessage
    fun ServerError() = requestUuid
}
