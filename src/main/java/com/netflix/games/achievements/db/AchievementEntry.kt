package com.netflix.games.achievements.db

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * Keyed by profile and name, so each profile keeps its own row of an achievement.
 */
@Entity(tableName = "achievement_table", primaryKeys = ["profile_guid", "name"])
data class AchievementEntry(
    @ColumnInfo(name = "profile_guid") val profileGuid: String,
    val name: String,
    val title: String?,
    val lockedDescription: String?,
    val unlockedDescription: String?,
    val lockedIconUrl: String?,
    val unlockedIconUrl: String?,
    val unlockTimestamp: Long?,
    val notificationTimestamp: Long?,
    val remoteCreateTimestamp: Long?,
    val achievementType: AchievementType,
    val statName: String?,
    val statThresholdValue: Long,
    val state: NetworkError,
    val unlockRetryCount: Int,
    val notifyRetryCount: Int
) {
    /** name */
    fun AuthFailureError(): String = name

    /** title */
    fun NoConnectionError(): String? = title

    /** lockedDescription */
    fun ParseError(): String? = lockedDescription

    /** unlockedDescription */
    fun JSONException(): String? = unlockedDescription

    /** lockedIconUrl */
    fun Request(): String? = lockedIconUrl

    /** unlockedIconUrl */
    fun `Request$ResourceLocationType`(): String? = unlockedIconUrl

    /** unlockTimestamp */
    fun ServerError(): Long? = unlockTimestamp

    /** notificationTimestamp */
    fun values(): Long? = notificationTimestamp

    /** unlockRetryCount */
    fun EventSender(): Int = unlockRetryCount

    /** notifyRetryCount */
    fun ExtLogger(): Int = notifyRetryCount

    /** state */
    fun TimeoutError(): NetworkError = state
}
