/*
 * Defines the SQLite schema of the achievement database and checks it, and wires that schema into
 * the Room open-helper lifecycle. createOpenHelper builds a callback that creates, drops, opens
 * and validates the single achievement_table, and hands it to the configured SQLite helper
 * factory. On open, the callback stores the database and starts the invalidation tracker, which
 * watches only achievement_table. The DAO is built lazily and shared as one instance per database
 * object.
 */
package com.netflix.games.achievements.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings("deprecation")
public final class AchievementDatabase_Impl extends AchievementDatabase {
  /**
   * Volatile so the unsynchronized read in achievementDao sees a fully built DAO once another
   * thread has published it.
   */
  private volatile AchievementDao _achievementDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // Delegate(1) declares schema version 1. The first hash passed after the delegate is the same
    // string that createAllTables writes into room_master_table, so a freshly created file passes
    // the identity check on its next open.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase db) {
        // The composite primary key (profile_guid, name) allows at most one row per name for each
        // profile. Inserting the same pair again conflicts rather than adding a duplicate.
        db.execSQL("CREATE TABLE IF NOT EXISTS `achievement_table` (`profile_guid` TEXT NOT NULL, `name` TEXT NOT NULL, `title` TEXT, `locked_description` TEXT, `unlocked_description` TEXT, `locked_icon_url` TEXT, `unlocked_icon_url` TEXT, `unlock_timestamp` INTEGER, `notification_timestamp` INTEGER, `remote_create_timestamp` INTEGER, `achievement_type` INTEGER NOT NULL, `stat_name` TEXT, `stat_threshold_value` INTEGER NOT NULL, `state` INTEGER NOT NULL, `unlock_retry_count` INTEGER NOT NULL, `notify_retry_count` INTEGER NOT NULL, PRIMARY KEY(`profile_guid`, `name`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed id 42 with INSERT OR REPLACE keeps exactly one identity row, overwriting any
        // earlier hash.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7db3ef863c6eac50886518f90e4de27e')");
      }

