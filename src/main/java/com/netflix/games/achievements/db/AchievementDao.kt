package com.netflix.games.achievements.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow

/**
 * This interface defines database operations to call on the achievements table in the database
 * (achievement_table, one row per profile_guid and name; AchievementDao_Impl implements it).
 */
@Dao
internal interface AchievementDao {

  /**
   * Rows of one profile whose state is in [states], grouped as unlockedFirst, recent, inProgress;
   * unlocked rows newest unlock first, the rest newest remote creation first.
   */
  @Query(
    """
    SELECT * FROM achievement_table
    WHERE profile_guid = :profileGuid AND state IN (:states)
    ORDER BY
        CASE
            WHEN state IN (:unlockedFirst) THEN 0
            WHEN state IN (:recent) THEN 1
            WHEN state IN (:inProgress) THEN 2
        END,
        CASE
            WHEN state IN (:unlockedFirst) THEN unlock_timestamp
            WHEN state IN (:rest) THEN remote_create_timestamp
        END DESC
  """
  )
  fun getSortedAchievements(
    profileGuid: String,
    states: List<Int>,
    unlockedFirst: List<Int>,
    recent: List<Int>,
    inProgress: List<Int>,
    rest: List<Int>
  ): Flow<List<AchievementEntry>>

  @Query("SELECT * FROM achievement_table WHERE profile_guid = :profileGuid AND state = :state ORDER BY unlock_timestamp ASC ")
  suspend fun getAchievementsByState(profileGuid: String, state: Int): List<AchievementEntry>

  @Query("SELECT * FROM achievement_table WHERE profile_guid = :profileGuid AND name IN (:names)")
  suspend fun getAchievementsByNames(profileGuid: String, names: List<String>): List<AchievementEntry>

  @Query("SELECT COUNT(*) FROM achievement_table WHERE profile_guid = :profileGuid ")
  fun countAchievements(profileGuid: String): Flow<Int>

  @Query("SELECT * FROM achievement_table WHERE profile_guid = :profileGuid AND state = :state ORDER BY unlock_timestamp ASC")
  fun getAchievementsByStateFlow(profileGuid: String, state: Int): Flow<List<AchievementEntry>>

  /**
   * The state filter means a row that has moved to another state, or is missing, is left
   * unchanged.
   */
  @Query("UPDATE achievement_table SET unlock_retry_count = unlock_retry_count + 1 WHERE profile_guid = :profileGuid AND state = :state AND name = :name")
  suspend fun incrementUnlockRetryCount(profileGuid: String, name: String, state: Int)

  @Query("UPDATE achievement_table SET notify_retry_count = notify_retry_count + 1 WHERE profile_guid = :profileGuid AND state = :state AND name = :name")
  suspend fun incrementNotifyRetryCount(profileGuid: String, name: String, state: Int)

  @Query("DELETE FROM achievement_table where profile_guid = :profileGuid AND name = :name")
  suspend fun deleteAchievement(profileGuid: String, name: String): Int

  /**
   * Writes the given rows of one profile with their state set to [state], carrying over the
   * higher retry counts of the stored rows.
   */
  @Transaction
  suspend fun replaceStatesTransaction(profileGuid: String, newAchievements: List<AchievementEntry>, state: Int) {
    val target = AchievementState.AuthFailureError.ParseError().getValue(state)
    val entries = newAchievements.map { newEntry ->
      val currentEntry = getAchievementEntry(profileGuid, newEntry.name)
      newEntry.copy(
        profileGuid = profileGuid,
        state = target,
        unlockRetryCount = maxOf(newEntry.unlockRetryCount, currentEntry?.unlockRetryCount ?: 0),
        notifyRetryCount = maxOf(newEntry.notifyRetryCount, currentEntry?.notifyRetryCount ?: 0)
      )
    }
    insertAchievements(entries.toTypedArray())
  }

  /**
   * Merges the rows into the stored ones: of a stored and a new row in different states, the
   * one whose state is further on is kept, with the highest retry counts of both.
   */
  @Transaction
  suspend fun upsertTransaction(newAchievements: Array<AchievementEntry>) {
    // Each stored row is read inside the transaction, so nothing can change it between the read
    // and the write.
    val resolvedEntries = newAchievements.map { newEntry ->
      val currentEntry = getAchievementEntry(newEntry.profileGuid, newEntry.name)
      if (currentEntry != null && currentEntry.state != newEntry.state) {
        (if (newEntry.state.value >= currentEntry.state.value) newEntry else currentEntry).copy(
          unlockRetryCount = maxOf(newEntry.unlockRetryCount, currentEntry.unlockRetryCount),
          notifyRetryCount = maxOf(newEntry.notifyRetryCount, currentEntry.notifyRetryCount)
        )
      } else {
        newEntry
      }
    }
    insertAchievements(resolvedEntries.toTypedArray())
  }

  @Query("SELECT * FROM achievement_table WHERE profile_guid = :profileGuid AND state = :state ORDER BY notification_timestamp ASC ")
  suspend fun getAchievementsByStateOrderedByNotification(profileGuid: String, state: Int): List<AchievementEntry>

  @Query("SELECT * FROM achievement_table WHERE profile_guid = :profileGuid AND name = :achievementName LIMIT 1")
  suspend fun getAchievementEntry(profileGuid: String, achievementName: String): AchievementEntry?

  @Query("SELECT EXISTS (SELECT 1 FROM achievement_table)")
  suspend fun hasAchievements(): Boolean

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  suspend fun insertAchievements(achievements: Array<AchievementEntry>)

  @Query("SELECT * FROM achievement_table WHERE profile_guid = :profileGuid AND state = :state ORDER BY unlock_timestamp")
  suspend fun getAchievementsByStateOrderedByUnlock(profileGuid: String, state: Int): List<AchievementEntry>

  /**
   * Takes the server's list of one profile: the rows are merged as in [upsertTransaction], and
   * stored rows of the profile that the list no longer holds are deleted, except those in
   * [state] (a local unlock still waiting for the server keeps its row until its retry ends).
   */
  @Transaction
  suspend fun replaceStatesForProfileTransaction(profileGuid: String, newAchievements: List<AchievementEntry>, state: Int) {
    val stored = getAchievementsOrderedByRemote(profileGuid)
    upsertTransaction(newAchievements.toTypedArray())
    val names = newAchievements.map { it.name }.toSet()
    stored.filter { it.name !in names && it.state.value != state }.forEach {
      deleteAchievement(profileGuid, it.name)
    }
  }

  @Query("SELECT * FROM achievement_table WHERE profile_guid = :profileGuid ORDER BY remote_create_timestamp DESC")
  suspend fun getAchievementsOrderedByRemote(profileGuid: String): List<AchievementEntry>

  @Query("SELECT DISTINCT profile_guid FROM achievement_table")
  suspend fun getProfileGuids(): List<String>

  @Query("SELECT COUNT(*) FROM achievement_table WHERE profile_guid = :profileGuid AND state IN (:states)")
  fun countAchievementsByStates(profileGuid: String, states: List<Int>): Flow<Int>
}
