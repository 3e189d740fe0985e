package com.netflix.games.util

/** Receives the result of an asynchronous call. */
fun interface Callback<T> {
    fun onResult(result: T)
}
