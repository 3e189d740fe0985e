/*
 * Opens a Room database encrypted through SQLCipher. It uses the key that the key handler holds
 * under keyName.
 */
package com.netflix.nfgsdk.internal.e.e

import android.content.Context
import androidx.room.RoomDatabase
import net.sqlcipher.database.SQLiteDatabase
import net.sqlcipher.database.SupportFactory

/** Opens a Room database with the key kept under keyName (made on first use). */
class AuthFailureError(context: Context, keyName: String) {
    private val keyHandler = NetworkError(context, keyName)

    fun hasKey(): Boolean = keyHandler.AuthFailureError()

    /**
     * Installs SQLCipher's factory on the builder, with the key converted to bytes. Call it before
     * the database is built.
     */
    fun <T : RoomDatabase> applyTo(builder: RoomDatabase.Builder<T>): RoomDatabase.Builder<T> =
        builder.openHelperFactory(SupportFactory(SQLiteDatabase.getBytes(keyHandler.NoConnectionError())))

    /**
     * This and ParseError are plain aliases of hasKey and applyTo.
     */
    fun JSONException(): Boolean = hasKey()

    fun <T : RoomDatabase> ParseError(builder: RoomDatabase.Builder<T>): RoomDatabase.Builder<T> = applyTo(builder)
}
