// Room 2.6.1 (androidx.room:room-runtime, room-ktx): EntityInsertionAdapter
package androidx.room;

public abstract class f0<T> extends EntityInsertionAdapter<T> {
    public f0(RoomDatabase database) {
        super(database);
    }
}
