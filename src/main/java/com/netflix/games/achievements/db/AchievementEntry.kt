package com.netflix.games.achievements.db

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Only name is the key, so entries with the same name but different profileGuid values collide.
 */
@Entity(tableName = "achievement")
data class AchievementEntry(
    val profileGuid: String,
    @PrimaryKey val name: String,
    val title: String?,
    val lockedDescription: String?,
    val unlockedDescription: String?,
    val lockedIconUrl: String?,
    val unlockedIconUrl: String?,
    val unlockTimestamp: Long?,
    val notificationTimestamp: Long?,
    val remoteCreateTimestamp: Long?,
    val achievementType: Request.ResourceLocationType,
    val statName: String?,
    val statThresholdValue: Long,
    val state: NetworkError,
    val unlockRetryCount: Int,
    val notifyRetryCount: Int
)
