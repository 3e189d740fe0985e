package com.netflix.games.achievements.db;

import androidx.room.c0;
import androidx.room.k0;
import androidx.room.v0;

import b.q.a.g;
import b.q.a.h;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings("deprecation")
public final class AchievementDatabase_Impl extends AchievementDatabase {
  /**
   * The field is volatile so a thread reading it without the lock sees a fully constructed DAO.
   */
  private volatile AchievementDao _achievementDao;

  @Override
  protected h createOpenHelper(final c0 config) {
    final v0 _openCallback = new v0(config, new v0.a(1) {
      @Override
      public void createAllTables(final g db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `achievement_table` (`profile_guid` TEXT NOT NULL, `name` TEXT NOT NULL, `title` TEXT, `locked_description` TEXT, `unlocked_description` TEXT, `locked_icon_url` TEXT, `unlocked_icon_url` TEXT, `unlock_timestamp` INTEGER, `notification_timestamp` INTEGER, `remote_create_timestamp` INTEGER, `achievement_type` INTEGER NOT NULL, `stat_name` TEXT, `stat_threshold_value` INTEGER NOT NULL, `state` INTEGER NOT NULL, `unlock_retry_count` INTEGER NOT NULL, `notify_retry_count` INTEGER NOT NULL, PRIMARY KEY(`profile_guid`, `name`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The hash written here must stay identical to the first string passed alongside this
        // callback, since both describe the same schema; change the table and both must change
        // together.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7db3ef863c6eac50886518f90e4de27e')");
      }

      @Override
      public void dropAllTables(final g db) {
        db.execSQL("DROP TABLE IF EXISTS `achievement_table`");
        // A null callback list simply skips notification.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).b(db);
          }
        }
      }

      @Override
      protected void onCreate(final g db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).a(db);
          }
        }
      }

