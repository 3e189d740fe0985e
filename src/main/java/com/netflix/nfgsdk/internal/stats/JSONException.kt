/*
 * Checks each call before sending anything: first the stat name, then whether the listener
 * registered in init has supplied a UserAgent, then whether a profile is selected. A failed check
 * is delivered at once. Otherwise the request goes through the agent and its GraphQL outcome is
 * mapped to a StatsStatus. An exception becomes ERROR_NETWORK for an ApolloException or
 * ERROR_UNKNOWN otherwise, and is also sent as a CL event. Every callback runs on
 * Dispatchers.Main.
 */
package com.netflix.nfgsdk.internal.stats

import com.apollographql.apollo3.exception.ApolloException
import com.netflix.android.api.stats.AggregatedStat
import com.netflix.android.api.stats.StatItem
import com.netflix.android.api.stats.Stats
import com.netflix.android.api.stats.StatsStatus
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.util.addContext
import com.netflix.nfgsdk.internal.graphql.data.b.TestAllocations
import com.netflix.nfgsdk.internal.graphql.data.shouldSample
import com.netflix.nfgsdk.internal.stats.a.NoConnectionError
import com.netflix.nfgsdk.internal.stats.db.Stat
import com.netflix.nfgsdk.internal.valueOf
import com.netflix.nfgsdk.internal.graphql.data.AuthFailureError as GetAggregatedStatValueQuery

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlinx.coroutines.SupervisorJob

/**
 * Implements Stats: each call runs on its own coroutine, sends one GraphQL request for the current
 * profile (SubmitStatsBatch or GetAggregatedStatValue) and hands one result to the callback on the
 * main thread.
 */
