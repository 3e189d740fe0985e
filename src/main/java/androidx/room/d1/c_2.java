// Room 2.6.1 (androidx.room:room-runtime, room-ktx): util.DBUtil
package androidx.room.d1;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteQuery;

public final class c_2 {
    private c_2() {
    }

    /** createCancellationSignal() */
    public static CancellationSignal a() {
        return DBUtil.createCancellationSignal();
    }

    /** dropFtsSyncTriggers(db) */
    public static void b(SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
    }

    /** query(db, query, maybeCopy, signal) */
    public static Cursor c(RoomDatabase db, SupportSQLiteQuery query, boolean maybeCopy, CancellationSignal signal) {
        return DBUtil.query(db, query, maybeCopy, signal);
    }
}