      @Override
      public void onOpen(final g db) {
        // The database is stored and invalidation tracking is set up before user callbacks run, so
        // callbacks can already use both.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).c(db);
          }
        }
      }

      @Override
      public void onPreMigrate(final g db) {
        androidx.room.d1.c_2.b(db);
      }

      @Override
      public void onPostMigrate(final g db) {
      }

      @Override
      protected v0.b_2 onValidateSchema(final g db) {
        // The capacity of 16 equals the column count. Every entry must mirror the CREATE statement
        // exactly, or opening an existing database fails validation.
        final HashMap<String, androidx.room.d1.g.a> _columnsAchievementTable = new HashMap<String, androidx.room.d1.g.a>(16);
        // Key positions 1 and 2 follow the column order in the PRIMARY KEY clause of the CREATE
        // statement, and every other column uses 0. The true flag matches NOT NULL there.
        _columnsAchievementTable.put("profile_guid", new androidx.room.d1.g.a("profile_guid", "TEXT", true, 1, null, 1));
        _columnsAchievementTable.put("name", new androidx.room.d1.g.a("name", "TEXT", true, 2, null, 1));
        _columnsAchievementTable.put("title", new androidx.room.d1.g.a("title", "TEXT", false, 0, null, 1));
        _columnsAchievementTable.put("locked_description", new androidx.room.d1.g.a("locked_description", "TEXT", false, 0, null, 1));
        _columnsAchievementTable.put("unlocked_description", new androidx.room.d1.g.a("unlocked_description", "TEXT", false, 0, null, 1));
        _columnsAchievementTable.put("locked_icon_url", new androidx.room.d1.g.a("locked_icon_url", "TEXT", false, 0, null, 1));
        _columnsAchievementTable.put("unlocked_icon_url", new androidx.room.d1.g.a("unlocked_icon_url", "TEXT", false, 0, null, 1));
        _columnsAchievementTable.put("unlock_timestamp", new androidx.room.d1.g.a("unlock_timestamp", "INTEGER", false, 0, null, 1));
        _columnsAchievementTable.put("notification_timestamp", new androidx.room.d1.g.a("notification_timestamp", "INTEGER", false, 0, null, 1));
        _columnsAchievementTable.put("remote_create_timestamp", new androidx.room.d1.g.a("remote_create_timestamp", "INTEGER", false, 0, null, 1));
        _columnsAchievementTable.put("achievement_type", new androidx.room.d1.g.a("achievement_type", "INTEGER", true, 0, null, 1));
        _columnsAchievementTable.put("stat_name", new androidx.room.d1.g.a("stat_name", "TEXT", false, 0, null, 1));
        _columnsAchievementTable.put("stat_threshold_value", new androidx.room.d1.g.a("stat_threshold_value", "INTEGER", true, 0, null, 1));
        _columnsAchievementTable.put("state", new androidx.room.d1.g.a("state", "INTEGER", true, 0, null, 1));
        _columnsAchievementTable.put("unlock_retry_count", new androidx.room.d1.g.a("unlock_retry_count", "INTEGER", true, 0, null, 1));
        _columnsAchievementTable.put("notify_retry_count", new androidx.room.d1.g.a("notify_retry_count", "INTEGER", true, 0, null, 1));
        final HashSet<androidx.room.d1.g.b_2> _foreignKeysAchievementTable = new HashSet<androidx.room.d1.g.b_2>(0);
        final HashSet<androidx.room.d1.g.d_2> _indicesAchievementTable = new HashSet<androidx.room.d1.g.d_2>(0);
        final androidx.room.d1.g _infoAchievementTable = new androidx.room.d1.g("achievement_table", _columnsAchievementTable, _foreignKeysAchievementTable, _indicesAchievementTable);
        final androidx.room.d1.g _existingAchievementTable = androidx.room.d1.g.a(db, "achievement_table");
        // Any difference in column name, type, nullability or key position makes this check fail,
        // and the message carries both the expected and the found table description.
        if (!_infoAchievementTable.equals(_existingAchievementTable)) {
          return new v0.b_2(false, "achievement_table(com.netflix.games.achievements.db.AchievementEntry).\n"
                  + " Expected:\n" + _infoAchievementTable + "\n"
                  + " Found:\n" + _existingAchievementTable);
        }
        return new v0.b_2(true, null);
      }
    }, "7db3ef863c6eac50886518f90e4de27e", "5dc4b9eb8893396508634cbceb39a0d2");
    final h.b_2.a _sqliteConfigBuilder = h.b_2.a(config.b);
    _sqliteConfigBuilder.c(config.c);
    _sqliteConfigBuilder.b(_openCallback);
    final h.b_2 _sqliteConfig = _sqliteConfigBuilder.a();
    final h _helper = config.a.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected k0 createInvalidationTracker() {
    // No shadow tables or views exist, so only achievement_table is observed for changes.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new k0(this, _shadowTablesMap, _viewTables, "achievement_table");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final g _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `achievement_table`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint and VACUUM run in the finally block, after the transaction has ended, so
      // they happen even if the delete throws.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped when the caller still holds
      // an outer transaction.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public List<androidx.room.c1.b_2> getAutoMigrations(
      final Map<Class<? extends androidx.room.c1.a>, androidx.room.c1.a> autoMigrationSpecs) {
    // No automatic migrations are declared, so the list is always empty.
    return Arrays.asList();
  }

  @Override
  public Set<Class<? extends androidx.room.c1.a>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends androidx.room.c1.a>> _autoMigrationSpecsSet = new HashSet<Class<? extends androidx.room.c1.a>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(AchievementDao.class, AchievementDao_Impl.getDependencies());
    return _typeConvertersMap;
  }

  @Override
  public AchievementDao achievementDao() {
    // Double-checked locking: the lock-free read covers the common case, and the second null check
    // under the lock stops two threads from each creating an instance.
    if (_achievementDao != null) {
      return _achievementDao;
    } else {
      synchronized(this) {
        if(_achievementDao == null) {
          _achievementDao = new AchievementDao_Impl(this);
        }
        return _achievementDao;
      }
    }
  }
}