class JSONException(
    private val statsCl: NoConnectionError,
    netflixSdk: valueOf,
) : Stats {

    /**
     * SupervisorJob keeps one failed call from cancelling the scope, and with it every later call.
     */
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    /** Set once the platform is initialized; until then every call reports ERROR_PLATFORM_NOT_INITIALIZED. */
    lateinit var userAgent: UserAgent

    init {
        // Registers the listener whose ParseError stores the UserAgent. If the failure method runs
        // instead, only a log line is written and userAgent stays unset, so statusFor keeps
        // answering ERROR_PLATFORM_NOT_INITIALIZED.
        netflixSdk.NoConnectionError().NetworkError(object : com.netflix.mediaclient.service.valueOf {
            override fun ParseError(agent: UserAgent) {
                userAgent = agent
            }

            override fun NoConnectionError(status: Status) {
                Log.JSONException(TAG, "onInitializationFailed $status")
            }
        })
    }

    override fun submitStat(statItem: StatItem, callback: Stats.SubmitStatCallback) {
        scope.launch {
            // A failed check skips both the request and the CL event; the result built from that
            // status goes straight to the callback.
            val status = statusFor(statItem.name)
            if (status != StatsStatus.OK) {
                deliver { callback.onResult(StatsHelper.submitItem(status, statItem)) }
                return@launch
            }
            // Read once so that the stat and the request use the same profile; statusFor has just
            // checked that it is non-null.
            val profileGuid = userAgent.currentProfileGuid!!
            val stat = StatsHelper.toStat(statItem, profileGuid)
            val result = try {
                submit(stat, profileGuid)
            } catch (e: Exception) {
                // Any exception from the request, including a failed cast or a failed toLong, ends
                // in a CL event with the stat and a result without an aggregate.
                val failure = statusOf(e)
                statsCl.NoConnectionError(failure, stat, e)
                StatsHelper.submitStat(failure, stat, null)
            }
            deliver { callback.onResult(result) }
        }
    }

    override fun getAggregatedStat(statName: String, callback: Stats.AggregatedStatCallback) {
        scope.launch {
            val status = statusFor(statName)
            if (status != StatsStatus.OK) {
                deliver { callback.onResult(StatsHelper.aggregatedResult(status)) }
                return@launch
            }
            val result = try {
                fetchAggregated(statName, userAgent.currentProfileGuid!!)
            } catch (e: Exception) {
                val failure = statusOf(e)
                statsCl.NoConnectionError(failure, null, e)
                StatsHelper.aggregatedResult(failure)
            }
            deliver { callback.onResult(result) }
        }
    }

    /** Sends the stat as a batch of one; the backend answers with the stat's new aggregate or why it refused it. */
    private suspend fun submit(stat: Stat, profileGuid: String): Stats.SubmitStatResult {
        val mutation = shouldSample(listOf(TestAllocations(stat.NetworkError(), stat.JSONException())))
        val response = userAgent.ParseError().JSONException(mutation, null, profileGuid)
        // Only the first entry is read because the batch holds one stat; an empty list gives a
        // null outcome.
        val outcome = (response.a() as shouldSample.ParseError).ngpStat_submitStatValues.firstOrNull()?.statOutcome
        val success = outcome?.NetworkError()
        if (success == null) {
            // Unknown or archived stat definition
            val refused = if (outcome == null) StatsStatus.ERROR_UNKNOWN else StatsStatus.ERROR_VALIDATION
            statsCl.NoConnectionError(refused, stat, null)
            return StatsHelper.submitStat(refused, stat, null)
        }
        return StatsHelper.submitStat(
            StatsStatus.OK,
            stat,
            AggregatedStat(success.AuthFailureError(), toLong(success.ParseError()))
        )
    }

    /** A stat with no value yet comes back OK without an aggregate; an unknown stat as ERROR_VALIDATION. */
    private suspend fun fetchAggregated(statName: String, profileGuid: String): Stats.AggregatedStatResult {
        val response = userAgent.ParseError().NetworkError(GetAggregatedStatValueQuery(statName), profileGuid)
        // A null at any step of this chain leaves outcome null, which ends in ERROR_UNKNOWN.
        val outcome = (response.a() as GetAggregatedStatValueQuery.JSONException).ParseError()?.NoConnectionError()
        val success = outcome?.success
        // Branches are tried in order, so success wins even when an error branch is also set.
        return when {
            success != null -> StatsHelper.aggregatedResult(
                StatsStatus.OK,
                AggregatedStat(success.statDefinitionName, toLong(success.aggregatedStatValue))
            )
            outcome?.notFoundError != null -> StatsHelper.aggregatedResult(StatsStatus.OK)
            outcome?.unknownDefinitionError != null -> StatsHelper.aggregatedResult(StatsStatus.ERROR_VALIDATION)
            else -> StatsHelper.aggregatedResult(StatsStatus.ERROR_UNKNOWN)
        }
    }

    private suspend fun deliver(block: () -> Unit) {
        // Switches to the main thread for the callback and suspends until it returns, so the
        // coroutine ends only after delivery.
        withContext(Dispatchers.Main) { block() }
    }

    /** The name is checked first, then initialization, then the profile. */
    private fun statusFor(statName: String): StatsStatus {
        // This runs before the initialization check, so an invalid name gives ERROR_VALIDATION
        // even while userAgent is unset.
        if (addContext.ParseError(statName)) {
            return StatsStatus.ERROR_VALIDATION
        }
        if (!this::userAgent.isInitialized) {
            return StatsStatus.ERROR_PLATFORM_NOT_INITIALIZED
        }
        if (userAgent.currentProfileGuid == null) {
            return StatsStatus.ERROR_USER_PROFILE_NOT_SELECTED
        }
        return StatsStatus.OK
    }

    private fun statusOf(e: Exception): StatsStatus =
        if (e is ApolloException) StatsStatus.ERROR_NETWORK else StatsStatus.ERROR_UNKNOWN

    /**
     * A Number is truncated to Long, so 3.9 gives 3. Anything else is parsed from its string: "42"
     * gives 42, while "4.2" throws NumberFormatException, which the caller's try turns into
     * ERROR_UNKNOWN.
     */
    private fun toLong(value: Any): Long = (value as? Number)?.toLong() ?: value.toString().toLong()

    companion object {
        private const val TAG = "nf_stats"
    }
}
