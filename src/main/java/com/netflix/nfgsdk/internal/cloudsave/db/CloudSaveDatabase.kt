package com.netflix.nfgsdk.internal.cloudsave.db

import androidx.room.RoomDatabase

/** The cloud-save Room database (cloud_save_db, one slot_table); CloudSaveDatabase_Impl builds it. */
abstract class CloudSaveDatabase : RoomDatabase() {
    abstract fun NetworkError(): ParseError
}
