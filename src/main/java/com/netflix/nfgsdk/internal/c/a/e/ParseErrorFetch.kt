/*
 * Waits for the optional delay, then takes the first non-empty achievement list from the
 * repository flow and hands it to ParseErrorNotify on the main thread; if the flow completes
 * without one, nothing happens.
 */
package com.netflix.nfgsdk.internal.c.a.e

import com.netflix.games.achievements.uiInfra.api.models.Achievement

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.delay

/**
 * Fetch the achievement
 */
internal class ParseErrorFetch(private val delay: Long?, private val parseError: ParseError) {
    public suspend fun run() {
        delay?.let { delay(it) }
        val result = parseError.repository.NetworkError()
        // Only non-empty lists get through
        val flow = object : Flow<List<Achievement>> {
            override suspend fun collect(collector: FlowCollector<List<Achievement>>) {
                result.collect(ParseErrorNetworkFilter(collector))
            }
        }
        // firstOrNull stops collecting after the first list the filter passes, so later emissions
        // are never seen.
        val list = flow.firstOrNull() as List<Achievement>?
        list?.let { works ->
            withContext(Dispatchers.Main) {
                ParseErrorNotify(parseError, works).run()
            }
        }
    }
}
