// Room 2.6.1 (androidx.room:room-runtime, room-ktx): util.StringUtil
package androidx.room.d1;

import androidx.room.util.StringUtil;

public final class f_2 {
    private f_2() {
    }

    /** newStringBuilder() */
    public static StringBuilder b() {
        return StringUtil.newStringBuilder();
    }

    /** appendPlaceholders(builder, count) */
    public static void a(StringBuilder builder, int count) {
        StringUtil.appendPlaceholders(builder, count);
    }
}
