package com.netflix.games.achievements.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow

/**
 * This interface defines database operations to call on the achievements table in the database.
 */
@Dao
internal interface AchievementDao {

  // unlocked achievements first, then locked, then hidden
  @Query(
    """
    SELECT * FROM Achievement
    WHERE gameId = :gameId AND state IN (:states)
    ORDER BY CASE
      WHEN state IN (:unlockedStates) THEN 0
      WHEN state IN (:lockedStates) THEN 1
      WHEN state IN (:hiddenStates) THEN 2
      WHEN state IN (:lockedAndHiddenStates) THEN 3
      ELSE 4
    END
  """
  )
  /**
   * Unlocked rows sort first, then locked (including those awaiting server unlock), then hidden;
   * only rows whose state is in states are returned, and a state outside every list sorts last.
   */
  fun getAchievementsFlow(
    gameId: String,
    states: List<Int>,
    unlockedStates: List<Int> = AchievementState.unlockedValues(),
    lockedStates: List<Int> = AchievementState.lockedValues(),
    hiddenStates: List<Int> = AchievementState.hiddenValues(),
    lockedAndHiddenStates: List<Int> = AchievementState.lockedAndHiddenValues()
  ): Flow<List<AchievementEntry>>

  // only count achievements whose states are in the states param
  @Query(
    """
    SELECT count(*) FROM Achievement
    WHERE gameId = :gameId AND state IN (:states)
  """
  )
  /**
   * Counts any states passed in, despite the name; the default counts only unlocked rows.
   */
  fun countUnlockAchievementsFlow(gameId: String, states: List<Int> = AchievementState.unlockedValues()): Flow<Int>

  @Query(
    """
    SELECT count(*) FROM Achievement
    WHERE gameId = :gameId
  """
  )
  fun countAchievementsFlow(gameId: String): Flow<Int>

  @Query(
    """
    SELECT * FROM Achievement
    WHERE gameId = :gameId AND achievementId in (:achievementIds)
  """
  )
  suspend fun getAchievementsByIds(gameId: String, achievementIds: List<String>): List<AchievementEntry>

  @Query(
    """
    SELECT * FROM Achievement
    WHERE gameId = :gameId
  """
  )
  suspend fun getAchievements(gameId: String): List<AchievementEntry>

  @Query(
    """
    SELECT * FROM Achievement
    WHERE gameId = :gameId AND state = :state
  """
  )
  suspend fun getAchievementsAwaitingServerNotify(
    gameId: String,
    state: Int = AchievementState.UNLOCKED_AWAIT_SERVER_NOTIFY.value
  ): List<AchievementEntry>

  @Query(
    """
    SELECT * FROM Achievement
    WHERE gameId = :gameId AND state = :state
  """
  )
  suspend fun getNotifyAchievements(
    gameId: String,
    state: Int = AchievementState.UNLOCKED_NOTIFY_USER.value
  ): List<AchievementEntry>

  // synchronisation
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  suspend fun upsertAchievements(vararg entries: AchievementEntry): Unit

  @Query(
    """
    SELECT * from Achievement
    WHERE gameId = :gameId AND state = :state
    """
  )
  suspend fun getAchievementsAwaitingServerUnlock(
    gameId: String,
    state: Int = AchievementState.LOCKED_AWAIT_SERVER_UNLOCK.value
  ): List<AchievementEntry>

  @Query("SELECT * FROM Achievement WHERE gameId = :gameId AND state = :state")
  fun getNotifyAchievementsFlow(
    gameId: String,
    state: Int = AchievementState.UNLOCKED_NOTIFY_USER.value
  ): Flow<List<AchievementEntry>>

  /**
   * Spans every game, not one gameId.
   */
  @Query("SELECT DISTINCT achievementId FROM Achievement")
  suspend fun getAchievementIds(): List<String>

  /**
   * Checks the whole table across all games; an empty table yields false.
   */
  @Query("SELECT 1 FROM Achievement LIMIT 1")
  suspend fun hasAchievements(): Boolean

  /**
   * The state filter means a row that has moved to another state, or is missing, is left
   * unchanged.
   */
  @Query("UPDATE Achievement SET awaitUnlockRetryCount = awaitUnlockRetryCount + 1 WHERE gameId = :gameId AND achievementId = :achievementId AND state = :state")
  suspend fun incrementUnlockRetryCount(gameId: String, achievementId: String, state: Int)

  @Query("UPDATE Achievement SET awaitNotifyRetryCount = awaitNotifyRetryCount + 1 WHERE gameId = :gameId AND achievementId = :achievementId AND state = :state")
  suspend fun incrementNotifyRetryCount(gameId: String, achievementId: String, state: Int)

  @Query("SELECT * FROM Achievement WHERE gameId = :gameId AND achievementId = :achievementId")
  suspend fun getAchievement(gameId: String, achievementId: String): AchievementEntry?

  @Transaction
  suspend fun mergeAchievements(entries: Array<AchievementEntry>) {
    // Each stored row is read inside the transaction, so nothing can change it between the read
    // and the upsert.
    val resolvedEntries = entries.map { newEntry ->
      val currentEntry = getAchievement(newEntry.gameId, newEntry.achievementId)

      // A higher state value counts as further along. For example, stored state 5 with notify
      // retries 2 and incoming state 3 with unlock retries 1 keeps the stored row at 5 with unlock
      // retries 1 and notify retries 2.
      if (currentEntry != null && currentEntry.state != newEntry.state) {
        // keep whichever entry has progressed further in state,
        // carrying over the highest retry counts of both
        (if (newEntry.state >= currentEntry.state) {
          newEntry
        } else {
          currentEntry
        }).copy(
          awaitUnlockRetryCount = maxOf(newEntry.awaitUnlockRetryCount, currentEntry.awaitUnlockRetryCount),
          awaitNotifyRetryCount = maxOf(newEntry.awaitNotifyRetryCount, currentEntry.awaitNotifyRetryCount)
        )
      } else {
        // With a new or same-state row, the incoming retry counts overwrite the stored ones rather
        // than taking the maximum.
        newEntry
      }
    }

    // Duplicate ids in one batch are each merged against the stored row only, not against each
    // other; with REPLACE, the later one is kept.
    upsertAchievements(*resolvedEntries.toTypedArray())
  }

  // because it is possible there are multiple calls to notify the server that a user has unlocked an achievement
  // this function will batch the calls in one transaction and increment the number times each of the calls has been retried
  @Transaction
  suspend fun incrementAwaitNotifyRetryCount(
    gameId: String,
    entries: List<AchievementEntry>,
    state: Int = AchievementState.UNLOCKED_AWAIT_SERVER_NOTIFY.value
  ) {
    // Each row whose state still matches is incremented exactly once per call, in one transaction.
    entries.map { incrementNotifyRetryCount(gameId, it.achievementId, state) }
  }

  // because it is possible there are multiple calls asking the server to unlock an achievement
  // this function will batch the calls in one transaction and increment the number times each of the calls has been retried
  @Transaction
  suspend fun incrementAwaitUnlockRetryCount(
    gameId: String,
    entries: List<AchievementEntry>,
    state: Int = AchievementState.LOCKED_AWAIT_SERVER_UNLOCK.value
  ) {
    entries.map { incrementUnlockRetryCount(gameId, it.achievementId, state) }
  }

  @Query(
    """
    SELECT retryCount FROM Achievement
    WHERE gameId = :gameId AND achievementId = :achievementId
    """
  )
  suspend fun getRetryCount(gameId: String, achievementId: String): Int
}
