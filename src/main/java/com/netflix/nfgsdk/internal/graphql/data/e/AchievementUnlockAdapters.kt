/*
 * Converts the achievement-unlock response between its JSON fields and the NetworkError,
 * JSONException, AuthFailureError, NoConnectionError and values types, in both directions.
 * NgpAchievementUnlockAdapter reads the ngpAchievement_unlock list and passes each element to
 * UnlockResultAdapter. UnlockResultAdapter first reads __typename, then lets UnlockSuccessAdapter,
 * AuthFailureErrorAdapter and NoConnectionErrorAdapter fill in whichever parts match that type
 * name. Writing follows the same chain in the same order. Each error adapter gets the name of its
 * second field from decode when the adapter is initialized, and decode keeps its working state in
 * shared static fields of com.b.d.values.
 */
package com.netflix.nfgsdk.internal.graphql.data.e

import android.text.TextUtils
import android.view.Gravity
import android.view.ViewConfiguration
import c.b.a.e.b_2
import c.b.a.e.i
import c.b.a.e.t0.f_2
import c.b.a.e.t0.g
import c.b.a.e.u
import com.netflix.nfgsdk.internal.graphql.data.getSession.AuthFailureError
import com.netflix.nfgsdk.internal.graphql.data.getSession.JSONException
import com.netflix.nfgsdk.internal.graphql.data.getSession.NetworkError
import com.netflix.nfgsdk.internal.graphql.data.getSession.NoConnectionError
import com.netflix.nfgsdk.internal.graphql.data.getSession.values

object AchievementUnlockAdapters {
    // The Data adapter under the name the operation uses.
    @JvmField
    val Data = NgpAchievementUnlockAdapter


    // Decodes a string stored as encrypted int blocks with the given round keys, and interns it.
    private fun decode(encoded: IntArray, key: IntArray, length: Int): String {
        // Holds the lock on com.b.d.values.AuthFailureError for the whole decode because the loop
        // index and both block halves live in shared static fields of com.b.d.values; two threads
        // decoding at once would otherwise overwrite each other's position and halves.
        synchronized(com.b.d.values.AuthFailureError) {
            val block = CharArray(4)
            // Each encoded int yields two chars, so four ints give eight chars; length then cuts
            // the result, and a length above encoded.size * 2 makes the String constructor throw.
            val decoded = CharArray(encoded.size shl 1)
            // Works on a copy, so whatever the calls with roundKeys do to the array, the adapter's
            // key field keeps its contents.
            val roundKeys = key.clone()
            com.b.d.values.JSONException = 0
            // Steps two ints at a time, so encoded needs an even size or encoded[index + 1] reads
            // past its end.
            while (com.b.d.values.JSONException < encoded.size) {
                // Splits the two ints into four 16-bit chars, which are then rejoined into the
                // left and right 32-bit halves held in NoConnectionError and NetworkError.
                block[0] = (encoded[com.b.d.values.JSONException] shr 16).toChar()
                block[1] = encoded[com.b.d.values.JSONException].toChar()
                block[2] = (encoded[com.b.d.values.JSONException + 1] shr 16).toChar()
                block[3] = encoded[com.b.d.values.JSONException + 1].toChar()
                com.b.d.values.NoConnectionError = (block[0].code shl 16) + block[1].code
                com.b.d.values.NetworkError = (block[2].code shl 16) + block[3].code
                com.b.d.values.NetworkError(roundKeys)
                // Sixteen rounds, each mixing the left half with one round key, passing it through
                // com.b.d.values.NoConnectionError, folding that into the right half, and then
                // swapping the halves.
                for (round in 0 until 16) {
                    com.b.d.values.NoConnectionError = com.b.d.values.NoConnectionError xor roundKeys[round]
                    com.b.d.values.NetworkError =
                        com.b.d.values.NoConnectionError(com.b.d.values.NoConnectionError) xor com.b.d.values.NetworkError
                    val swap = com.b.d.values.NoConnectionError
                    com.b.d.values.NoConnectionError = com.b.d.values.NetworkError
                    com.b.d.values.NetworkError = swap
                }
                // Undoes the swap left by the last round and applies the two final round keys, 16
                // and 17, so key needs at least 18 entries.
                val swap = com.b.d.values.NoConnectionError
                com.b.d.values.NoConnectionError = com.b.d.values.NetworkError
                com.b.d.values.NetworkError = swap xor roundKeys[16]
                com.b.d.values.NoConnectionError = com.b.d.values.NoConnectionError xor roundKeys[17]
                // Uses ushr rather than shr, so for a negative half the upper char holds only the
                // top 16 bits and no copied sign bits.
                block[0] = (com.b.d.values.NoConnectionError ushr 16).toChar()
                block[1] = com.b.d.values.NoConnectionError.toChar()
                block[2] = (com.b.d.values.NetworkError ushr 16).toChar()
                block[3] = com.b.d.values.NetworkError.toChar()
                com.b.d.values.NetworkError(roundKeys)
                // Writes the four chars at twice the int index, so ints i and i+1 fill chars 2i to
                // 2i+3.
                decoded[com.b.d.values.JSONException shl 1] = block[0]
                decoded[(com.b.d.values.JSONException shl 1) + 1] = block[1]
                decoded[(com.b.d.values.JSONException shl 1) + 2] = block[2]
                decoded[(com.b.d.values.JSONException shl 1) + 3] = block[3]
                com.b.d.values.JSONException += 2
            }
            // intern returns the JVM's shared instance for equal strings, so repeated decodes of
            // the same field name yield one object.
            return (String(decoded, 0, length) as java.lang.String).intern()
        }
    }

