package com.netflix.games.achievements.db

import android.content.Context
import androidx.room.Room
import com.netflix.games.achievements.uiInfra.api.AchievementFilter
import com.netflix.games.achievements.uiInfra.api.models.AchievementKind
import com.netflix.mediaclient.Log
import com.netflix.nfgsdk.internal.e.e.AuthFailureError as DatabaseEncryptionHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class NoConnectionError(private val context: Context) {
  /**
   * Every DAO-backed call before initDatabase throws UninitializedPropertyAccessException.
   */
  private lateinit var achievementDatabase: AchievementDatabase
  private lateinit var achievementDao: AchievementDao

  private val databaseName = "achievements_db"
  private val keyName = "achievement_encryption_key"

  private val encryptionHelper = DatabaseEncryptionHelper(context, keyName)

  suspend fun fetchEntries(profileGuid: String, ids: List<String>) =
    achievementDao.getEntries(profileGuid, ids)

  suspend fun fetchEntries(profileGuid: String) =
    achievementDao.getEntries(profileGuid)

  fun observeCount(profileGuid: String) =
    achievementDao.countEntries(profileGuid)

  suspend fun updateEntries(profileGuid:String, entries: List<AchievementEntry>) =
    achievementDao.upsertEntries(profileGuid, entries)

  suspend fun fetchAllEntries(profileGuid: String): List<AchievementEntry> {
    return achievementDao.getAllEntries(profileGuid)
  }

  suspend fun syncEntries(entries: List<AchievementEntry>) {
    // An empty list changes nothing, so stored entries are kept rather than cleared.
    if (entries.isNotEmpty()) {
      // Every entry is taken to share the first entry's profile; only that profile's stored rows
      // are compared.
      val profileGuid = entries.first().profileGuid
      // Snapshot taken before the insert, so it holds only the rows stored before this sync.
      val removed = achievementDao.getAllEntries(profileGuid)

      achievementDao.insertEntries(*entries.toTypedArray())
      // Stored entries missing from the new list are deleted
      if (removed.size > entries.size) {
        val entryMap = removed.associateBy { it.achievementId }
        val updateMap = entries.associateBy { it.achievementId }

        // Stored A,B,C and new A,B give {C}, so only C is deleted.
        val removedIds = entryMap.keys - updateMap.keys
        removeEntries(removedIds.mapNotNull { entryMap[it] })
      }
    }
  }

  suspend fun saveEntry(entry: AchievementEntry) =
    achievementDao.insertEntries(entry)

  suspend fun replaceEntries(profileGuid: String, entries: List<AchievementEntry>) {
    achievementDao.replaceEntries(profileGuid, entries)
  }

  /**
   * A null profile logs nothing.
   */
  suspend fun logEntries(profileGuid: String?) {
    if (profileGuid != null) {
      val entries = achievementDao.getAllEntries(profileGuid)

      Log.d("nf_achievement_db", "profileGuid: $profileGuid")

      for (entry in entries) {
        Log.d(
          "nf_achievement_db",
          " ${entry.achievementId}, " +
            "(unlockTry:${entry.unlockTry}, notifyTry:${entry.notifyTry}), " +
            "${entry.status.name}, "
        )
      }
    }
  }

  suspend fun fetchProfileGuids() = achievementDao.getProfileGuids()

  fun observeUnlockedCount(profileGuid: String) = achievementDao.observeUnlockedCount(profileGuid)

  suspend fun loadEntries(profileGuid: String) = achievementDao.loadEntries(profileGuid)

  suspend fun hasEntries(): Boolean = achievementDao.hasEntries()

  fun observeEntries(profileGuid: String) = achievementDao.observeEntries(profileGuid)

  suspend fun loadUnlocked(profileGuid: String) = achievementDao.loadUnlocked(profileGuid)

  suspend fun saveEntries(entries: List<AchievementEntry>) =
    achievementDao.insertEntries(*entries.toTypedArray())

  suspend fun purgeEntries(entries: List<AchievementEntry>) =
    achievementDao.purgeEntries(*entries.toTypedArray())

  /**
   * One delete per entry, matched by profileGuid and achievementId, not by whole row.
   */
  suspend fun removeEntries(entries: List<AchievementEntry>) {
    entries.forEach {
      achievementDao.deleteEntry(it.profileGuid, it.achievementId)
    }
  }

  suspend fun deleteEntry(profileGuid: String, achievementId: String) =
    achievementDao.deleteEntry(profileGuid, achievementId)

  fun observeFiltered(profileGuid: String, filter: AchievementFilter): Flow<List<AchievementEntry>> {
    val states = mutableListOf<AchievementStatus>()

    if (filter.kinds.contains(AchievementKind.UNLOCKED)) {
      states += AchievementStatus.unlockedStatuses()
    }

    if (filter.kinds.contains(AchievementKind.LOCKED)) {
      states += AchievementStatus.lockedStatuses()
    }

    // With neither kind in the filter, an empty status list is passed to the DAO.
    return achievementDao.observeFiltered(profileGuid, states)
  }

  fun initDatabase() {
    // A missing key means the stored file is discarded; deleteDatabase must get the same name the
    // builder opens.
    val needReset: Boolean = !encryptionHelper.hasKey()

    if (needReset) {
      Log.i("nf_achievementDbManager", "Database key not found. Clear achievement database.")
      CoroutineScope(Dispatchers.IO).launch {
        context.deleteDatabase(databaseName)
      }
    }

    val builder = Room.databaseBuilder(context, AchievementDatabase::class.java, databaseName)

    achievementDatabase = encryptionHelper.applyTo(builder).build()
    achievementDao = achievementDatabase.achievementDao()
  }

  companion object
}
