// Room 2.6.1 (androidx.room:room-runtime, room-ktx): util.CursorUtil
package androidx.room.d1;

import android.database.Cursor;
import androidx.room.util.CursorUtil;

public final class b_2 {
    private b_2() {
    }

    /** getColumnIndexOrThrow(cursor, name) */
    public static int e(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