    object NgpAchievementUnlockAdapter : c.b.a.e.a<NetworkError> {
        /**
         * The position of each entry is the index reader.C returns when that field is found.
         */
        private val names= listOf("ngpAchievement_unlock")

        fun read(reader: f_2, customScalarAdapters: u): NetworkError {
            var ngpAchievementUnlock: List<JSONException>? = null
            // Treats a 0 from reader.C as the only known field; any other result ends the loop. If
            // the field repeats, the last list read wins.
            while (reader.C(names) == 0) {
                ngpAchievementUnlock = b_2.a(
                    b_2.c(
                        UnlockResultAdapter, true)).fromJson(reader, customScalarAdapters)
            }
            // The !! throws a NullPointerException when the response had no ngpAchievement_unlock
            // field.
            return NetworkError(ngpAchievementUnlock!!)
        }

        fun write(writer: g, customScalarAdapters: u, value: NetworkError) {
            writer.I("ngpAchievement_unlock")
            // Writes the list from value.AuthFailureError() through the same adapter chain that
            // read uses, so each element goes through UnlockResultAdapter.write.
            b_2.a(b_2.c(UnlockResultAdapter, true)).toJson(writer, customScalarAdapters, value.AuthFailureError())
        }

        override fun fromJson(reader: f_2, customScalarAdapters: u): NetworkError = read(reader, customScalarAdapters)

        override fun toJson(writer: g, customScalarAdapters: u, value: NetworkError) =
            write(writer, customScalarAdapters, value)
    }

    object UnlockResultAdapter : c.b.a.e.a<JSONException> {
        private val names= listOf("__typename")

        fun read(reader: f_2, customScalarAdapters: u): JSONException {
            var __typename: String? = null

            // Reads only __typename at this level; the loop stops at the first result from
            // reader.C that isn't 0.
            while (true) {
                val fieldIndex = reader.C(names)

                if (fieldIndex == 0) {
                    __typename = b_2.a_4.fromJson(reader, customScalarAdapters)
                } else {
                    break
                }
            }

            var unlockSuccess: values? = null
            // A missing __typename is an error because the type checks below need it to choose
            // which parts to read.
            if (__typename == null) {
                throw IllegalStateException("__typename was not found".toString())
            } else {
                // reader.D() is called once before each of the three checks, whether or not the
                // previous check matched.
                reader.D()
                // i.a decides, from the type name and customScalarAdapters.f(), whether the
                // success part applies. When it doesn't, the part stays null and its adapter is
                // never called.
                unlockSuccess = (if (i.a(
                        i.c("NGPAchievement_UnlockSuccess"), customScalarAdapters.f(), __typename)
                ) UnlockSuccessAdapter.read(reader, customScalarAdapters) else null)
                reader.D()
                val unknownAchievementError = (if (i.a(
                        i.c("NGPAchievement_UnknownAchievementError"), customScalarAdapters.f(), __typename)
                )
                    AuthFailureErrorAdapter.read(reader, customScalarAdapters) else null)
                reader.D()
                val archivedAchievementError = (if (i.a(
                        i.c("NGPAchievement_ArchivedAchievementError"), customScalarAdapters.f(), __typename)
                )
                    NoConnectionErrorAdapter.read(reader, customScalarAdapters) else null)
                // Any part whose type check failed is passed here as null.
                return JSONException(
                    __typename, unlockSuccess, unknownAchievementError, archivedAchievementError)
            }
        }

