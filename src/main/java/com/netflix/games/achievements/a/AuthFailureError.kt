/*
 * Unlocks achievements for the current profile, either only in local storage (offline) or by
 * caching the entry and asking the server, then maps the server reply to an
 * UnlockAchievementResult. The companion's ParseError runs a sweep of stored entries, first for
 * the given profile and then for every other profile the database manager lists. For each profile
 * it first rewrites entries that pass two timestamp checks to LOCKED. It then sends the profile's
 * entries in chunks of ten and sorts each server result by status into lists that drive database
 * writes and event logging. Both unlock paths compare the profile guid before and after their work
 * and return ERROR_INTERRUPTED_BY_PROFILE_SWITCH if it changed, after any database writes have
 * already happened.
 */
package com.netflix.games.achievements.a

import android.content.Context
import android.os.SystemClock
import com.netflix.games.achievements.Achievement
import com.netflix.games.achievements.AchievementStatus
import com.netflix.games.achievements.Request
import com.netflix.games.achievements.UnlockAchievementResult
import com.netflix.games.achievements.d.JSONException
import com.netflix.games.achievements.db.AchievementEntry
import com.netflix.games.achievements.db.AchievementState as NetworkError
import com.netflix.games.achievements.db.NoConnectionError
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import kotlinx.coroutines.flow.first

/**
 * Per-instance unlock path. The four constructor collaborators are shared by every method here,
 * and the companion helpers receive the same kinds of collaborators as parameters.
 */
