/*
 * Keeps a local store of per-profile achievement records in step with a server. updateAchievements
 * marks chosen records as awaiting server notice and, unless told to skip, hands off to
 * processAll. For each profile, processAll first moves records that pass two checks straight to
 * UNLOCKED_NOTIFIED. It then sends the rest in chunks of ten and writes each sorted result back
 * through the store. fetchAchievements and observeAchievements only read for the current profile,
 * so every public path depends on agent having a profile.
 */
package com.netflix.games.achievements.a

import android.content.Context
import com.netflix.games.achievements.AchievementStatus
import com.netflix.games.achievements.Request.ResourceLocationType
import com.netflix.games.achievements.d.JSONException
import com.netflix.games.achievements.db.AchievementEntry
import com.netflix.games.achievements.db.NoConnectionError
import com.netflix.games.achievements.db.AchievementState
import com.netflix.games.achievements.e.NoConnectionError as AchievementClient
import com.netflix.mediaclient.service.user.UserAgent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/**
 * agent is nullable; with no current profile, updateAchievements writes nothing, fetchAchievements
 * returns an empty list and observeAchievements emits one empty list.
 */
class ParseError(
    private val context: Context,
    private val agent: UserAgent?,
    private val databaseManager: NoConnectionError,
    private val achievementNetwork: JSONException,
    private val achievementCl: AchievementClient,
) {
    companion object {
        /**
         * The given profile is handled first, then each other guid from NetworkError(). That guid
         * is skipped in the loop so it is not done twice: with current "p1" and stored
         * ["p1","p2"], p1 runs once, then p2.
         */
        suspend fun processAll(
            profileGuid: String,
            databaseManager: NoConnectionError,
            achievementNetwork: JSONException,
            achievementCl: AchievementClient,
        ) {
            filterAndUpdate(profileGuid, databaseManager)
            refreshEntries(profileGuid, databaseManager, achievementNetwork, achievementCl)
            databaseManager.NetworkError().filter { it != profileGuid }.forEach {
                filterAndUpdate(it, databaseManager)
                refreshEntries(it, databaseManager, achievementNetwork, achievementCl)
            }
        }

        private suspend fun refreshEntries(
            profileGuid: String,
            databaseManager: NoConnectionError,
            achievementNetwork: JSONException,
            achievementCl: AchievementClient,
        ) {
            // This read happens after filterAndUpdate has written, so the list reflects that
            // write.
            val allEntries = databaseManager.fetchAwaitingServerNotify(profileGuid)
            if (allEntries.isEmpty()) {
                return
            }
            processChunks(
                profileGuid,
                allEntries,
                databaseManager,
                achievementNetwork,
                achievementCl,
            )
        }

        private suspend fun filterAndUpdate(profileGuid: String, databaseManager: NoConnectionError) {
            // Records passing both checks change state with no network call; the store call still
            // runs with an empty list when some records are pending but none pass.
            val allEntries = databaseManager.fetchAwaitingServerNotify(profileGuid)
            if (allEntries.isEmpty()) {
                return
            }
            allEntries.filter { entry ->
                ResourceLocationType.AuthFailureError.JSONException(entry.values()) &&
                        ResourceLocationType.AuthFailureError.ParseError(entry.ExtLogger())
            }.map {
                it.copy(state = AchievementState.UNLOCKED_NOTIFIED)
            }.let {
                databaseManager.NoConnectionError(it)
            }
        }

        /**
         * Each non-empty list goes to its own store call, and only the game-version list is stored
         * with profileGuid; empty lists cause no call.
         */
        private suspend fun dispatch(
            unlocked: List<AchievementEntry>,
            securityTokenError: List<AchievementEntry>,
            gameVersionMismatchError: List<AchievementEntry>,
            profileGuid: String,
            databaseManager: NoConnectionError,
        ) {
            if (unlocked.isNotEmpty()) {
                databaseManager.NoConnectionError(unlocked)
            }
            if (securityTokenError.isNotEmpty()) {
                databaseManager.AuthFailureError(securityTokenError)
            }
            if (gameVersionMismatchError.isNotEmpty()) {
                databaseManager.NetworkError(profileGuid, gameVersionMismatchError)
            }
        }

        private suspend fun processChunks(
            profileGuid: String,
            entries: List<AchievementEntry>,
            databaseManager: NoConnectionError,
            achievementNetwork: JSONException,
            achievementCl: AchievementClient,
        ) {
            // One network call per chunk: 23 entries give chunks of 10, 10 and 3, so three calls.
            // The list is empty only when entries is empty, which refreshEntries already rules
            // out.
            val sorted = entries.chunked(10)
            if (sorted.isEmpty()) return

            sorted.forEach { chunk ->
                val updated = achievementNetwork.JSONException(profileGuid, chunk)
                // Fresh lists per chunk keep one chunk's results out of the next chunk's writes
                // and reports.
                val unlocked = ArrayList<AchievementEntry>()
                val securityTokenError = ArrayList<AchievementEntry>()
                val gameVersionMismatchError = ArrayList<AchievementEntry>()
                if (updated.isNotEmpty()) {
                    // Sorts each server result into one of the three lists
                    updated.forEach { item ->
                        AuthFailureError.ParseError.AuthFailureError(
                            item,
                            unlocked,
                            securityTokenError,
                            gameVersionMismatchError,
                        )
                    }
                    dispatch(
                        unlocked,
                        securityTokenError,
                        gameVersionMismatchError,
                        profileGuid,
                        databaseManager,
                    )
                }
                // Reporting runs after dispatch has stored the chunk; when the server returned
                // nothing, unlocked is empty and nothing is reported.
                unlocked.forEach {
                    achievementCl.JSONException(
                        status = AchievementStatus.OK,
                        instanceId = it.AuthFailureError(),
                        timestamp = it.ExtLogger()
                    )
                }
            }
        }
    }

    /**
     * When the caller omits invalidateCache, its default is worked out from context on each call.
     */
    suspend fun updateAchievements(
        instanceId: List<String>,
        invalidateCache: Boolean = ResourceLocationType.AuthFailureError.JSONException(context),
    ) {
        val activeProfile = agent?.currentProfileGuid
        val allAchievements = activeProfile?.let {
            databaseManager.AuthFailureError(it, instanceId)
        }

        // Only records whose current state passes the check are restamped with the new state and a
        // fresh timestamp; the rest are not written.
        val achievements = allAchievements?.filter {
            AchievementState.AuthFailureError.ServerError(it.TimeoutError())
        }?.map {
            it.copy(state = AchievementState.UNLOCKED_AWAIT_SERVER_NOTIFY, notificationTimestamp = ResourceLocationType.AuthFailureError.NoConnectionError())
        }

        if (achievements != null) {
            databaseManager.NoConnectionError(achievements)
        }

        // Returning here leaves the records awaiting server notice, so a later processAll call
        // picks them up.
        if (invalidateCache) {
            return
        }

        // processAll runs only while a profile is present, and it covers all profiles the store
        // lists, not just this one.
        agent?.currentProfileGuid?.let {
            processAll(it, databaseManager, achievementNetwork, achievementCl)
        }
    }

    suspend fun fetchAchievements(): List<AchievementEntry> {
        val activeProfile = agent?.currentProfileGuid ?: return emptyList()
        // The refresh runs before the read, so the returned list includes whatever the refresh
        // stored.
        NetworkError.refreshAchievements(activeProfile, context, databaseManager, achievementNetwork)
        return databaseManager.ParseError(activeProfile)
    }

    /**
     * The profile is read once when this is called; with none, flowOf emits a single empty list
     * and completes.
     */
    fun observeAchievements(): Flow<List<AchievementEntry>> = agent?.currentProfileGuid?.let {
        databaseManager.observeNotifyUser(it)
    } ?: flowOf(emptyList())
}