        /**
         * Writes __typename, then each non-null part in the order success, unknown-achievement
         * error, archived error, which is the same order read checks them in.
         */
        fun write(writer: g, customScalarAdapters: u, value: JSONException) {
            writer.I("__typename")
            b_2.a_4.toJson(writer, customScalarAdapters, value.JSONException())
            if (value.NoConnectionError() != null) {
                UnlockSuccessAdapter.write(writer, customScalarAdapters, value.NoConnectionError() as values)
            }
            if (value.AuthFailureError() != null) {
                AuthFailureErrorAdapter.write(writer, customScalarAdapters, value.AuthFailureError() as AuthFailureError)
            }
            if (value.ParseError() != null) {
                NoConnectionErrorAdapter.write(writer, customScalarAdapters, value.ParseError() as NoConnectionError)
            }
        }

        override fun fromJson(reader: f_2, customScalarAdapters: u): JSONException = read(reader, customScalarAdapters)

        override fun toJson(writer: g, customScalarAdapters: u, value: JSONException) =
            write(writer, customScalarAdapters, value)
    }

    object AuthFailureErrorAdapter : c.b.a.e.a<AuthFailureError> {
        /**
         * Round keys for decode, 18 entries, as decode reads up to roundKeys[17].
         */
        private val key = intArrayOf(1140207587, 917226064, 157888708, 1562945649, -1617437712, -1023803465,
            439275595, -700631784, 786766262, 637261175, 1663397958, 1010781235, 1929348925, -354956719,
            1541796604, -1597441569, -736978306, -1872192198)
        /**
         * The second field name is decoded once, when the object is initialized, and reader.C
         * matches against it just like the plain entry.
         */
        private val names= listOf("achievementName",
            decode(intArrayOf(1583793024, 833183100, 129961280, -922098839), key,
                7 - TextUtils.indexOf("", "", 0)))

        fun read(reader: f_2, customScalarAdapters: u): AuthFailureError {
            var achievementName: String? = null
            var errorMessage: String? = null
            while (true) {
                // Results 0 and 1 follow the order of names; any other result ends reading.
                // errorMessage may stay null, but a missing achievementName throws a
                // NullPointerException through the !!.
                when (reader.C(names)) {
                    0 -> achievementName = b_2.a_4.fromJson(reader, customScalarAdapters)
                    1 -> errorMessage = b_2.f.fromJson(reader, customScalarAdapters)
                    else -> {
                        return AuthFailureError(
                            achievementName!!,
                            errorMessage
                        )
                    }
                }
            }
        }

        fun write(writer: g, customScalarAdapters: u, value: AuthFailureError) {
            writer.I("achievementName")
            b_2.a_4.toJson(writer, customScalarAdapters, value.NetworkError())
            // Decodes the same ints with the same key as the second entry of names, so the field
            // is written under the name that read matches.
            writer.I(decode(intArrayOf(1583793024, 833183100, 129961280, -922098839), key,
                7 - Gravity.getAbsoluteGravity(0, 0)))
            b_2.f.toJson(writer, customScalarAdapters, value.ParseError())
        }

        override fun fromJson(reader: f_2, customScalarAdapters: u): AuthFailureError = read(reader, customScalarAdapters)

