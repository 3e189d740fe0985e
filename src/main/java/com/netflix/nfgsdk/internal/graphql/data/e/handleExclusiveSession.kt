/*
 * Decodes the object tree under an ngpProgress_slot key into eventAdded value objects and encodes
 * it back, one adapter per level as in getSession. The outer NoConnectionError adapter passes that
 * key's value to NetworkError. NetworkError reads __typename and fills up to two inline branches:
 * NGPProgress_Slot through ParseError and NGPProgress_ValidationError through JSONException.
 * ParseError reads slotClientId and currentSnapshot, giving the latter to AuthFailureError.
 * AuthFailureError reads __typename and leaves the rest to the shared fragment adapter in
 * fragment.start. Each adapter is reached through the single instance in its companion object.
 */
package com.netflix.nfgsdk.internal.graphql.data.e

import c.b.a.e.a
import c.b.a.e.b_2
import c.b.a.e.i
import c.b.a.e.t0.f_2
import c.b.a.e.t0.g
import c.b.a.e.u

class handleExclusiveSession {
    /**
     * Decodes the ngpProgress_slot value: __typename, then two inline branches, each filled only
     * when its type-name check holds.
     */
    class NetworkError private constructor() : a<com.netflix.nfgsdk.internal.graphql.data.eventAdded.ParseError> {

