/*
 * Converts an alert fragment between JSON and its AlertFields model, with one singleton adapter
 * per nested object. AlertFieldsAdapter drives reading: it matches each key against its field list
 * and passes nested values to RequestAdapter, JSONExceptionAdapter, NetworkErrorAdapter or
 * NoConnectionErrorAdapter. The label objects under the last two go on to AuthFailureErrorAdapter
 * and ParseErrorAdapter. Each adapter that carries a __typename reads it, then reads the same
 * object again through Logger.ExtLoggerAdapter to fill its logger part. Writing mirrors this in a
 * fixed key order, and the alert's second key is produced at runtime by decode, which holds a lock
 * on g.c while it uses g's shared counters.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import android.text.TextUtils
import android.view.ViewConfiguration

import c.b.a.e.a
import c.b.a.e.b_2
import c.b.a.e.t0.f_2
import c.b.a.e.u

import com.b.d.g

class EventSender {
    /**
     * Adapter for the whole alert; all five fields are optional, so a missing key leaves its slot
     * null rather than failing the read.
     */
    object AlertFieldsAdapter : a<Any> {
        /**
         * Multiplier used in decode: the char at index i is also xored with (i - 4) times this
         * value, narrowed to Int and then Char.
         */
        private const val DECODE_KEY = -8479212970961991851L

        /**
         * The order fixes the indices that reader.C returns in read; the entry at index 1 is
         * computed once, when this object is first initialized, by decode with a key derived from
         * a ViewConfiguration value, and then interned.
         */
        private val fieldNames = listOf("title", decode("", 1 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).intern(), "errorCode", "dismissAction", "secondaryAction")

        // Decodes an obfuscated string literal; the first four decoded chars act as the running xor mask.
        private fun decode(strToDecode: String?, key: Int): String {
            val encryptedArray = strToDecode?.toCharArray()
            // g.a and g.b are shared static fields used as loop counters, so the lock on g.c keeps
            // two concurrent decodes from overwriting each other's indices.
            synchronized(g.c) {
                val chars = g.a(DECODE_KEY, encryptedArray, key)
                g.a = 4
                while (g.a < chars.size) {
                    g.b = g.a - 4
                    // For i = 4, g.b is 0, so only chars[0] is xored in; for i = 5, the char
                    // becomes chars[5] xor chars[1] xor (1 * DECODE_KEY) narrowed to a Char.
                    chars[g.a] = ((chars[g.a].code xor chars[g.a % 4].code).toLong() xor (g.b * DECODE_KEY)).toInt().toChar()
                    g.a++
                }
                // Drops the four mask chars; if the array returned by g.a is shorter than four,
                // the length is negative and the String constructor throws.
                val str = String(chars, 4, chars.size - 4)
                return str
            }
        }

        /**
         * Untyped entry points; toJson casts, so any value that is not an AlertFields fails with
         * ClassCastException.
         */
        override fun fromJson(reader: f_2, customScalarAdapters: u) = EventSender.AlertFieldsAdapter.read(reader, customScalarAdapters)

        override fun toJson(writer: c.b.a.e.t0.g, customScalarAdapters: u, value: Any) = EventSender.AlertFieldsAdapter.write(writer, customScalarAdapters, value as AlertFields)

        /**
         * reader.C gives the position of the next key in fieldNames; any other result ends the
         * loop and builds the model from what was collected, and a repeated key overwrites the
         * earlier value.
         */
        fun read(reader: f_2, customScalarAdapters: u): AlertFields {
            var title: AlertFields.Request? = null
            var secondField: AlertFields.JSONException? = null
            var errorCode: String? = null
            var dismissAction: AlertFields.NetworkError? = null
            var secondaryAction: AlertFields.NoConnectionError? = null
            while (true) {
                when (reader.C(fieldNames)) {
                    // Object fields go through b_2.c(adapter, true) and then b_2.b, and the result
                    // is cast back to the model type because the nested adapters are typed a<Any>.
                    0 -> title = b_2.b(b_2.c(EventSender.RequestAdapter, true)).fromJson(reader, customScalarAdapters) as AlertFields.Request?
                    1 -> secondField = b_2.b(b_2.c(EventSender.JSONExceptionAdapter, true)).fromJson(reader, customScalarAdapters) as AlertFields.JSONException?
                    2 -> errorCode = b_2.f.fromJson(reader, customScalarAdapters)
                    // The two action fields are wrapped with b_2.d(adapter, false, 1, null),
                    // unlike title and the second field.
                    3 -> dismissAction = b_2.b(b_2.d(EventSender.NetworkErrorAdapter, false, 1, null)).fromJson(reader, customScalarAdapters) as AlertFields.NetworkError?
                    4 -> secondaryAction = b_2.b(b_2.d(EventSender.NoConnectionErrorAdapter, false, 1, null)).fromJson(reader, customScalarAdapters) as AlertFields.NoConnectionError?
                    else -> return AlertFields(title, secondField, errorCode, dismissAction, secondaryAction)
                }
            }
        }

        /**
         * Writes all five keys in fieldNames order, even when a value is null. The getters do not
         * match the key names: title comes from AuthFailureError(), the second key from
         * NetworkError(), errorCode from ParseError(), dismissAction from NoConnectionError() and
         * secondaryAction from JSONException().
         */
        fun write(writer: c.b.a.e.t0.g, customScalarAdapters: u, value: AlertFields) {
            writer.I("title")
            b_2.b(b_2.c(EventSender.RequestAdapter, true)).toJson(writer, customScalarAdapters, value.AuthFailureError())
            // The second key is decoded again on every call instead of being taken from
            // fieldNames.
            writer.I(decode("", -TextUtils.indexOf("", '0')).intern())
            b_2.b(b_2.c(EventSender.JSONExceptionAdapter, true)).toJson(writer, customScalarAdapters, value.NetworkError())
            writer.I("errorCode")
            b_2.f.toJson(writer, customScalarAdapters, value.ParseError())
            writer.I("dismissAction")
            b_2.b(b_2.d(EventSender.NetworkErrorAdapter, false, 1, null)).toJson(writer, customScalarAdapters, value.NoConnectionError())
            writer.I("secondaryAction")
            b_2.b(b_2.d(EventSender.NoConnectionErrorAdapter, false, 1, null)).toJson(writer, customScalarAdapters, value.JSONException())
        }
    }   
    /**
     * Reads and writes AlertFields.Request, which is a __typename plus the logger fragment held in
     * the same JSON object.
     */
    object RequestAdapter : a<Any> {
        private val fieldNames = listOf("__typename")

        override fun fromJson(reader: f_2, customScalarAdapters: u): Any {
            return EventSender.RequestAdapter.read(reader, customScalarAdapters)
        }

        override fun toJson(writer: c.b.a.e.t0.g, customScalarAdapters: u, value: Any) {
            EventSender.RequestAdapter.write(writer, customScalarAdapters, value as AlertFields.Request)
        }

        fun read(reader: f_2, customScalarAdapters: u): AlertFields.Request {
            var __typename: String? = null

            while (true) {
                when (reader.C(fieldNames)) {
                    0 -> __typename = b_2.a_4.fromJson(reader, customScalarAdapters)
                    else -> {
                        // __typename is required; if the object ends without it, read throws
                        // IllegalStateException instead of building the model.
                        if (__typename == null) {
                            throw IllegalStateException("__typename was not found".toString())
                        }
                        // reader.D() is called before the same reader goes to
                        // Logger.ExtLoggerAdapter, which then reads this object's __typename and
                        // value keys itself.
                        reader.D()
                        val logger = Logger.ExtLoggerAdapter.read(reader, customScalarAdapters)
                        return AlertFields.Request(__typename, logger)
                    }
                }
            }
        }

        fun write(writer: c.b.a.e.t0.g, customScalarAdapters: u, value: AlertFields.Request) {
            writer.I("__typename")
            // __typename comes from the getter JSONException() and the logger from
            // NoConnectionError(); ExtLoggerAdapter.write then adds its own __typename and value
            // keys to the same object.
            b_2.a_4.toJson(writer, customScalarAdapters, value.JSONException())
            com.netflix.nfgsdk.internal.graphql.data.fragment.Logger.ExtLoggerAdapter.write(writer, customScalarAdapters, value.NoConnectionError())
        }
    }

    /**
     * Wraps a single optional label that is read and written through AuthFailureErrorAdapter; an
     * absent label stays null.
     */
    object NetworkErrorAdapter : a<Any> {
        private val fieldNames = listOf("label")

        override fun fromJson(reader: f_2, customScalarAdapters: u): Any {
            return EventSender.NetworkErrorAdapter.read(reader, customScalarAdapters)
        }

        override fun toJson(writer: c.b.a.e.t0.g, customScalarAdapters: u, value: Any) {
            EventSender.NetworkErrorAdapter.write(writer, customScalarAdapters, value as AlertFields.NetworkError)
        }

        fun read(reader: f_2, customScalarAdapters: u): AlertFields.NetworkError {
            var label: AlertFields.AuthFailureError? = null

            while (true) {
                when (reader.C(fieldNames)) {
                    0 -> label = b_2.b(b_2.c(EventSender.AuthFailureErrorAdapter, true)).fromJson(reader, customScalarAdapters) as AlertFields.AuthFailureError?
                    else -> return AlertFields.NetworkError(label)
                }
            }
        }

        fun write(writer: c.b.a.e.t0.g, customScalarAdapters: u, value: AlertFields.NetworkError) {
            writer.I("label")
            // The label value comes from the getter NoConnectionError().
            b_2.b(b_2.c(EventSender.AuthFailureErrorAdapter, true)).toJson(writer, customScalarAdapters, value.NoConnectionError())
        }
    }

    /**
     * Same shape as NetworkErrorAdapter, but its label goes through ParseErrorAdapter.
     */
    object NoConnectionErrorAdapter : a<Any> {
        private val fieldNames = listOf("label")

        override fun fromJson(reader: f_2, customScalarAdapters: u): Any {
            return EventSender.NoConnectionErrorAdapter.read(reader, customScalarAdapters)
        }

        override fun toJson(writer: c.b.a.e.t0.g, customScalarAdapters: u, value: Any) {
            EventSender.NoConnectionErrorAdapter.write(writer, customScalarAdapters, value as AlertFields.NoConnectionError)
        }

        fun read(reader: f_2, customScalarAdapters: u): AlertFields.NoConnectionError {
            var label: AlertFields.ParseError? = null

            while (true) {
                when (reader.C(fieldNames)) {
                    0 -> label = b_2.b(b_2.c(EventSender.ParseErrorAdapter, true)).fromJson(reader, customScalarAdapters) as AlertFields.ParseError?
                    else -> return AlertFields.NoConnectionError(label)
                }
            }
        }

        fun write(writer: c.b.a.e.t0.g, customScalarAdapters: u, value: AlertFields.NoConnectionError) {
            writer.I("label")
            // The label value comes from the getter NetworkError().
            b_2.b(b_2.c(EventSender.ParseErrorAdapter, true)).toJson(writer, customScalarAdapters, value.NetworkError())
        }
    }

    /**
     * Same typename-then-logger pattern as RequestAdapter, used for the alert's second field.
     */
    object JSONExceptionAdapter : a<Any> {
        private val fieldNames = listOf("__typename")

        override fun fromJson(reader: f_2, customScalarAdapters: u): Any {
            return EventSender.JSONExceptionAdapter.read(reader, customScalarAdapters)
        }

        override fun toJson(writer: c.b.a.e.t0.g, customScalarAdapters: u, value: Any) {
            EventSender.JSONExceptionAdapter.write(writer, customScalarAdapters, value as AlertFields.JSONException)
        }

        fun read(reader: f_2, customScalarAdapters: u): AlertFields.JSONException {
            var __typename: String? = null

            while (true) {
                when (reader.C(fieldNames)) {
                    0 -> __typename = b_2.a_4.fromJson(reader, customScalarAdapters)
                    else -> {
                        if (__typename == null) {
                            throw IllegalStateException("__typename was not found".toString())
                        }
                        reader.D()
                        val logger = Logger.ExtLoggerAdapter.read(reader, customScalarAdapters)
                        return AlertFields.JSONException(__typename, logger)
                    }
                }
            }
        }

        fun write(writer: c.b.a.e.t0.g, customScalarAdapters: u, value: AlertFields.JSONException) {
            writer.I("__typename")
            // __typename comes from ParseError() and the logger from NetworkError().
            b_2.a_4.toJson(writer, customScalarAdapters, value.ParseError())
            com.netflix.nfgsdk.internal.graphql.data.fragment.Logger.ExtLoggerAdapter.write(writer, customScalarAdapters, value.NetworkError())
        }
    }

    /**
     * Typename-plus-logger adapter for NetworkError labels; a missing __typename throws
     * IllegalStateException.
     */
    object AuthFailureErrorAdapter : a<Any> {
        private val fieldNames = listOf("__typename")

        override fun fromJson(reader: f_2, customScalarAdapters: u): Any {
            return EventSender.AuthFailureErrorAdapter.read(reader, customScalarAdapters)
        }

        override fun toJson(writer: c.b.a.e.t0.g, customScalarAdapters: u, value: Any) {
            EventSender.AuthFailureErrorAdapter.write(writer, customScalarAdapters, value as AlertFields.AuthFailureError)
        }

        fun read(reader: f_2, customScalarAdapters: u): AlertFields.AuthFailureError {
            var __typename: String? = null

            while (true) {
                when (reader.C(fieldNames)) {
                    0 -> __typename = b_2.a_4.fromJson(reader, customScalarAdapters)
                    else -> {
                        if (__typename == null) {
                            throw IllegalStateException("__typename was not found".toString())
                        }
                        reader.D()
                        val logger = Logger.ExtLoggerAdapter.read(reader, customScalarAdapters)
                        return AlertFields.AuthFailureError(__typename, logger)
                    }
                }
            }
        }

        fun write(writer: c.b.a.e.t0.g, customScalarAdapters: u, value: AlertFields.AuthFailureError) {
            writer.I("__typename")
            // Getters: JSONException() for __typename, AuthFailureError() for the logger.
            b_2.a_4.toJson(writer, customScalarAdapters, value.JSONException())
            com.netflix.nfgsdk.internal.graphql.data.fragment.Logger.ExtLoggerAdapter.write(writer, customScalarAdapters, value.AuthFailureError())
        }
    }

    /**
     * Typename-plus-logger adapter for NoConnectionError labels.
     */
    object ParseErrorAdapter : a<Any> {
        private val fieldNames = listOf("__typename")

        override fun fromJson(reader: f_2, customScalarAdapters: u): Any {
            return EventSender.ParseErrorAdapter.read(reader, customScalarAdapters)
        }

        override fun toJson(writer: c.b.a.e.t0.g, customScalarAdapters: u, value: Any) {
            EventSender.ParseErrorAdapter.write(writer, customScalarAdapters, value as AlertFields.ParseError)
        }

        fun read(reader: f_2, customScalarAdapters: u): AlertFields.ParseError {
            var __typename: String? = null

            while (true) {
                when (reader.C(fieldNames)) {
                    0 -> __typename = b_2.a_4.fromJson(reader, customScalarAdapters)
                    else -> {
                        if (__typename == null) {
                            throw IllegalStateException("__typename was not found".toString())
                        }
                        reader.D()
                        val logger = Logger.ExtLoggerAdapter.read(reader, customScalarAdapters)
                        return AlertFields.ParseError(__typename, logger)
                    }
                }
            }
        }

        fun write(writer: c.b.a.e.t0.g, customScalarAdapters: u, value: AlertFields.ParseError) {
            writer.I("__typename")
            // Getters: NetworkError() for __typename, ParseError() for the logger.
            b_2.a_4.toJson(writer, customScalarAdapters, value.NetworkError())
            com.netflix.nfgsdk.internal.graphql.data.fragment.Logger.ExtLoggerAdapter.write(writer, customScalarAdapters, value.ParseError())
        }
    }

}