        override fun toJson(writer: g, customScalarAdapters: u, value: AuthFailureError) =
            write(writer, customScalarAdapters, value)
    }

    object NoConnectionErrorAdapter : c.b.a.e.a<NoConnectionError> {
        /**
         * This adapter's own round keys, separate from those of AuthFailureErrorAdapter, again 18
         * entries for decode.
         */
        private val key = intArrayOf(327127467, 343123617, 1596352913, 2064969941, -1704416649, 1185058246,
            -1219173754, 530464143, -750504296, 962219635, 198528121, 1859870477, -588031562, 455738190,
            1092973935, -874113170, 685160618, 509420024)
        private val names= listOf("achievementName",
            decode(intArrayOf(-1921866693, 1852910058, -624509330, -288594826), key,
                (ViewConfiguration.getWindowTouchSlop() shr 8) + 7))

        fun read(reader: f_2, customScalarAdapters: u): NoConnectionError {
            var achievementName: String? = null
            var errorMessage: String? = null
            while (true) {
                // Same pattern as AuthFailureErrorAdapter: errorMessage is optional and
                // achievementName is required.
                when (reader.C(names)) {
                    0 -> achievementName = b_2.a_4.fromJson(reader, customScalarAdapters)
                    1 -> errorMessage = b_2.f.fromJson(reader, customScalarAdapters)
                    else -> {
                        return NoConnectionError(
                            achievementName!!,
                            errorMessage
                        )
                    }
                }
            }
        }

        fun write(writer: g, customScalarAdapters: u, value: NoConnectionError) {
            writer.I("achievementName")
            b_2.a_4.toJson(writer, customScalarAdapters, value.AuthFailureError())
            // Uses the same ints and key as the second entry of names, so writing and reading
            // agree on the field name.
            writer.I(decode(intArrayOf(-1921866693, 1852910058, -624509330, -288594826), key,
                (ViewConfiguration.getScrollDefaultDelay() shr 16) + 7))
            b_2.f.toJson(writer, customScalarAdapters, value.JSONException())
        }

        override fun fromJson(reader: f_2, customScalarAdapters: u): NoConnectionError = read(reader, customScalarAdapters)

        override fun toJson(writer: g, customScalarAdapters: u, value: NoConnectionError) =
            write(writer, customScalarAdapters, value)
    }

    object UnlockSuccessAdapter : c.b.a.e.a<values> {
        /**
         * All three fields are required by read.
         */
        private val names= listOf("achievementName", "idempotentKey", "unlockedAt")

        fun read(reader: f_2, customScalarAdapters: u): values {
            var achievementName: String? = null
            var idempotentKey: String? = null
            var unlockedAt: Any? = null
            while (true) {
                // Fields may arrive in any order, but all three must be seen before reader.C
                // returns anything other than 0 to 2, or a !! below throws a NullPointerException.
                when (reader.C(names)) {
                    0 -> achievementName = b_2.a_4.fromJson(reader, customScalarAdapters)
                    1 -> idempotentKey = b_2.a_4.fromJson(reader, customScalarAdapters)
                    // unlockedAt is read with a different adapter from the two string fields, kept
                    // as Any and passed to values unchanged.
                    2 -> unlockedAt = b_2.e.fromJson(reader, customScalarAdapters)
                    else -> {
                        return values(
                            achievementName!!,
                            idempotentKey!!,
                            unlockedAt!!
                        )
                    }
                }
            }
        }

        /**
         * Writes the three fields in the same order as names.
         */
        fun write(writer: g, customScalarAdapters: u, value: values) {
            writer.I("achievementName")
            b_2.a_4.toJson(writer, customScalarAdapters, value.JSONException())
            writer.I("idempotentKey")
            b_2.a_4.toJson(writer, customScalarAdapters, value.AuthFailureError())
            writer.I("unlockedAt")
            b_2.e.toJson(writer, customScalarAdapters, value.NetworkError())
        }

        override fun fromJson(reader: f_2, customScalarAdapters: u): values = read(reader, customScalarAdapters)

        override fun toJson(writer: g, customScalarAdapters: u, value: values) =
            write(writer, customScalarAdapters, value)
    }
}
