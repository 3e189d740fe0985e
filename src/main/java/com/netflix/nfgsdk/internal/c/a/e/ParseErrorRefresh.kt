/*
 * Maps the repository's current items and writes them back to it, skipping the write when the list
 * is empty.
 */
package com.netflix.nfgsdk.internal.c.a.e

/**
 * The main request on the background thread.
 */
internal class ParseErrorRefresh(private val parseError: ParseError) {
    public suspend fun run() {
        val current = parseError.repository.ParseError().map { it.JSONException() }
        if (current.isNotEmpty()) {
            parseError.repository.NoConnectionError(current)
        }
    }
}