        fun NetworkError(reader: f_2, customScalarAdapters: u): com.netflix.nfgsdk.internal.graphql.data.eventAdded.ParseError {
            var __typename: String? = null
            loop@ while (true) {
                when (reader.C(names)) {
                    0 -> __typename = b_2.a_4.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // An absent __typename throws IllegalStateException here, before either branch is
            // tried.
            checkNotNull(__typename) { "__typename was not found" }
            reader.D()

            // Each inline fragment reads the same object, so the reader is rewound before the next one.
            val onNGPProgress_Slot = if (i.a(i.c("NGPProgress_Slot"), customScalarAdapters.f(), __typename)) {
                handleExclusiveSession.ParseError.AuthFailureError.NoConnectionError(reader, customScalarAdapters)
            } else null

            reader.D()

            val onNGPProgress_ValidationError = if (i.a(i.c("NGPProgress_ValidationError"), customScalarAdapters.f(), __typename)) {
                handleExclusiveSession.JSONException.NoConnectionError.NetworkError(reader, customScalarAdapters)
            } else null

            // For example, when __typename passes neither check, both branch values are null and
            // the object carries only its type name.
            return com.netflix.nfgsdk.internal.graphql.data.eventAdded.ParseError(__typename, onNGPProgress_Slot, onNGPProgress_ValidationError)
        }

        fun NoConnectionError(writer: g, customScalarAdapters: u, value: com.netflix.nfgsdk.internal.graphql.data.eventAdded.ParseError) {
            writer.I("__typename")
            b_2.a_4.toJson(writer, customScalarAdapters, value.AuthFailureError())

            // Branches are written only when non-null, the slot fields before the validation
            // description, all into the same object after __typename.
            if (value.NoConnectionError() != null) {
                handleExclusiveSession.ParseError.AuthFailureError.AuthFailureError(writer, customScalarAdapters, value.NoConnectionError()!!)
            }

            if (value.JSONException() != null) {
                handleExclusiveSession.JSONException.NoConnectionError.JSONException(writer, customScalarAdapters, value.JSONException()!!)
            }
        }

        override fun fromJson(reader: f_2, customScalarAdapters: u): com.netflix.nfgsdk.internal.graphql.data.eventAdded.ParseError {
            return NetworkError(reader, customScalarAdapters)
        }

        override fun toJson(writer: g, customScalarAdapters: u, value: com.netflix.nfgsdk.internal.graphql.data.eventAdded.ParseError) {
            NoConnectionError(writer, customScalarAdapters, value)
        }

        companion object {
            @JvmField
            val NetworkError: handleExclusiveSession.NetworkError = handleExclusiveSession.NetworkError()
            private val names = listOf("__typename")
        }
    }

    /**
     * Outermost level: the single ngpProgress_slot key, decoded through NetworkError wrapped by
     * b_2.c(…, true) and then b_2.b.
     */
    class NoConnectionError private constructor() : a<com.netflix.nfgsdk.internal.graphql.data.eventAdded.AuthFailureError> {

        fun AuthFailureError(reader: f_2, customScalarAdapters: u): com.netflix.nfgsdk.internal.graphql.data.eventAdded.AuthFailureError {
            var ngpProgress_slot: com.netflix.nfgsdk.internal.graphql.data.eventAdded.ParseError? = null
            loop@ while (true) {
                when (reader.C(names)) {
                    0 -> ngpProgress_slot = b_2.b(b_2.c(handleExclusiveSession.NetworkError.NetworkError, true)).fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // A missing key leaves ngpProgress_slot null, and it reaches the result unchecked.
            return com.netflix.nfgsdk.internal.graphql.data.eventAdded.AuthFailureError(ngpProgress_slot)
        }

        fun AuthFailureError(writer: g, customScalarAdapters: u, value: com.netflix.nfgsdk.internal.graphql.data.eventAdded.AuthFailureError) {
            writer.I("ngpProgress_slot")
            b_2.b(b_2.c(handleExclusiveSession.NetworkError.NetworkError, true)).toJson(writer, customScalarAdapters, value.NetworkError())
        }

        override fun fromJson(reader: f_2, customScalarAdapters: u): com.netflix.nfgsdk.internal.graphql.data.eventAdded.AuthFailureError {
            return AuthFailureError(reader, customScalarAdapters)
        }

        override fun toJson(writer: g, customScalarAdapters: u, value: com.netflix.nfgsdk.internal.graphql.data.eventAdded.AuthFailureError) {
            AuthFailureError(writer, customScalarAdapters, value)
        }

        companion object {
            @JvmField
            val NoConnectionError: handleExclusiveSession.NoConnectionError = handleExclusiveSession.NoConnectionError()
            private val names = listOf("ngpProgress_slot")
        }
    }

    /**
     * Validation-error branch: only a description key, read and written with b_2.f. description
     * stays null when the key is absent.
     */
    class JSONException private constructor() : a<com.netflix.nfgsdk.internal.graphql.data.eventAdded.valueOf> {

        fun JSONException(writer: g, customScalarAdapters: u, value: com.netflix.nfgsdk.internal.graphql.data.eventAdded.valueOf) {
            writer.I("description")
            b_2.f.toJson(writer, customScalarAdapters, value.AuthFailureError())
        }

        fun NetworkError(reader: f_2, customScalarAdapters: u): com.netflix.nfgsdk.internal.graphql.data.eventAdded.valueOf {
            var description: String? = null
            loop@ while (true) {
                when (reader.C(names)) {
                    0 -> description = b_2.f.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            return com.netflix.nfgsdk.internal.graphql.data.eventAdded.valueOf(description)
        }

        override fun fromJson(reader: f_2, customScalarAdapters: u): com.netflix.nfgsdk.internal.graphql.data.eventAdded.valueOf {
            return NetworkError(reader, customScalarAdapters)
        }

        override fun toJson(writer: g, customScalarAdapters: u, value: com.netflix.nfgsdk.internal.graphql.data.eventAdded.valueOf) {
            JSONException(writer, customScalarAdapters, value)
        }

        companion object {
            @JvmField
            val NoConnectionError: handleExclusiveSession.JSONException = handleExclusiveSession.JSONException()
            private val names = listOf("description")
        }
    }

    /**
     * Slot branch: slotClientId is stored at index 0 of names and currentSnapshot at index 1.
     */
    class ParseError private constructor() : a<com.netflix.nfgsdk.internal.graphql.data.eventAdded.JSONException> {

        fun AuthFailureError(writer: g, customScalarAdapters: u, value: com.netflix.nfgsdk.internal.graphql.data.eventAdded.JSONException) {
            writer.I("slotClientId")
            b_2.a_4.toJson(writer, customScalarAdapters, value.JSONException())

            writer.I("currentSnapshot")
            // Unlike the wrapped adapters elsewhere, currentSnapshot goes through b_2.c alone,
            // with no b_2.b around it, both here and in the reader.
            b_2.c(handleExclusiveSession.AuthFailureError.AuthFailureError, true).toJson(writer, customScalarAdapters, value.NoConnectionError())
        }

        fun NoConnectionError(reader: f_2, customScalarAdapters: u): com.netflix.nfgsdk.internal.graphql.data.eventAdded.JSONException {
            var slotClientId: String? = null
            var currentSnapshot: com.netflix.nfgsdk.internal.graphql.data.eventAdded.NetworkError? = null
            loop@ while (true) {
                when (reader.C(names)) {
                    0 -> slotClientId = b_2.a_4.fromJson(reader, customScalarAdapters)
                    1 -> currentSnapshot = b_2.c(handleExclusiveSession.AuthFailureError.AuthFailureError, true).fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // Both fields are required: if currentSnapshot never appears, !! throws
            // NullPointerException even though slotClientId was read.
            return com.netflix.nfgsdk.internal.graphql.data.eventAdded.JSONException(slotClientId!!, currentSnapshot!!)
        }

        override fun fromJson(reader: f_2, customScalarAdapters: u): com.netflix.nfgsdk.internal.graphql.data.eventAdded.JSONException {
            return NoConnectionError(reader, customScalarAdapters)
        }

        override fun toJson(writer: g, customScalarAdapters: u, value: com.netflix.nfgsdk.internal.graphql.data.eventAdded.JSONException) {
            AuthFailureError(writer, customScalarAdapters, value)
        }

        companion object {
            @JvmField
            val AuthFailureError: handleExclusiveSession.ParseError = handleExclusiveSession.ParseError()
            private val names = listOf("slotClientId", "currentSnapshot")
        }
    }

    /**
     * currentSnapshot level, with the same shape as getSession.ParseError (__typename, then the
     * shared fragment adapter), but producing eventAdded.NetworkError.
     */
    class AuthFailureError private constructor() : a<com.netflix.nfgsdk.internal.graphql.data.eventAdded.NetworkError> {

        fun JSONException(reader: f_2, customScalarAdapters: u): com.netflix.nfgsdk.internal.graphql.data.eventAdded.NetworkError {
            var __typename: String? = null
            loop@ while (true) {
                when (reader.C(names)) {
                    0 -> __typename = b_2.a_4.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Without __typename this throws IllegalStateException, so every currentSnapshot
            // object must carry one.
            checkNotNull(__typename) { "__typename was not found" }
            reader.D()

            // The fragment is read from the same object after reader.D(), and its result is stored
            // beside __typename.
            val fragment = com.netflix.nfgsdk.internal.graphql.data.fragment.start.ParseError.JSONException.JSONException(reader, customScalarAdapters)
            return com.netflix.nfgsdk.internal.graphql.data.eventAdded.NetworkError(__typename, fragment)
        }

        fun NoConnectionError(writer: g, customScalarAdapters: u, value: com.netflix.nfgsdk.internal.graphql.data.eventAdded.NetworkError) {
            writer.I("__typename")
            b_2.a_4.toJson(writer, customScalarAdapters, value.NoConnectionError())
            // Write order matches the read: __typename first, then the fragment's fields from
            // value.JSONException().
            com.netflix.nfgsdk.internal.graphql.data.fragment.start.ParseError.JSONException.NoConnectionError(writer, customScalarAdapters, value.JSONException())
        }

        override fun fromJson(reader: f_2, customScalarAdapters: u): com.netflix.nfgsdk.internal.graphql.data.eventAdded.NetworkError {
            return JSONException(reader, customScalarAdapters)
        }

        override fun toJson(writer: g, customScalarAdapters: u, value: com.netflix.nfgsdk.internal.graphql.data.eventAdded.NetworkError) {
            NoConnectionError(writer, customScalarAdapters, value)
        }

        companion object {
            @JvmField
            val AuthFailureError: handleExclusiveSession.AuthFailureError = handleExclusiveSession.AuthFailureError()
            private val names = listOf("__typename")
        }
    }
}
