// Stand-in for the client-logging library's (com.netflix.cl.model.game) game models and enums.
package com.netflix.cl.model.game

import com.netflix.cl.model.CLModel

enum class ErrorType {
    cloudSave, config, drm, identity, leaderboardApi, netflixAccessButtonApi, network, notification, profile
}

enum class AuthType {
    sso, password
}

enum class AchievementActionType {
    achievementReadReceipt, achievementUnlock, listAchievements
}

enum class CloudSaveReadType {
    getIds, readId
}

enum class CloudSaveWriteType {
    deleteSlot, saveSlot
}

enum class LeaderboardService {
    fetchAroundUser, fetchInfo, fetchMore, fetchTop, fetchUser
}

enum class NotificationSource {
    sdk
}

class StatItem(
    val name: Any?,
    val aggregation: Any?,
    val value: String?
) : CLModel("name" to name, "aggregation" to aggregation, "value" to value)
