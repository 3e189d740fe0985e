package com.netflix.nfgsdk.internal.stats.a

import com.netflix.android.api.stats.StatsStatus
import com.netflix.cl.Logger
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.ErrorOccurred
import com.netflix.mediaclient.Log
import com.netflix.nfgsdk.internal.i.NetworkError
import com.netflix.nfgsdk.internal.stats.StatsHelper
import com.netflix.nfgsdk.internal.stats.db.Stat

/**
 * The stats CL logger. Every event carries networkError's sendPriority(), or null when no
 * NetworkError was given.
 */
class NoConnectionError(private val networkError: NetworkError?) {

    /** A stat call that failed with [status]; the stat (if any) goes along as the event's data. */
    fun NoConnectionError(status: StatsStatus, stat: Stat?, throwable: Throwable?) {
        Logger.logEvent(
            ErrorOccurred(
                null,
                ErrorDetails(
                    status.name,
                    null,
                    null,
                    throwable?.let { Log.ParseError(it) },
                    stat?.let { StatsHelper.toGameStatItem(it) }
                ),
                networkError?.sendPriority()
            )
        )
    }
}
