package com.netflix.games.b

/** A tagged logger in property form: [tag] and [logger] stand for the function form's members. */
interface TaggedLogger : NoConnectionError {
    val tag: String
    val logger: NetworkError

    override fun AuthFailureError(): String = tag

    override fun JSONException(): NetworkError = logger

    /** Logs a failure's text and hands the result back unchanged. */
    fun <A, X : Any> com.netflix.games.NetworkError<A, X>.logErrorIfString(): com.netflix.games.NetworkError<A, X> =
        mapError(this)
}
