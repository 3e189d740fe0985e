// Room 2.6.1 (androidx.room:room-runtime, room-ktx): SharedSQLiteStatement
package androidx.room;

public abstract class z0 extends SharedSQLiteStatement {
    public z0(RoomDatabase database) {
        super(database);
    }
}
