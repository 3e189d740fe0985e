package com.netflix.android.api.stats

/** A stat's value as aggregated by the backend. */
class AggregatedStat(
    @JvmField val name: String,
    @JvmField val value: Long
) {
    override fun toString(): String = "AggregatedStat(name=$name, value=$value)"
}
