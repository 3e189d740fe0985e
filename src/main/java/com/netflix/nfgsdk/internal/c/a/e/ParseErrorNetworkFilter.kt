/*
 * Wraps a downstream collector and forwards only non-empty lists, so the firstOrNull in
 * ParseErrorFetch skips empty emissions and waits for one with items.
 */
package com.netflix.nfgsdk.internal.c.a.e

import com.netflix.games.achievements.uiInfra.api.models.Achievement

import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow collector that drops empty lists
 */
internal class ParseErrorNetworkFilter(private val collector: FlowCollector<List<Achievement>>) : FlowCollector<List<Achievement>> {

    public override suspend fun emit(value: List<Achievement>) {
        val list = value
        if (!list.isEmpty()) {
            return collector.emit(list)
        }
    }
}
