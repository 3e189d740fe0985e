package com.netflix.games.achievements

import com.netflix.mediaclient.service.ServerError

/** What the achievements service takes from the Game Features Agent: the store and the backend. */
internal class AchievementComponents(
    val repository: com.netflix.games.achievements.db.NoConnectionError,
    val listener: com.netflix.games.achievements.d.JSONException
)

/** The achievements store and backend of the Game Features Agent. */
internal fun ServerError.getAchievementComponents(): AchievementComponents =
    sendPriority().let { AchievementComponents(it.achievementDb, it.statsRepository) }

/** profileGuid, as the achievements code reads it. */
internal fun com.netflix.mediaclient.servicemgr.interface_.user.UserProfile.getProfileGuid(): String = profileGuid
