// Room 2.6.1 (androidx.room:room-runtime): shrunk member name of RoomDatabase.Builder
package com.netflix.nfgsdk.internal.cloudsave.db

import androidx.room.RoomDatabase

/** build() */
internal fun <T : RoomDatabase> RoomDatabase.Builder<T>.a(): T = build()
