package com.netflix.games.achievements.db

import android.content.Context
import androidx.room.Room
import com.netflix.games.achievements.uiInfra.api.JSONException as AchievementFilter
import com.netflix.games.achievements.uiInfra.api.models.JSONException as AchievementKind
import com.netflix.mediaclient.Log
import com.netflix.nfgsdk.internal.e.e.AuthFailureError as DatabaseEncryptionHelper
import kotlinx.coroutines.flow.Flow

/**
 * The achievements store: every read and write of achievement_table goes through here.
 */
class NoConnectionError(private val context: Context) {
  /**
   * Every DAO-backed call before initDatabase throws UninitializedPropertyAccessException.
   */
  private lateinit var achievementDatabase: AchievementDatabase
  private lateinit var achievementDao: AchievementDao

  private val databaseName = "achievements_db"
  private val keyName = "achievement_encryption_key"

  private val encryptionHelper = DatabaseEncryptionHelper(context, keyName)

  /** Whether any profile has stored achievements. */
  suspend fun NoConnectionError(): Boolean = achievementDao.hasAchievements()

  /** Opens the database ([initDatabase]). */
  fun ParseError() = initDatabase()

  /** The profiles that have stored achievements. */
  suspend fun NetworkError(): List<String> = achievementDao.getProfileGuids()

  /** All achievements of a profile, newest on the server first. */
  suspend fun JSONException(profileGuid: String): List<AchievementEntry> =
    achievementDao.getAchievementsOrderedByRemote(profileGuid)

  /**
   * One delete per entry, matched by profileGuid and name, not by whole row.
   */
  suspend fun AuthFailureError(entries: List<AchievementEntry>) {
    entries.forEach {
      achievementDao.deleteAchievement(it.profileGuid, it.name)
    }
  }

  /** The number of achievements of a profile. */
  fun AuthFailureError(profileGuid: String): Flow<Int> = achievementDao.countAchievements(profileGuid)

  /** Unlocked achievements whose read receipt still has to reach the server, oldest notification first. */
  suspend fun fetchAwaitingServerNotify(profileGuid: String): List<AchievementEntry> =
    achievementDao.getAchievementsByStateOrderedByNotification(
      profileGuid,
      AchievementState.UNLOCKED_AWAIT_SERVER_NOTIFY.value
    )

  /** The achievements of a profile with the given names. */
  suspend fun AuthFailureError(profileGuid: String, names: List<String>): List<AchievementEntry> =
    achievementDao.getAchievementsByNames(profileGuid, names)

  /** The number of unlocked achievements of a profile. */
  fun NetworkError(profileGuid: String): Flow<Int> =
    achievementDao.countAchievementsByStates(profileGuid, AchievementState.unlockedValues())

  /** Stores the entry as it is, replacing the stored row. */
  suspend fun NetworkError(entry: AchievementEntry) = achievementDao.insertAchievements(arrayOf(entry))

  /** Counts one more read-receipt attempt for each entry still waiting for the server. */
  suspend fun NetworkError(profileGuid: String, entries: List<AchievementEntry>) {
    entries.forEach {
      achievementDao.incrementNotifyRetryCount(profileGuid, it.name, AchievementState.UNLOCKED_AWAIT_SERVER_NOTIFY.value)
    }
  }

  /** Counts one more unlock attempt for each entry still waiting for the server. */
  suspend fun JSONException(profileGuid: String, entries: List<AchievementEntry>) {
    entries.forEach {
      achievementDao.incrementUnlockRetryCount(profileGuid, it.name, AchievementState.LOCKED_AWAIT_SERVER_UNLOCK.value)
    }
  }

  /**
   * Takes the server's list of a profile: merges it into the stored rows and deletes the rows
   * the server no longer lists. An empty list changes nothing, so stored entries are kept rather
   * than cleared. Every entry is taken to share the first entry's profile.
   */
  suspend fun JSONException(entries: List<AchievementEntry>) {
    if (entries.isNotEmpty()) {
      achievementDao.replaceStatesForProfileTransaction(
        entries.first().profileGuid,
        entries,
        AchievementState.LOCKED_AWAIT_SERVER_UNLOCK.value
      )
    }
  }

  /** Achievements unlocked on the device that still have to reach the server, oldest first. */
  suspend fun NoConnectionError(profileGuid: String): List<AchievementEntry> =
    achievementDao.getAchievementsByStateOrderedByUnlock(profileGuid, AchievementState.LOCKED_AWAIT_SERVER_UNLOCK.value)

  /** Unlocked achievements the user has not been shown yet. */
  fun observeNotifyUser(profileGuid: String): Flow<List<AchievementEntry>> =
    achievementDao.getAchievementsByStateFlow(profileGuid, AchievementState.UNLOCKED_NOTIFY_USER.value)

  /** Merges the entries into the stored rows (the row whose state is further on wins). */
  suspend fun NoConnectionError(entries: List<AchievementEntry>) =
    achievementDao.upsertTransaction(entries.toTypedArray())

  /** Stores the entries as they are, replacing the stored rows. */
  suspend fun ParseError(entries: List<AchievementEntry>) =
    achievementDao.insertAchievements(entries.toTypedArray())

  /** Unlocked achievements the user has not been shown yet. */
  suspend fun ParseError(profileGuid: String): List<AchievementEntry> =
    achievementDao.getAchievementsByState(profileGuid, AchievementState.UNLOCKED_NOTIFY_USER.value)

  suspend fun ParseError(profileGuid: String, name: String) =
    achievementDao.deleteAchievement(profileGuid, name)

  /**
   * The achievements of the kinds the filter asks for: unlocked first (newest unlock first), then
   * locked, then hidden (newest on the server first).
   */
  fun ParseError(profileGuid: String, filter: AchievementFilter): Flow<List<AchievementEntry>> {
    val states = mutableListOf<Int>()

    if (filter.kinds.contains(AchievementKind.ParseError)) {
      states += AchievementState.unlockedValues()
    }

    if (filter.kinds.contains(AchievementKind.JSONException_2)) {
      states += AchievementState.lockedAndHiddenValues()
    }

    // With neither kind in the filter, an empty status list is passed to the DAO.
    return achievementDao.getSortedAchievements(
      profileGuid,
      states,
      AchievementState.unlockedValues(),
      AchievementState.lockedValues(),
      AchievementState.hiddenValues(),
      AchievementState.lockedAndHiddenValues()
    )
  }

  fun initDatabase() {
    // A missing key means the stored file is discarded; deleteDatabase must get the same name the
    // builder opens.
    val needReset: Boolean = !encryptionHelper.hasKey()

    if (needReset) {
      Log.i("nf_achievementDbManager", "Database key not found. Clear achievement database.")
      context.deleteDatabase(databaseName)
    }

    val builder = Room.databaseBuilder(context, AchievementDatabase::class.java, databaseName)

    achievementDatabase = encryptionHelper.applyTo(builder).build()
    achievementDao = achievementDatabase.achievementDao()
  }

  companion object
}
