package com.netflix.android.api.stats

/** One value the game submits for a named stat. */
class StatItem(
    @JvmField val name: String,
    @JvmField val value: Long
) {
    override fun toString(): String = "StatItem(name=$name, value=$value)"
}
