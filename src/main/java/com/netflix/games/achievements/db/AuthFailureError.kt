package com.netflix.games.achievements.db

import androidx.room.ProvidedTypeConverter
import androidx.room.TypeConverter

@ProvidedTypeConverter
class AuthFailureError {
    @TypeConverter
    fun networkErrorOf(value: Int) = NetworkError.AuthFailureError.ParseError().get(value)

    @TypeConverter
    fun stateCodeOf(value: NetworkError) = value.AuthFailureError()

    /**
     * Stored by ordinal, so reordering constants changes how saved rows read back, and an
     * out-of-range value throws.
     */
    @TypeConverter
    fun ordinalOf(value: Request.ResourceLocationType) = value.ordinal

    @TypeConverter
    fun resourceLocationTypeOf(value: Int) = Request.ResourceLocationType.values()[value]
}
