// Room 2.6.1 (androidx.room:room-runtime, room-ktx): RoomDatabaseKt
package androidx.room;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class t0 {
    private t0() {
    }

    /** withTransaction(db, block, continuation) */
    public static <R> Object d(RoomDatabase db, Function1<? super Continuation<? super R>, ?> block,
            Continuation<? super R> continuation) {
        return RoomDatabaseKt.withTransaction(db, block, continuation);
    }
}