class AuthFailureError(
    private val context: Context,
    private val userAgent: UserAgent,
    private val databaseManager: NoConnectionError,
    private val achievementNetwork: JSONException
) {

    /**
     * Takes the database manager, network and logger as parameters, so the pending-entry sweep can
     * run without an instance of the outer class.
     */
    companion object ParseError {
        /**
         * Every Failure result in this file carries an Achievement built here from the achievement
         * id, with the flag fixed to true.
         */
        fun NetworkError(name: String): Achievement {
            return com.netflix.games.achievements.AchievementService.Achievement(name, true)
        }

        /**
         * Sorts one server result by its status. OK goes to successEntries, UNKNOWN or ARCHIVED
         * goes to unknownEntries, and ERROR_INTERNAL goes to incrementEntries. Any other status,
         * or a result whose entry is null, is dropped, so that entry gets no database write and no
         * event in this pass.
         */
        fun AuthFailureError(
            result: JSONException.NetworkError,
            successEntries: MutableList<AchievementEntry>,
            unknownEntries: MutableList<AchievementEntry>,
            incrementEntries: MutableList<AchievementEntry>
        ) {
            when (result.NetworkError()) {
                AchievementStatus.OK -> {
                    result.JSONException()?.let { successEntries.add(it) }
                }
                AchievementStatus.ERROR_UNKNOWN_ACHIEVEMENT,
                AchievementStatus.ERROR_ARCHIVED_ACHIEVEMENT -> {
                    result.JSONException()?.let { unknownEntries.add(it) }
                }
                AchievementStatus.ERROR_INTERNAL -> {
                    result.JSONException()?.let { incrementEntries.add(it) }
                }
                else -> { }
            }
        }

        suspend fun ParseError(
            profileGuid: String,
            databaseManager: NoConnectionError,
            achievementNetwork: JSONException,
            eventLogger: com.netflix.games.achievements.e.NoConnectionError
        ) {
            // The timeout pass must run before the send for the same profile, so that entries
            // rewritten to LOCKED are already stored when the send reads the profile's entries
            // again.
            expireTimedOutUnlocks(profileGuid, databaseManager, eventLogger)
            sendAwaitUnlockEventsOfProfile(profileGuid, databaseManager, achievementNetwork, eventLogger)

            // the other stored profiles are processed the same way
            databaseManager.NetworkError()
                .filter { it != profileGuid }
                .map { otherProfileGuid ->
                    expireTimedOutUnlocks(otherProfileGuid, databaseManager, eventLogger)
                    sendAwaitUnlockEventsOfProfile(otherProfileGuid, databaseManager, achievementNetwork, eventLogger)
                }
        }

        private suspend fun expireTimedOutUnlocks(
            profileGuid: String,
            databaseManager: NoConnectionError,
            eventLogger: com.netflix.games.achievements.e.NoConnectionError
        ) {
            // An empty list ends the pass, with no writes and no events.
            val entries = databaseManager.NoConnectionError(profileGuid)
            if (entries.isEmpty()) {
                return
            }
            val expiredEntries = entries
                .filter {
                    // An entry is treated as timed out only when both checks hold, one on its
                    // ServerError() value and one on its EventSender() value.
                    Request.ResourceLocationType.AuthFailureError.JSONException(it.ServerError()) &&
                        Request.ResourceLocationType.AuthFailureError.ParseError(it.EventSender())
                }
                .map {
                    // Each timed-out entry is logged as ERROR_TIMED_OUT before it is copied, so
                    // the event is emitted even though the state change is only a new copy.
                    eventLogger.AuthFailureError(
                        it.EventSender(),
                        AchievementStatus.ERROR_TIMED_OUT.name,
                        listOf(it.AuthFailureError())
                    )
                    it.copy(state = NetworkError.LOCKED)
                }
            // Persists all rewritten copies in one call. The list may be empty when no entry
            // matched.
            databaseManager.ParseError(expiredEntries)
        }

        private suspend fun sendAwaitUnlockEventsOfProfile(
            profileGuid: String,
            databaseManager: NoConnectionError,
            achievementNetwork: JSONException,
            eventLogger: com.netflix.games.achievements.e.NoConnectionError
        ) {
            // Reads the entries again rather than reusing the timeout pass's list, so this read
            // reflects whatever that pass just wrote.
            val entries = databaseManager.NoConnectionError(profileGuid)
            if (entries.isEmpty()) {
                return
            }
            Log.NetworkError("nf_achievement_unlock", "sendAwaitUnlockEventsOfProfile $profileGuid")
            unlockInChunks(profileGuid, entries, databaseManager, achievementNetwork, eventLogger)
        }

        private suspend fun unlockInChunks(
            profileGuid: String,
            entries: List<AchievementEntry>,
            databaseManager: NoConnectionError,
            achievementNetwork: JSONException,
            eventLogger: com.netflix.games.achievements.e.NoConnectionError
        ) {
            // Splits the entries into chunks of at most ten. For example, 23 entries give chunks
            // of 10, 10 and 3, so there are three network calls. Each chunk's results are written
            // and logged before the next call is made.
            for (chunk in entries.chunked(10)) {
                // elapsedRealtime is monotonic, so the logged duration is not affected by
                // wall-clock changes.
                val start = SystemClock.elapsedRealtime()
                val results = achievementNetwork.NetworkError(profileGuid, chunk)
                val elapsedRealtime = SystemClock.elapsedRealtime()
                Log.NetworkError(
                    "nf_achievement_unlock",
                    "$profileGuid unlock (${chunk.size}) took ${elapsedRealtime - start} ms"
                )
                handleUnlockResults(results, eventLogger, databaseManager, profileGuid)
            }
        }

        private suspend fun handleUnlockResults(
            results: List<JSONException.NetworkError>,
            eventLogger: com.netflix.games.achievements.e.NoConnectionError,
            databaseManager: NoConnectionError,
            profileGuid: String
        ) {
            val successEntries = ArrayList<AchievementEntry>()
            val unknownEntries = ArrayList<AchievementEntry>()
            val incrementEntries = ArrayList<AchievementEntry>()
            // An empty result list writes and logs nothing, so the chunk's entries stay in storage
            // exactly as they were.
            if (results.isNotEmpty()) {
                results.map { AuthFailureError(it, successEntries, unknownEntries, incrementEntries) }
                updateDatabase(successEntries, unknownEntries, incrementEntries, profileGuid, databaseManager)
                logUnlockEvents(successEntries, unknownEntries, eventLogger)
            }
        }

        private suspend fun updateDatabase(
            successEntries: List<AchievementEntry>,
            unknownEntries: List<AchievementEntry>,
            incrementEntries: List<AchievementEntry>,
            profileGuid: String,
            databaseManager: NoConnectionError
        ) {
            // Each category gets its own database call, and a category is skipped when its list is
            // empty. The ERROR_INTERNAL list is the only one that is also passed the profile guid.
            if (successEntries.isNotEmpty()) {
                databaseManager.NoConnectionError(successEntries)
            }
            if (unknownEntries.isNotEmpty()) {
                databaseManager.AuthFailureError(unknownEntries)
            }
            if (incrementEntries.isNotEmpty()) {
                databaseManager.JSONException(profileGuid, incrementEntries)
            }
        }

        private fun logUnlockEvents(
            successEntries: List<AchievementEntry>,
            unknownEntries: List<AchievementEntry>,
            eventLogger: com.netflix.games.achievements.e.NoConnectionError
        ) {
            // ERROR_INTERNAL entries are not logged here. Archived entries are logged under the
            // ERROR_UNKNOWN_ACHIEVEMENT name because both statuses share unknownEntries.
            successEntries.map {
                eventLogger.AuthFailureError(
                    it.EventSender(),
                    AchievementStatus.OK.name,
                    listOf(it.AuthFailureError())
                )
            }
            unknownEntries.map {
                eventLogger.AuthFailureError(
                    it.EventSender(),
                    AchievementStatus.ERROR_UNKNOWN_ACHIEVEMENT.name,
                    listOf(it.AuthFailureError())
                )
            }
        }
    }

    private suspend fun networkErrorCheck(profileGuid: String) {
        // Takes only the first value the flow emits. When that count is zero or negative, the
        // achievement list is refreshed before the caller looks up the entry.
        if (databaseManager.AuthFailureError(profileGuid).first() <= 0) {
            com.netflix.games.achievements.a.NetworkError.refreshAchievements(
                profileGuid,
                context,
                databaseManager,
                achievementNetwork
            )
        }
    }

    private suspend fun unlockList(
        listOfAchievements: List<JSONException.NetworkError>,
        profileName: String,
        entry: AchievementEntry
    ): UnlockAchievementResult {
        // Only the first server result is used. An empty reply is reported as
        // ERROR_UNKNOWN_ACHIEVEMENT.
        listOfAchievements.ifEmpty {
            return UnlockAchievementResult.Failure(
                AchievementStatus.ERROR_UNKNOWN_ACHIEVEMENT,
                ParseError.NetworkError(entry.AuthFailureError())
            )
        }

        val result = listOfAchievements.first()

        if (result.NetworkError() != AchievementStatus.OK) {
            if (result.NetworkError() == AchievementStatus.ERROR_UNKNOWN_ACHIEVEMENT
                || result.NetworkError() == AchievementStatus.ERROR_ARCHIVED_ACHIEVEMENT
            ) {
                // For an unknown or archived achievement, the database call receives the profile
                // and the id of the entry the server returned, and nothing is written when that
                // entry is null.
                result.JSONException()?.let {
                    databaseManager.ParseError(profileName, it.AuthFailureError())
                }
            } else {
                // Any other failure writes the cached entry back as LOCKED with a fresh
                // unlockTimestamp. The Failure returned below carries the server's status
                // unchanged.
                databaseManager.NetworkError(
                    entry.copy(
                        state = NetworkError.LOCKED,
                        unlockTimestamp = Request.ResourceLocationType.AuthFailureError.NoConnectionError()
                    )
                )
            }
            return UnlockAchievementResult.Failure(
                result.NetworkError(),
                ParseError.NetworkError(entry.AuthFailureError())
            )
        }

        result.JSONException()?.let {
            // Stores the entry the server returned, then makes a profile-level database call. The
            // Success is built from the server entry's state, not from the cached copy.
            databaseManager.NetworkError(it)
            databaseManager.NetworkError(profileName)
            return UnlockAchievementResult.Success(
                com.netflix.games.achievements.AchievementService.Achievement(
                    it.AuthFailureError(),
                    NetworkError.AuthFailureError.JSONException(it.TimeoutError())
                )
            )
        }

        // Reached only for an OK status with a null entry, so this Failure carries
        // AchievementStatus.OK.
        return UnlockAchievementResult.Failure(
            result.NetworkError(),
            ParseError.NetworkError(entry.AuthFailureError())
        )
    }

    private suspend fun parseOffline(profileGuid: String, achievementId: String): UnlockAchievementResult {
        Log.NetworkError("nf_achievement_unlock", "unlockOffline $achievementId")
        // The guid is captured before any work so that a profile switch during the database calls
        // can be detected at the end.
        val profileName = userAgent.getCurrentProfileGuid()

        // When this database check is false, the offline path fails as ERROR_UNKNOWN_ACHIEVEMENT
        // without reading any entries.
        if (!databaseManager.NoConnectionError()) {
            return UnlockAchievementResult.Failure(
                AchievementStatus.ERROR_UNKNOWN_ACHIEVEMENT,
                ParseError.NetworkError(achievementId)
            )
        }

        val listOfAchievements =
            databaseManager.AuthFailureError(profileGuid, listOf(achievementId))
        listOfAchievements.ifEmpty {
            return UnlockAchievementResult.Failure(
                AchievementStatus.ERROR_UNKNOWN_ACHIEVEMENT,
                ParseError.NetworkError(achievementId)
            )
        }
        // Only entries whose state passes the check move to LOCKED_AWAIT_SERVER_UNLOCK with a new
        // timestamp. Nothing is sent to the server on this path.
        val awaitingEntries = listOfAchievements
            .filter { NetworkError.AuthFailureError.NetworkError(it.TimeoutError()) }
            .map {
                it.copy(
                    state = NetworkError.LOCKED_AWAIT_SERVER_UNLOCK,
                    unlockTimestamp = Request.ResourceLocationType.AuthFailureError.NoConnectionError()
                )
            }
        // When no entry qualifies, the first stored entry is returned unchanged, so an
        // already-handled achievement still yields Success.
        val entry = if (awaitingEntries.isEmpty()) {
            listOfAchievements.first()
        } else {
            databaseManager.NoConnectionError(awaitingEntries)
            awaitingEntries.first()
        }
        val response = UnlockAchievementResult.Success(
            com.netflix.games.achievements.AchievementService.Achievement(
                entry.AuthFailureError(),
                NetworkError.AuthFailureError.JSONException(entry.TimeoutError())
            )
        )
        //if profile changed return error
        if(userAgent.getCurrentProfileGuid() != profileName){
            return UnlockAchievementResult.Failure(
                AchievementStatus.ERROR_INTERRUPTED_BY_PROFILE_SWITCH,
                ParseError.NetworkError(achievementId)
            )
        }
        return response
    }

    /**
     * Public unlock entry point. A null current profile fails with
     * ERROR_USER_PROFILE_NOT_SELECTED, and offline mode skips the refresh and all network calls.
     */
    suspend fun NoConnectionError(
        achievementId: String,
        isOfflineMode: Boolean
    ): UnlockAchievementResult {
        val profileName = userAgent.getCurrentProfileGuid()
            ?: return UnlockAchievementResult.Failure(
                AchievementStatus.ERROR_USER_PROFILE_NOT_SELECTED,
                ParseError.NetworkError(achievementId)
            )

        if (isOfflineMode) {
            return parseOffline(profileName, achievementId)
        }

        // A second read of the guid, used only for the profile-switch comparison after the network
        // call.
        val currentProfileName = userAgent.getCurrentProfileGuid()
        // May refresh the stored achievements before the lookup, so a missing entry is only
        // reported after that chance to load it.
        networkErrorCheck(profileName)

        val listOfAchievements =
            databaseManager.AuthFailureError(profileName, listOf(achievementId))
        val entry = listOfAchievements.firstOrNull()
            ?: return UnlockAchievementResult.Failure(
                AchievementStatus.ERROR_UNKNOWN_ACHIEVEMENT,
                ParseError.NetworkError(achievementId)
            )

        // When the stored state passes this check, Success is returned at once with no network
        // call and no write.
        if (NetworkError.AuthFailureError.ParseError(entry.TimeoutError())) {
            return UnlockAchievementResult.Success(
                com.netflix.games.achievements.AchievementService.Achievement(
                    entry.AuthFailureError(),
                    NetworkError.AuthFailureError.JSONException(entry.TimeoutError())
                )
            )
        }

        // The state becomes LOCKED_AWAIT_SERVER_UNLOCK unless the values check on the current
        // state holds, in which case the entry is kept as is.
        val cacheEntry = if (!NetworkError.AuthFailureError.values(entry.TimeoutError())) {
            entry.copy(state = NetworkError.LOCKED_AWAIT_SERVER_UNLOCK)
        } else {
            entry
        }

        //cache the event.
        databaseManager.NetworkError(cacheEntry)
        // Sends a one-element list. The entry is cached before this call, so it is already stored
        // if the call throws.
        val unlockResults = achievementNetwork.NetworkError(profileName, listOf(cacheEntry))
        val response = unlockList(unlockResults, profileName, cacheEntry)

        // A switch detected here discards the computed response, but the writes made in unlockList
        // are not undone.
        if(userAgent.getCurrentProfileGuid() != currentProfileName){
            return UnlockAchievementResult.Failure(
                AchievementStatus.ERROR_INTERRUPTED_BY_PROFILE_SWITCH,
                ParseError.NetworkError(achievementId)
            )
        }
        return response
    }
}
