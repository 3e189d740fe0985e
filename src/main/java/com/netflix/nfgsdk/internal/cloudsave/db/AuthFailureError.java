/*
 * Reads, writes and deletes rows of the SQLite table slot_table through Room, with each operation
 * exposed as a suspending call that takes a Kotlin Continuation and passes its work to
 * CoroutinesRoom.execute. Rows map to Slot objects with seven columns: profile_guid, slot_id,
 * content, state, last_snapshot_id, request_uuid and remote_timestamp. The constructor builds one
 * insert adapter and reusable delete statements over the shared RoomDatabase, and the write
 * methods run these inside a transaction. Each read method builds a pooled RoomSQLiteQuery and
 * binds it on the calling thread, then walks a cursor inside the callable and closes the cursor
 * and releases the query in a finally block.
 */
package com.netflix.nfgsdk.internal.cloudsave.db;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements the ParseError interface, whose methods are the overrides below; the overloads differ
 * only in parameter types and in the Continuation's result type. Instances hold no per-call state
 * beyond the prepared statements, which Room's SharedSQLiteStatement reuses between calls.
 */
public final class AuthFailureError implements ParseError {
    /**
     * The single database every statement and query in this class runs against; it is used for
     * transactions, cursor queries and executor dispatch.
     */
    private final RoomDatabase __db;
    /**
     * Inserts a Slot by binding its seven getters to the INSERT OR REPLACE statement built in the
     * constructor.
     */
    private final EntityInsertionAdapter<Slot> __insertionAdapterOfSlot;
    /**
     * Deletes one profile/slot row set whose state equals a given value; acquired and released per
     * call by the matching AuthFailureError overload.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteByState;
    /**
     * Deletes profile/slot rows whose request_uuid matches, so a caller can remove only the row
     * written under one request.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteByRequestUuid;
    /**
     * Deletes profile/slot rows whose state differs from a given value, keeping only rows in that
     * one state.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteWhereStateNot;

    /**
     * Only stores the database and creates statement wrappers here; Room compiles each SQL string
     * lazily when a statement is first acquired, so no query runs during construction.
     */
    public AuthFailureError(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfSlot = new EntityInsertionAdapter<Slot>(__db) {
            public String createQuery() {
                // OR REPLACE makes SQLite delete any existing row that conflicts on a unique or
                // primary key before inserting, so inserting a Slot that clashes with a stored one
                // overwrites it instead of failing.
                return "INSERT OR REPLACE INTO `slot_table` (`profile_guid`,`slot_id`,`content`,`state`,`last_snapshot_id`,`request_uuid`,`remote_timestamp`) VALUES (?,?,?,?,?,?,?)";
            }

            // Binds by position in the column list above: column 1 is profile_guid from
            // JSONException(), 2 is slot_id from NetworkError(), 3 is content from ParseError(), 4
            // is state, 5 is last_snapshot_id from AuthFailureError(), 6 is request_uuid from
            // values() and 7 is remote_timestamp from valueOf(). Reordering the SQL columns
            // without reordering these binds would store values in the wrong columns.
            public void bind(SupportSQLiteStatement statement, Slot value) {
                // Null getters are bound as SQL NULL explicitly, because bindString does not
                // accept a null value.
                if (value.JSONException() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.JSONException());
                }
                if (value.NetworkError() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.NetworkError());
                }
                if (value.ParseError() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.ParseError());
                }
                // state is a primitive int, so it has no null branch and is always bound as a
                // long.
                statement.bindLong(4, value.NoConnectionError());
                if (value.AuthFailureError() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.AuthFailureError());
                }
                if (value.values() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.values());
                }
                if (value.valueOf() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.valueOf());
                }
            }
        };
        new SharedSQLiteStatement(__db) {
            public String createQuery() {
                return "DELETE FROM slot_table where profile_guid = ? AND slot_id = ?";
            }
        };
        // The three statements below share the same profile_guid and slot_id parameters at
        // positions 1 and 2 and differ only in the third condition.
        this.__preparedStmtOfDeleteByState = new SharedSQLiteStatement(__db) {
            public String createQuery() {
                return "DELETE FROM slot_table where profile_guid = ? AND slot_id = ? AND state = ?";
            }
        };
        this.__preparedStmtOfDeleteByRequestUuid = new SharedSQLiteStatement(__db) {
            public String createQuery() {
                return "DELETE FROM slot_table where profile_guid = ? AND slot_id = ? AND request_uuid = ?";
            }
        };
        this.__preparedStmtOfDeleteWhereStateNot = new SharedSQLiteStatement(__db) {
            public String createQuery() {
                return "DELETE FROM slot_table where profile_guid = ? AND slot_id = ? AND state != ?";
            }
        };
    }

    /**
     * Returns an empty, immutable list on every call; the class itself never reads it.
     */
    public static List<Class<?>> AuthFailureError() {
        return Collections.emptyList();
    }

    @Override
    public final Object NetworkError(final Slot slot, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable() {
            public Unit call() {
                // The explicit transaction means a failing insert is rolled back: without
                // setTransactionSuccessful being reached, endTransaction in the finally block
                // discards the change.
                AuthFailureError.this.__db.beginTransaction();
                try {
                    AuthFailureError.this.__insertionAdapterOfSlot.insert(slot);
                    AuthFailureError.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    AuthFailureError.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public final Object AuthFailureError(final String profileGuid, final String slotId, final int state, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable() {
            public Unit call() {
                // The acquired statement is exclusive to this call until release below, so the
                // binds cannot be overwritten by a concurrent caller.
                SupportSQLiteStatement statement = AuthFailureError.this.__preparedStmtOfDeleteByState.acquire();
                String guid = profileGuid;
                // A null guid is bound as NULL, and because profile_guid = NULL is never true in
                // SQL, such a call deletes nothing.
                if (guid == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, guid);
                }
                String id = slotId;
                if (id == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, id);
                }
                // Binds the int state as a long at position 3, matching the state = ? placeholder.
                statement.bindLong(3, state);
                AuthFailureError.this.__db.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    AuthFailureError.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    // endTransaction runs before release so the statement is handed back only
                    // after the transaction has committed or rolled back, even when
                    // executeUpdateDelete throws.
                    AuthFailureError.this.__db.endTransaction();
                    AuthFailureError.this.__preparedStmtOfDeleteByState.release(statement);
                }
            }
        }, continuation);
    }

    @Override
    public final Object AuthFailureError(final String profileGuid, final String slotId, final String requestUuid, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable() {
            public Unit call() {
                SupportSQLiteStatement statement = AuthFailureError.this.__preparedStmtOfDeleteByRequestUuid.acquire();
                String guid = profileGuid;
                if (guid == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, guid);
                }
                String id = slotId;
                if (id == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, id);
                }
                // A null requestUuid binds NULL, and request_uuid = NULL matches no row, so rows
                // whose request_uuid is NULL are never removed by this method.
                String uuid = requestUuid;
                if (uuid == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, uuid);
                }
                // The statement is fully bound before the transaction starts, so the transaction
                // spans only the delete itself.
                AuthFailureError.this.__db.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    AuthFailureError.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    AuthFailureError.this.__db.endTransaction();
                    AuthFailureError.this.__preparedStmtOfDeleteByRequestUuid.release(statement);
                }
            }
        }, continuation);
    }

    @Override
    public final Object JSONException(final String profileGuid, final String slotId, final int state, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable() {
            public Unit call() {
                SupportSQLiteStatement statement = AuthFailureError.this.__preparedStmtOfDeleteWhereStateNot.acquire();
                String guid = profileGuid;
                if (guid == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, guid);
                }
                String id = slotId;
                if (id == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, id);
                }
                // Binds the state the surviving rows must have, for the state != ? condition.
                statement.bindLong(3, state);
                AuthFailureError.this.__db.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    AuthFailureError.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    AuthFailureError.this.__db.endTransaction();
                    AuthFailureError.this.__preparedStmtOfDeleteWhereStateNot.release(statement);
                }
            }
        }, continuation);
    }

    @Override
    public final Object JSONException(final String profileGuid, Continuation<? super List<Slot>> continuation) {
        // The 1 passed to acquire is the number of bind arguments, which must match the single
        // placeholder in the SQL.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM slot_table WHERE profile_guid = ? ", 1);
        if (profileGuid == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, profileGuid);
        }
        // The false flag makes this a plain read, dispatched on Room's query executor rather than
        // the transaction one.
        return CoroutinesRoom.execute(this.__db, false, DBUtil.createCancellationSignal(), new Callable() {
            public List<Slot> call() {
                String profileGuidValue;
                String slotIdValue;
                int profileGuidColumn;
                String lastSnapshotIdValue;
                String requestUuidValue;
                String remoteTimestampValue;
                // Runs the bound query with maybeCopy set to false, so the returned cursor reads
                // directly from the database instead of a copied window.
                Cursor query = DBUtil.query(AuthFailureError.this.__db, acquire, false, null);
                try {
                    // Column positions are looked up by name once per query instead of per row;
                    // getColumnIndexOrThrow throws if the result lacks a column, for example when
                    // the table schema and the Slot mapping differ.
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "profile_guid");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "slot_id");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "content");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "state");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "last_snapshot_id");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "request_uuid");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "remote_timestamp");
                    // getCount sizes the list to the number of result rows so it does not grow
                    // while filling.
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        // Each nullable text column is checked with isNull first, so a stored NULL
                        // becomes a Java null instead of going through getString.
                        if (query.isNull(columnIndexOrThrow)) {
                            profileGuidValue = null;
                        } else {
                            profileGuidValue = query.getString(columnIndexOrThrow);
                        }
                        if (query.isNull(columnIndexOrThrow2)) {
                            slotIdValue = null;
                        } else {
                            slotIdValue = query.getString(columnIndexOrThrow2);
                        }
                        String contentValue = query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3);
                        // state is read with getInt and has no null check.
                        int stateValue = query.getInt(columnIndexOrThrow4);
                        if (query.isNull(columnIndexOrThrow5)) {
                            profileGuidColumn = columnIndexOrThrow;
                            lastSnapshotIdValue = null;
                        } else {
                            lastSnapshotIdValue = query.getString(columnIndexOrThrow5);
                            profileGuidColumn = columnIndexOrThrow;
                        }
                        if (query.isNull(columnIndexOrThrow6)) {
                            requestUuidValue = null;
                        } else {
                            requestUuidValue = query.getString(columnIndexOrThrow6);
                        }
                        if (query.isNull(columnIndexOrThrow7)) {
                            remoteTimestampValue = null;
                        } else {
                            remoteTimestampValue = query.getString(columnIndexOrThrow7);
                        }
                        // Arguments follow the Slot constructor's column order: profile_guid,
                        // slot_id, content, state, last_snapshot_id, request_uuid,
                        // remote_timestamp.
                        arrayList.add(new Slot(profileGuidValue, slotIdValue, contentValue, stateValue, lastSnapshotIdValue, requestUuidValue, remoteTimestampValue));
                        columnIndexOrThrow = profileGuidColumn;
                    }
                    return arrayList;
                } finally {
                    // Closing the cursor and releasing the pooled query in finally returns both
                    // resources even when a column lookup or row read throws.
                    query.close();
                    acquire.release();
                }
            }
        }, continuation);
    }

    @Override
    public final Object AuthFailureError(final String profileGuid, Continuation<? super List<String>> continuation) {
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT slot_id FROM slot_table WHERE profile_guid = ?", 1);
        if (profileGuid == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, profileGuid);
        }
        return CoroutinesRoom.execute(this.__db, false, DBUtil.createCancellationSignal(), new Callable() {
            public List<String> call() {
                String slotId;
                Cursor query = DBUtil.query(AuthFailureError.this.__db, acquire, false, null);
                try {
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        // The query selects a single column, so index 0 is always slot_id and no
                        // name lookup is needed.
                        if (query.isNull(0)) {
                            slotId = null;
                        } else {
                            slotId = query.getString(0);
                        }
                        arrayList.add(slotId);
                    }
                    return arrayList;
                } finally {
                    query.close();
                    acquire.release();
                }
            }
        }, continuation);
    }

    @Override
    public final Object NoConnectionError(final String profileGuid, final int state, Continuation<? super List<String>> continuation) {
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT slot_id FROM slot_table WHERE profile_guid = ? AND state = ? ", 2);
        if (profileGuid == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, profileGuid);
        }
        // Position 2 is the state placeholder; the 2 passed to acquire above is the total number
        // of bind arguments.
        acquire.bindLong(2, state);
        return CoroutinesRoom.execute(this.__db, false, DBUtil.createCancellationSignal(), new Callable() {
            public List<String> call() {
                String slotId;
                Cursor query = DBUtil.query(AuthFailureError.this.__db, acquire, false, null);
                try {
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        if (query.isNull(0)) {
                            slotId = null;
                        } else {
                            slotId = query.getString(0);
                        }
                        arrayList.add(slotId);
                    }
                    return arrayList;
                } finally {
                    query.close();
                    acquire.release();
                }
            }
        }, continuation);
    }

    @Override
    public final Object NetworkError(final String profileGuid, final String slotId, final String requestUuid, Continuation<? super Slot> continuation) {
        // Three bind arguments, in the order of the three placeholders: profile_guid, slot_id,
        // request_uuid.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM slot_table WHERE profile_guid = ? AND slot_id = ? AND request_uuid = ? LIMIT 1", 3);
        if (profileGuid == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, profileGuid);
        }
        if (slotId == null) {
            acquire.bindNull(2);
        } else {
            acquire.bindString(2, slotId);
        }
        if (requestUuid == null) {
            acquire.bindNull(3);
        } else {
            acquire.bindString(3, requestUuid);
        }
        return CoroutinesRoom.execute(this.__db, false, DBUtil.createCancellationSignal(), new Callable() {
            public Slot call() {
                Slot slot;
                Cursor query = DBUtil.query(AuthFailureError.this.__db, acquire, false, null);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "profile_guid");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "slot_id");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "content");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "state");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "last_snapshot_id");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "request_uuid");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "remote_timestamp");
                    // moveToFirst returns false on an empty result, which is how the method tells
                    // a missing row apart and returns null.
                    if (query.moveToFirst()) {
                        // Builds the Slot inline with the same null handling and column order as
                        // the list readers.
                        slot = new Slot(query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow), query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2), query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3), query.getInt(columnIndexOrThrow4), query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5), query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6), query.isNull(columnIndexOrThrow7) ? null : query.getString(columnIndexOrThrow7));
                    } else {
                        slot = null;
                    }
                    return slot;
                } finally {
                    query.close();
                    acquire.release();
                }
            }
        }, continuation);
    }

    @Override
    public final Object NoConnectionError(final String profileGuid, final String slotId, final int state, Continuation<? super Slot> continuation) {
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM slot_table WHERE profile_guid = ? AND slot_id = ? AND state = ? LIMIT 1", 3);
        if (profileGuid == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, profileGuid);
        }
        if (slotId == null) {
            acquire.bindNull(2);
        } else {
            acquire.bindString(2, slotId);
        }
        // The int state binds as a long at position 3, after the two text arguments.
        acquire.bindLong(3, state);
        return CoroutinesRoom.execute(this.__db, false, DBUtil.createCancellationSignal(), new Callable() {
            public Slot call() {
                Slot slot;
                Cursor query = DBUtil.query(AuthFailureError.this.__db, acquire, false, null);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "profile_guid");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "slot_id");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "content");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "state");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "last_snapshot_id");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "request_uuid");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "remote_timestamp");
                    if (query.moveToFirst()) {
                        slot = new Slot(query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow), query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2), query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3), query.getInt(columnIndexOrThrow4), query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5), query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6), query.isNull(columnIndexOrThrow7) ? null : query.getString(columnIndexOrThrow7));
                    } else {
                        slot = null;
                    }
                    return slot;
                } finally {
                    query.close();
                    acquire.release();
                }
            }
        }, continuation);
    }

    @Override
    public final Object NetworkError(final String profileGuid, final String slotId, final int state, Continuation<? super String> continuation) {
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT last_snapshot_id FROM slot_table WHERE profile_guid = ? AND slot_id = ? AND state = ? LIMIT 1", 3);
        if (profileGuid == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, profileGuid);
        }
        if (slotId == null) {
            acquire.bindNull(2);
        } else {
            acquire.bindString(2, slotId);
        }
        acquire.bindLong(3, state);
        return CoroutinesRoom.execute(this.__db, false, DBUtil.createCancellationSignal(), new Callable() {
            public String call() {
                String lastSnapshotId;
                Cursor query = DBUtil.query(AuthFailureError.this.__db, acquire, false, null);
                try {
                    // A missing row and a row whose last_snapshot_id is NULL both resume with
                    // null, so callers cannot tell these two cases apart from the result.
                    if (!query.moveToFirst() || query.isNull(0)) {
                        lastSnapshotId = null;
                    } else {
                        lastSnapshotId = query.getString(0);
                    }
                    return lastSnapshotId;
                } finally {
                    query.close();
                    acquire.release();
                }
            }
        }, continuation);
    }

    @Override
    public final Object AuthFailureError(Continuation<? super List<Slot>> continuation) {
        // Zero bind arguments, because the query has no placeholders.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM slot_table", 0);
        return CoroutinesRoom.execute(this.__db, false, DBUtil.createCancellationSignal(), new Callable() {
            public List<Slot> call() {
                String profileGuidValue;
                String slotIdValue;
                int profileGuidColumn;
                String lastSnapshotIdValue;
                String requestUuidValue;
                String remoteTimestampValue;
                // Row reading below follows the same column lookup, null checks and Slot
                // construction as the per-profile listing.
                Cursor query = DBUtil.query(AuthFailureError.this.__db, acquire, false, null);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "profile_guid");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "slot_id");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "content");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "state");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "last_snapshot_id");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "request_uuid");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "remote_timestamp");
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        if (query.isNull(columnIndexOrThrow)) {
                            profileGuidValue = null;
                        } else {
                            profileGuidValue = query.getString(columnIndexOrThrow);
                        }
                        if (query.isNull(columnIndexOrThrow2)) {
                            slotIdValue = null;
                        } else {
                            slotIdValue = query.getString(columnIndexOrThrow2);
                        }
                        String contentValue = query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3);
                        int stateValue = query.getInt(columnIndexOrThrow4);
                        if (query.isNull(columnIndexOrThrow5)) {
                            profileGuidColumn = columnIndexOrThrow;
                            lastSnapshotIdValue = null;
                        } else {
                            lastSnapshotIdValue = query.getString(columnIndexOrThrow5);
                            profileGuidColumn = columnIndexOrThrow;
                        }
                        if (query.isNull(columnIndexOrThrow6)) {
                            requestUuidValue = null;
                        } else {
                            requestUuidValue = query.getString(columnIndexOrThrow6);
                        }
                        if (query.isNull(columnIndexOrThrow7)) {
                            remoteTimestampValue = null;
                        } else {
                            remoteTimestampValue = query.getString(columnIndexOrThrow7);
                        }
                        arrayList.add(new Slot(profileGuidValue, slotIdValue, contentValue, stateValue, lastSnapshotIdValue, requestUuidValue, remoteTimestampValue));
                        columnIndexOrThrow = profileGuidColumn;
                    }
                    return arrayList;
                } finally {
                    // The finally block closes the cursor and releases the pooled query here as in
                    // every other read, whether the loop finishes or throws.
                    query.close();
                    acquire.release();
                }
            }
        }, continuation);
    }
}
