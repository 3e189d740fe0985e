/*
 * Room implementation of the cloud-save database, schema version 1. createOpenHelper wraps a
 * delegate that creates, drops, opens and validates slot_table. It then hands that delegate to
 * whatever SQLite open helper factory the configuration names. Room stores the identity hash in
 * room_master_table when the database is created and checks it again on open to detect a schema
 * change. The slot DAO is built lazily once and then shared.
 */
package com.netflix.nfgsdk.internal.cloudsave.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** The cloud-save database, version 1: slot_table, one row per profile, slot and state. */
@SuppressWarnings("deprecation")
public final class CloudSaveDatabase_Impl extends CloudSaveDatabase {
  /**
   * Written into room_master_table and passed to RoomOpenHelper as both the current and the legacy
   * identity. Both comparisons on open therefore use this one value.
   */
  private static final String IDENTITY_HASH = "172f14aac01fd0ab60bbf725ff0d5e16";

  /**
   * Volatile, so the unlocked null check in NetworkError only ever sees a DAO that another thread
   * has fully built.
   */
  private volatile ParseError _slotDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase db) {
        // The primary key spans profile_guid, slot_id and state. A slot can therefore hold one row
        // for each state at once, such as a LOCAL and a REMOTE copy, but never two rows in the
        // same state.
        db.execSQL("CREATE TABLE IF NOT EXISTS `slot_table` (`profile_guid` TEXT NOT NULL, `slot_id` TEXT NOT NULL, `content` TEXT, `state` INTEGER NOT NULL, `last_snapshot_id` TEXT, `request_uuid` TEXT, `remote_timestamp` TEXT, PRIMARY KEY(`profile_guid`, `slot_id`, `state`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 holds the identity hash. INSERT OR REPLACE keeps a single such row even when the
        // table is created again.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, ?)", new Object[]{IDENTITY_HASH});
      }

      @Override
      public void dropAllTables(final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `slot_table`");
        // After a destructive migration drops the table, each registered callback is told, so the
        // app can react to the lost rows.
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
        // The database handle and the invalidation tracker are set up before user callbacks run.
        // Callbacks that query through Room therefore find them ready.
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
        androidx.room.util.DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(final SupportSQLiteDatabase db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
        // Each column is described by name, type, not-null flag, position in the primary key and
        // default value, where position 0 means not a key column. For example, state is the third
        // key column and content is a nullable non-key column.
        final HashMap<String, TableInfo.Column> _columns = new HashMap<String, TableInfo.Column>(7);
        _columns.put("profile_guid", new TableInfo.Column("profile_guid", "TEXT", true, 1, null, 1));
        _columns.put("slot_id", new TableInfo.Column("slot_id", "TEXT", true, 2, null, 1));
        _columns.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, 1));
        _columns.put("state", new TableInfo.Column("state", "INTEGER", true, 3, null, 1));
        _columns.put("last_snapshot_id", new TableInfo.Column("last_snapshot_id", "TEXT", false, 0, null, 1));
        _columns.put("request_uuid", new TableInfo.Column("request_uuid", "TEXT", false, 0, null, 1));
        _columns.put("remote_timestamp", new TableInfo.Column("remote_timestamp", "TEXT", false, 0, null, 1));
        final TableInfo _info = new TableInfo("slot_table", _columns,
            new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        // Reads the table as it exists in the file. Any difference in columns, keys or indices
        // returns an invalid result that names both layouts, and Room then refuses to open the
        // database.
        final TableInfo _existing = TableInfo.read(db, "slot_table");
        if (!_info.equals(_existing)) {
          return new RoomOpenHelper.ValidationResult(false, "slot_table(com.netflix.nfgsdk.internal.cloudsave.db.Slot).\n"
                  + " Expected:\n" + _info + "\n"
                  + " Found:\n" + _existing);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, IDENTITY_HASH, IDENTITY_HASH);
    // The callback goes into a helper made by the configured factory. A factory set on the
    // builder, such as an encrypting one, therefore decides how the file is opened.
    final SupportSQLiteOpenHelper.Configuration.Builder _sqliteConfigBuilder = SupportSQLiteOpenHelper.Configuration.builder(config.context);
    _sqliteConfigBuilder.name(config.name);
    _sqliteConfigBuilder.callback(_openCallback);
    return config.sqliteOpenHelperFactory.create(_sqliteConfigBuilder.build());
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no shadow tables and no views, so only slot_table is watched for change
    // notifications.
    return new InvalidationTracker(this, new HashMap<String, String>(0),
        new HashMap<String, Set<String>>(0), "slot_table");
  }

  @Override
  public void clearAllTables() {
    // Clearing blocks on disk work, so it is refused on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `slot_table`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the delete commits, a full WAL checkpoint is run and then VACUUM to shrink the file.
      // VACUUM runs only when no outer transaction is open, because SQLite refuses it inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public List<androidx.room.migration.Migration> getAutoMigrations(
      final Map<Class<? extends androidx.room.migration.AutoMigrationSpec>, androidx.room.migration.AutoMigrationSpec> autoMigrationSpecs) {
    return Arrays.asList();
  }

  @Override
  public Set<Class<? extends androidx.room.migration.AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    return new HashSet<Class<? extends androidx.room.migration.AutoMigrationSpec>>();
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Maps the DAO interface to the converter classes listed by its implementation, so Room can
    // check that those converters were supplied.
    _typeConvertersMap.put(ParseError.class, AuthFailureError.AuthFailureError());
    return _typeConvertersMap;
  }

  @Override
  public ParseError NetworkError() {
    // Double-checked locking. The fast path skips the lock once the DAO exists, and the second
    // check inside the lock stops two threads from each creating one.
    if (_slotDao != null) {
      return _slotDao;
    } else {
      synchronized(this) {
        if(_slotDao == null) {
          _slotDao = new AuthFailureError(this);
        }
        return _slotDao;
      }
    }
  }
}
