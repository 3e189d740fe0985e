package com.netflix.nfgsdk.internal.graphql.data.fragment

/**
 * Fragment snapshot: a cloud-save snapshot, with its data when it is sent directly.
 */
data class init(
    val id: String,
    val createTimestamp: Any,
    val directDownload: JSONException?
) {
    fun NoConnectionError() = id
    fun AuthFailureError() = createTimestamp
    fun ParseError() = directDownload

    data class JSONException(
        val base64Data: String
    ) {
        fun NoConnectionError() = base64Data
    }
}
