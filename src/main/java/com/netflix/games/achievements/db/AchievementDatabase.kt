/*
 * Room database declaration with a single entity table, AchievementEntry, at schema version 1 with
 * schema export turned off. It registers Converters for column types Room cannot store directly,
 * and Room generates the DAO accessor.
 */
package com.netflix.games.achievements.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

/** The encrypted achievements database (achievements_db); AchievementDatabase_Impl implements it. */
@Database(entities = [AchievementEntry::class], version = 1, exportSchema = false)
@TypeConverters(Converters::class)
internal abstract class AchievementDatabase : RoomDatabase() {
    abstract fun achievementDao(): AchievementDao
}