      @Override
      public void dropAllTables(final SupportSQLiteDatabase db) {
        // The table is dropped first, then each registered callback is told a destructive
        // migration happened. Callbacks therefore see the database with no achievement table in
        // it.
        db.execSQL("DROP TABLE IF EXISTS `achievement_table`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(final SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(final SupportSQLiteDatabase db) {
        // The database must be stored before the tracker is initialised and before user callbacks
        // run, so that code reached from those steps can use it.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(final SupportSQLiteDatabase db) {
        // Runs before any migration step touches the schema.
        androidx.room.util.DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(final SupportSQLiteDatabase db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
        // The expected schema is rebuilt here by hand. The capacity of 16 matches the sixteen
        // columns. The fourth argument is the position within the primary key: 1 for profile_guid
        // and 2 for name, and 0 for every other column.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsAchievementTable = new HashMap<String, androidx.room.util.TableInfo.Column>(16);
        _columnsAchievementTable.put("profile_guid", new androidx.room.util.TableInfo.Column("profile_guid", "TEXT", true, 1, null, 1));
        _columnsAchievementTable.put("name", new androidx.room.util.TableInfo.Column("name", "TEXT", true, 2, null, 1));
        _columnsAchievementTable.put("title", new androidx.room.util.TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsAchievementTable.put("locked_description", new androidx.room.util.TableInfo.Column("locked_description", "TEXT", false, 0, null, 1));
        _columnsAchievementTable.put("unlocked_description", new androidx.room.util.TableInfo.Column("unlocked_description", "TEXT", false, 0, null, 1));
        _columnsAchievementTable.put("locked_icon_url", new androidx.room.util.TableInfo.Column("locked_icon_url", "TEXT", false, 0, null, 1));
        _columnsAchievementTable.put("unlocked_icon_url", new androidx.room.util.TableInfo.Column("unlocked_icon_url", "TEXT", false, 0, null, 1));
        _columnsAchievementTable.put("unlock_timestamp", new androidx.room.util.TableInfo.Column("unlock_timestamp", "INTEGER", false, 0, null, 1));
        _columnsAchievementTable.put("notification_timestamp", new androidx.room.util.TableInfo.Column("notification_timestamp", "INTEGER", false, 0, null, 1));
        _columnsAchievementTable.put("remote_create_timestamp", new androidx.room.util.TableInfo.Column("remote_create_timestamp", "INTEGER", false, 0, null, 1));
        _columnsAchievementTable.put("achievement_type", new androidx.room.util.TableInfo.Column("achievement_type", "INTEGER", true, 0, null, 1));
        _columnsAchievementTable.put("stat_name", new androidx.room.util.TableInfo.Column("stat_name", "TEXT", false, 0, null, 1));
        _columnsAchievementTable.put("stat_threshold_value", new androidx.room.util.TableInfo.Column("stat_threshold_value", "INTEGER", true, 0, null, 1));
        _columnsAchievementTable.put("state", new androidx.room.util.TableInfo.Column("state", "INTEGER", true, 0, null, 1));
        _columnsAchievementTable.put("unlock_retry_count", new androidx.room.util.TableInfo.Column("unlock_retry_count", "INTEGER", true, 0, null, 1));
        _columnsAchievementTable.put("notify_retry_count", new androidx.room.util.TableInfo.Column("notify_retry_count", "INTEGER", true, 0, null, 1));
        // No foreign keys or indices are expected. An index added to the table directly would make
        // the comparison below fail.
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysAchievementTable = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesAchievementTable = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoAchievementTable = new androidx.room.util.TableInfo("achievement_table", _columnsAchievementTable, _foreignKeysAchievementTable, _indicesAchievementTable);
        final androidx.room.util.TableInfo _existingAchievementTable = androidx.room.util.TableInfo.read(db, "achievement_table");
        // TableInfo.read reflects the on-disk table. Any difference in a column's type,
        // nullability or key position gives an invalid result whose message lists both the
        // expected and the found layout.
        if (!_infoAchievementTable.equals(_existingAchievementTable)) {
          return new RoomOpenHelper.ValidationResult(false, "achievement_table(com.netflix.games.achievements.db.AchievementEntry).\n"
                  + " Expected:\n" + _infoAchievementTable + "\n"
                  + " Found:\n" + _existingAchievementTable);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "7db3ef863c6eac50886518f90e4de27e", "5dc4b9eb8893396508634cbceb39a0d2");
    // The helper is named from config.name. The factory in the configuration decides which SQLite
    // implementation backs it.
    final SupportSQLiteOpenHelper.Configuration.Builder _sqliteConfigBuilder = SupportSQLiteOpenHelper.Configuration.builder(config.context);
    _sqliteConfigBuilder.name(config.name);
    _sqliteConfigBuilder.callback(_openCallback);
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = _sqliteConfigBuilder.build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no shadow tables and no views, so the only table whose writes trigger invalidation
    // is achievement_table.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "achievement_table");
  }

  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, because the delete and the VACUUM that follow do
    // blocking disk work.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The delete runs inside a transaction, and endTransaction in the finally block commits it
      // or rolls it back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `achievement_table`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint runs and its cursor is closed at once.
      // VACUUM runs only when no outer transaction is still open, since SQLite rejects VACUUM
      // inside a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public List<androidx.room.migration.Migration> getAutoMigrations(
      final Map<Class<? extends androidx.room.migration.AutoMigrationSpec>, androidx.room.migration.AutoMigrationSpec> autoMigrationSpecs) {
    // No automatic migrations are declared, so upgrades rely only on the migrations supplied in
    // the configuration.
    return Arrays.asList();
  }

  @Override
  public Set<Class<? extends androidx.room.migration.AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends androidx.room.migration.AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends androidx.room.migration.AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Maps the DAO to the converter classes it declares, so the database setup can check that each
    // one was provided.
    _typeConvertersMap.put(AchievementDao.class, AchievementDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public AchievementDao achievementDao() {
    // Fast path without locking. The synchronized block re-checks the field so that concurrent
    // first callers all get the same single AchievementDao_Impl.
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
