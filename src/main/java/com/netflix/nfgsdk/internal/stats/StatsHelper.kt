/*
 * Converts between stored Stat objects, StatItem values and the result wrappers the stats API
 * returns, and judges whether a stored stat is still inside a six-hour window. Timestamps come
 * from SystemClock.elapsedRealtime, so they count time since device boot. toStat stamps each new
 * Stat with that clock, and isFresh compares against it. The helpers hold no state beyond the
 * fixed window length.
 */
package com.netflix.nfgsdk.internal.stats

import android.os.SystemClock
import com.netflix.android.api.stats.AggregatedStat
import com.netflix.android.api.stats.StatItem
import com.netflix.android.api.stats.Stats
import com.netflix.android.api.stats.StatsStatus
import com.netflix.nfgsdk.internal.stats.db.Stat
import java.util.UUID
import java.util.concurrent.TimeUnit

internal class StatsHelper {
    companion object {
        private val sixHoursMillis = TimeUnit.HOURS.toMillis(6)

        fun submitItem(
            status: StatsStatus,
            statItem: StatItem,
            stat: AggregatedStat? = null
        ): Stats.SubmitStatResult = Stats.SubmitStatResult(
            status,
            statItem,
            stat
        )

        fun aggregatedResult(
            status: StatsStatus,
            stat: AggregatedStat? = null
        ): Stats.AggregatedStatResult = Stats.AggregatedStatResult(
            status,
            stat
        )

        fun elapsedRealtime(): Long = SystemClock.elapsedRealtime()

        /**
         * Only two of the stat's fields reach the public StatItem; toGameStatItem carries three,
         * with the third turned into a string.
         */
        fun toStatItem(
            stat: Stat
        ): StatItem = StatItem(
            stat.NetworkError(),
            stat.JSONException()
        )

        fun submitStat(
            status: StatsStatus,
            stat: Stat,
            aggregated: AggregatedStat?
        ): Stats.SubmitStatResult = submitItem(
            status = status,
            statItem = toStatItem(stat),
            stat = aggregated
        )

        /**
         * Each call gets a fresh random UUID as its id, so converting the same item twice yields
         * two distinct Stat objects.
         */
        fun toStat(
            statItem: StatItem,
            profileGuid: String
        ): Stat = Stat(
            newId(),
            profileGuid,
            statItem.name,
            statItem.value,
            elapsedRealtime()
        )

        fun newId(): String = UUID.randomUUID().toString()

        fun windowMillis(): Long = sixHoursMillis

        /**
         * A zero from values() counts as always fresh. Otherwise the stat stays fresh while the
         * clock is below that value plus six hours: a value of 1,000 plus 21,600,000 keeps it
         * fresh until elapsedRealtime reaches 21,601,000.
         */
        fun isFresh(stat: Stat): Boolean {
            if (stat.values() == 0L) {
                return true
            }
            return elapsedRealtime() < (windowMillis() + stat.values())
        }

        fun toGameStatItem(
            stat: Stat
        ): com.netflix.cl.model.game.StatItem =
            com.netflix.cl.model.game.StatItem(
                stat.NetworkError(),
                stat.ParseError(),
                stat.JSONException().toString()
            )

        /**
         * Builds a `SubmitStatResult` with the given `status` for each of the `stats`.
         *
         * @param status The `StatsStatus` code to populate in `SubmitStatResult`.
         * @param statsList The list of `Stat` objects to build results for.
         * @return A list of `SubmitStatResult` objects, one per stat.
         */
        fun submitAll(
            status: StatsStatus,
            statsList: List<Stat>
        ): List<Stats.SubmitStatResult> {
            // Unlike submitStat, every result built here carries no aggregated stat.
            return statsList.mapNotNull { stat ->
                submitItem(
                    status = status,
                    statItem = toStatItem(stat),
                    stat = null
                )
            }
        }
    }

}
