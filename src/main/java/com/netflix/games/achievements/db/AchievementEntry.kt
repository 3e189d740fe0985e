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
