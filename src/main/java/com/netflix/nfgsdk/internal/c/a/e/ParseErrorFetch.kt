package com.netflix.nfgsdk.internal.c.a.e

import com.netflix.games.achievements.uiInfra.api.models.Achievement

import kotlinx.coroutines.f1
import kotlinx.coroutines.h
import kotlinx.coroutines.i3.c_2
import kotlinx.coroutines.i3.d_2
import kotlinx.coroutines.i3.e_2
import kotlinx.coroutines.z0

/**
 * Fetch the achievement
 */
internal class ParseErrorFetch(private val delay: Long?, private val parseError: ParseError) {
    public suspend fun run() {
        // A null delay fetches immediately; resumed activities get 500 from ParseError.
        delay?.let { z0.a(it) }
        val result = parseError.repository.NetworkError()
        // Only non-empty lists get through
        val flow = object : c_2<List<Achievement>> {
            override suspend fun collect(collector: d_2<List<Achievement>>) {
                // Wrapping the collector keeps empty lists from ever reaching it.
                result.collect(ParseErrorNetworkFilter(collector))
            }
        }
        // A null result skips the notify step entirely.
        val list = e_2.m(flow) as List<Achievement>?
        list?.let { works ->
            h.g(f1.c()) {
                ParseErrorNotify(parseError, works).run()
            }
        }
    }
}
