/*
 * Game stats are requested through two calls: submitStat sends a StatItem, and getAggregatedStat
 * asks for one stat by name. Neither returns a value; each answer comes through a single-method
 * callback. Every result carries a StatsStatus, its aggregated stat is nullable and may be absent,
 * and a submit result also echoes the item that was submitted.
 */
package com.netflix.android.api.stats

/** Game stats: submit a value, read the aggregated value; results come back through callbacks. */
interface Stats {
    fun submitStat(statItem: StatItem, callback: SubmitStatCallback)

    fun getAggregatedStat(statName: String, callback: AggregatedStatCallback)

    fun interface SubmitStatCallback {
        fun onResult(result: SubmitStatResult)
    }

    fun interface AggregatedStatCallback {
        fun onResult(result: AggregatedStatResult)
    }

    class SubmitStatResult(
        @JvmField val status: StatsStatus,
        @JvmField val submittedStat: StatItem,
        @JvmField val aggregatedStat: AggregatedStat?
    ) {
        override fun toString(): String =
            "SubmitStatResult(status=$status, submittedStat=$submittedStat, aggregatedStat=$aggregatedStat)"
    }

    class AggregatedStatResult(
        @JvmField val status: StatsStatus,
        @JvmField val aggregatedStat: AggregatedStat?
    ) {
        override fun toString(): String = "AggregatedStatResult(status=$status, aggregatedStat=$aggregatedStat)"
    }
}
