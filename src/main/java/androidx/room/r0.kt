// Room 2.6.1 (androidx.room:room-runtime): Room.databaseBuilder
package androidx.room

import android.content.Context

object r0 {
    /** databaseBuilder(context, klass, name) */
    fun <T : RoomDatabase> a(context: Context, klass: Class<T>, name: String?): RoomDatabase.Builder<T> =
        Room.databaseBuilder(context, klass, name)
}
