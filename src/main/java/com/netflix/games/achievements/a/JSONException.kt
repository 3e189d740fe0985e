/*
 * Syncs achievements for one profile as three steps in order: refresh from the network into the
 * database through NetworkError.refreshAchievements, then AuthFailureError.ParseError.ParseError,
 * then ParseError.processAll, each given the same profile, database manager, network and (for the
 * last two) repository.
 */
package com.netflix.games.achievements.a

import android.content.Context
import com.netflix.games.achievements.db.NoConnectionError

internal class JSONException {
    companion object {
        internal suspend fun syncAchievements(profileGuid: String?,
                                              context: Context,
                                              databaseManager: NoConnectionError,
                                              achievementNetwork: com.netflix.games.achievements.d.JSONException,
                                              achievementRepository: com.netflix.games.achievements.e.NoConnectionError) {
            // A null profile skips all three steps, so nothing is fetched or written.
            if (profileGuid == null) return

            // refresh achievements from the network into the database
            NetworkError.refreshAchievements(profileGuid, context, databaseManager, achievementNetwork)
            AuthFailureError.ParseError.ParseError(profileGuid, databaseManager, achievementNetwork, achievementRepository)
            com.netflix.games.achievements.a.ParseError.processAll(profileGuid, databaseManager, achievementNetwork, achievementRepository)
        }
    }
}
