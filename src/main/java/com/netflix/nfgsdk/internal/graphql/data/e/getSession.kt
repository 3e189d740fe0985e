/*
 * Decodes the object tree under an ngpProgress_deleteSlot key into canSendEvent value objects, and
 * encodes it back, with one nested adapter class per object level. The outer AuthFailureError
 * adapter reads that key through NetworkError. NetworkError reads __typename and then fills up to
 * three branches, through JSONException, NoConnectionError and ServerError. JSONException reads
 * currentSnapshot through ParseError, which passes the rest of its object to the fragment adapter
 * in fragment.start. No adapter class has instance fields, and the levels reach each other only
 * through the single instance held in each companion object.
 */
package com.netflix.nfgsdk.internal.graphql.data.e

import c.b.a.e.a
import c.b.a.e.b_2
import c.b.a.e.i
import c.b.a.e.t0.f_2
import c.b.a.e.t0.g
import c.b.a.e.u

/**
 * getSession has no members of its own and serves as a namespace for the nested adapters. Their
 * private constructors mean that each one is built only by its own companion object.
 */
class getSession {
    /**
     * Handles the currentSnapshot object: __typename first, then the remaining fields through the
     * shared fragment adapter. The result pairs the type name with the fragment value.
     */
    class ParseError private constructor() : a<com.netflix.nfgsdk.internal.graphql.data.canSendEvent.NetworkError> {

        fun AuthFailureError(reader: f_2, customScalarAdapters: u): com.netflix.nfgsdk.internal.graphql.data.canSendEvent.NetworkError {
            var __typename: String? = null
            loop@ while (true) {
                // The result of reader.C(names) is matched against the indexes of names. Index 0,
                // the only entry here, stores __typename, and any other result leaves the loop. If
                // the key comes up twice, the later value replaces the earlier one.
                when (reader.C(names)) {
                    0 -> __typename = b_2.a_4.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // If the loop ended without reaching index 0, __typename is still null and
            // checkNotNull throws IllegalStateException with this message. An object without
            // __typename therefore cannot be decoded.
            checkNotNull(__typename) { "__typename was not found" }
            reader.D()

            // The fragment read starts after reader.D(), as NetworkError does before each inline
            // fragment, and works on the same object that supplied __typename.
            val fragment = com.netflix.nfgsdk.internal.graphql.data.fragment.start.ParseError.JSONException.JSONException(reader, customScalarAdapters)
            return com.netflix.nfgsdk.internal.graphql.data.canSendEvent.NetworkError(__typename, fragment)
        }

        fun NetworkError(writer: g, customScalarAdapters: u, value: com.netflix.nfgsdk.internal.graphql.data.canSendEvent.NetworkError) {
            writer.I("__typename")
            // Output order mirrors the read: the __typename key and value go out first, then the
            // fragment adapter writes the rest from value.NoConnectionError().
            b_2.a_4.toJson(writer, customScalarAdapters, value.NetworkError())
            com.netflix.nfgsdk.internal.graphql.data.fragment.start.ParseError.JSONException.NoConnectionError(writer, customScalarAdapters, value.NoConnectionError())
        }

        override fun fromJson(reader: f_2, customScalarAdapters: u): com.netflix.nfgsdk.internal.graphql.data.canSendEvent.NetworkError {
            return AuthFailureError(reader, customScalarAdapters)
        }

        override fun toJson(writer: g, customScalarAdapters: u, value: com.netflix.nfgsdk.internal.graphql.data.canSendEvent.NetworkError) {
            NetworkError(writer, customScalarAdapters, value)
        }

        companion object {
            @JvmField
            val JSONException: getSession.ParseError = getSession.ParseError()
            private val names = listOf("__typename")
        }
    }

    /**
     * Outermost level: the single ngpProgress_deleteSlot key, whose value is delegated to the
     * NetworkError adapter wrapped by b_2.c(…, true) and then b_2.b.
     */
    class AuthFailureError private constructor() : a<com.netflix.nfgsdk.internal.graphql.data.canSendEvent.AuthFailureError> {

        fun AuthFailureError(reader: f_2, customScalarAdapters: u): com.netflix.nfgsdk.internal.graphql.data.canSendEvent.AuthFailureError {
            var ngpProgress_deleteSlot: com.netflix.nfgsdk.internal.graphql.data.canSendEvent.JSONException? = null
            loop@ while (true) {
                when (reader.C(names)) {
                    0 -> ngpProgress_deleteSlot = b_2.b(b_2.c(getSession.NetworkError.ParseError, true)).fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // A missing ngpProgress_deleteSlot is not an error here. Unlike __typename it gets no
            // check, and null goes straight into the constructor.
            return com.netflix.nfgsdk.internal.graphql.data.canSendEvent.AuthFailureError(ngpProgress_deleteSlot)
        }

        fun ParseError(writer: g, customScalarAdapters: u, value: com.netflix.nfgsdk.internal.graphql.data.canSendEvent.AuthFailureError) {
            writer.I("ngpProgress_deleteSlot")
            b_2.b(b_2.c(getSession.NetworkError.ParseError, true)).toJson(writer, customScalarAdapters, value.NoConnectionError())
        }

        override fun fromJson(reader: f_2, customScalarAdapters: u): com.netflix.nfgsdk.internal.graphql.data.canSendEvent.AuthFailureError {
            return AuthFailureError(reader, customScalarAdapters)
        }

        override fun toJson(writer: g, customScalarAdapters: u, value: com.netflix.nfgsdk.internal.graphql.data.canSendEvent.AuthFailureError) {
            ParseError(writer, customScalarAdapters, value)
        }

        companion object {
            @JvmField
            val AuthFailureError: getSession.AuthFailureError = getSession.AuthFailureError()
            private val names = listOf("ngpProgress_deleteSlot")
        }
    }

    /**
     * Middle level for the ngpProgress_deleteSlot value: reads __typename, then tries three inline
     * branches against it, keeping each one whose check holds and null for the rest.
     */
    class NetworkError private constructor() : a<com.netflix.nfgsdk.internal.graphql.data.canSendEvent.JSONException> {

        fun JSONException(reader: f_2, customScalarAdapters: u): com.netflix.nfgsdk.internal.graphql.data.canSendEvent.JSONException {
            var __typename: String? = null
            loop@ while (true) {
                when (reader.C(names)) {
                    0 -> __typename = b_2.a_4.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            checkNotNull(__typename) { "__typename was not found" }
            reader.D()

            // Each inline fragment reads the same object, so the reader is rewound before the next one.
            val onNGPProgress_SlotConflictError = if (i.a(i.c("NGPProgress_SlotConflictError"), customScalarAdapters.f(), __typename)) {
                getSession.JSONException.NoConnectionError.JSONException(reader, customScalarAdapters)
            } else null
            reader.D()

            val onNGPProgress_DeleteSlotSuccess = if (i.a(i.c("NGPProgress_DeleteSlotSuccess"), customScalarAdapters.f(), __typename)) {
                getSession.NoConnectionError.ParseError.AuthFailureError(reader, customScalarAdapters)
            } else null
            reader.D()

            val onNGPProgress_ValidationError = if (i.a(i.c("NGPProgress_ValidationError"), customScalarAdapters.f(), __typename)) {
                getSession.ServerError.JSONException.NetworkError(reader, customScalarAdapters)
            } else null

            // The three branch values follow __typename in the same order the checks ran, and any
            // of them may be null.
            return com.netflix.nfgsdk.internal.graphql.data.canSendEvent.JSONException(__typename, onNGPProgress_SlotConflictError, onNGPProgress_DeleteSlotSuccess, onNGPProgress_ValidationError)
        }

        fun JSONException(writer: g, customScalarAdapters: u, value: com.netflix.nfgsdk.internal.graphql.data.canSendEvent.JSONException) {
            writer.I("__typename")
            b_2.a_4.toJson(writer, customScalarAdapters, value.ParseError())

            // Writing depends on which branch values are non-null, not on __typename. Each present
            // branch adds its keys to the same object after __typename, in the read order.
            if (value.NetworkError() != null) {
                getSession.JSONException.NoConnectionError.JSONException(writer, customScalarAdapters, value.NetworkError()!!)
            }

            if (value.NoConnectionError() != null) {
                getSession.NoConnectionError.ParseError.NoConnectionError(writer, customScalarAdapters, value.NoConnectionError()!!)
            }

            if (value.JSONException() != null) {
                getSession.ServerError.JSONException.NoConnectionError(writer, customScalarAdapters, value.JSONException()!!)
            }
        }

        override fun fromJson(reader: f_2, customScalarAdapters: u): com.netflix.nfgsdk.internal.graphql.data.canSendEvent.JSONException {
            return JSONException(reader, customScalarAdapters)
        }

        override fun toJson(writer: g, customScalarAdapters: u, value: com.netflix.nfgsdk.internal.graphql.data.canSendEvent.JSONException) {
            JSONException(writer, customScalarAdapters, value)
        }

        companion object {
            @JvmField
            val ParseError: getSession.NetworkError = getSession.NetworkError()
            private val names = listOf("__typename")
        }
    }

    /**
     * Slot-conflict branch: a single currentSnapshot key whose value goes through ParseError under
     * the same wrapper chain used for ngpProgress_deleteSlot.
     */
    class JSONException private constructor() : a<com.netflix.nfgsdk.internal.graphql.data.canSendEvent.Request> {

        fun JSONException(reader: f_2, customScalarAdapters: u): com.netflix.nfgsdk.internal.graphql.data.canSendEvent.Request {
            var currentSnapshot: com.netflix.nfgsdk.internal.graphql.data.canSendEvent.NetworkError? = null
            loop@ while (true) {
                when (reader.C(names)) {
                    // An absent currentSnapshot leaves the field null, and Request is built with
                    // null.
                    0 -> currentSnapshot = b_2.b(b_2.c(getSession.ParseError.JSONException, true)).fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            return com.netflix.nfgsdk.internal.graphql.data.canSendEvent.Request(currentSnapshot)
        }

        fun JSONException(writer: g, customScalarAdapters: u, value: com.netflix.nfgsdk.internal.graphql.data.canSendEvent.Request) {
            writer.I("currentSnapshot")
            b_2.b(b_2.c(getSession.ParseError.JSONException, true)).toJson(writer, customScalarAdapters, value.NetworkError())
        }

        override fun fromJson(reader: f_2, customScalarAdapters: u): com.netflix.nfgsdk.internal.graphql.data.canSendEvent.Request {
            return JSONException(reader, customScalarAdapters)
        }

        override fun toJson(writer: g, customScalarAdapters: u, value: com.netflix.nfgsdk.internal.graphql.data.canSendEvent.Request) {
            JSONException(writer, customScalarAdapters, value)
        }

        companion object {
            @JvmField
            val NoConnectionError: getSession.JSONException = getSession.JSONException()
            private val names = listOf("currentSnapshot")
        }
    }

    /**
     * Delete-success branch: slotClientId is stored at index 0 of names and lastSnapshotId at
     * index 1.
     */
    class NoConnectionError private constructor() : a<com.netflix.nfgsdk.internal.graphql.data.canSendEvent.NoConnectionError> {

        fun AuthFailureError(reader: f_2, customScalarAdapters: u): com.netflix.nfgsdk.internal.graphql.data.canSendEvent.NoConnectionError {
            var slotClientId: String? = null
            var lastSnapshotId: String? = null
            loop@ while (true) {
                when (reader.C(names)) {
                    0 -> slotClientId = b_2.a_4.fromJson(reader, customScalarAdapters)
                    1 -> lastSnapshotId = b_2.a_4.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // Both ids are required. With only slotClientId present, lastSnapshotId is still null
            // and !! throws NullPointerException before the object is built.
            return com.netflix.nfgsdk.internal.graphql.data.canSendEvent.NoConnectionError(slotClientId!!, lastSnapshotId!!)
        }

        fun NoConnectionError(writer: g, customScalarAdapters: u, value: com.netflix.nfgsdk.internal.graphql.data.canSendEvent.NoConnectionError) {
            // Keys go out in the order of names, taken from value.NoConnectionError() and then
            // value.ParseError().
            writer.I("slotClientId")
            b_2.a_4.toJson(writer, customScalarAdapters, value.NoConnectionError())

            writer.I("lastSnapshotId")
            b_2.a_4.toJson(writer, customScalarAdapters, value.ParseError())
        }

        override fun fromJson(reader: f_2, customScalarAdapters: u): com.netflix.nfgsdk.internal.graphql.data.canSendEvent.NoConnectionError {
            return AuthFailureError(reader, customScalarAdapters)
        }

        override fun toJson(writer: g, customScalarAdapters: u, value: com.netflix.nfgsdk.internal.graphql.data.canSendEvent.NoConnectionError) {
            NoConnectionError(writer, customScalarAdapters, value)
        }

        companion object {
            @JvmField
            val ParseError: getSession.NoConnectionError = getSession.NoConnectionError()
            private val names = listOf("slotClientId", "lastSnapshotId")
        }
    }

    /**
     * Validation-error branch: a single description key.
     */
    class ServerError private constructor() : a<com.netflix.nfgsdk.internal.graphql.data.canSendEvent.values> {

        fun NetworkError(reader: f_2, customScalarAdapters: u): com.netflix.nfgsdk.internal.graphql.data.canSendEvent.values {
            var description: String? = null
            loop@ while (true) {
                when (reader.C(names)) {
                    // description is read with b_2.f rather than the b_2.a_4 used for the ids and
                    // __typename. No null check follows, so an absent key yields a values object
                    // whose description is null.
                    0 -> description = b_2.f.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            return com.netflix.nfgsdk.internal.graphql.data.canSendEvent.values(description)
        }

        fun NoConnectionError(writer: g, customScalarAdapters: u, value: com.netflix.nfgsdk.internal.graphql.data.canSendEvent.values) {
            writer.I("description")
            b_2.f.toJson(writer, customScalarAdapters, value.JSONException())
        }

        override fun fromJson(reader: f_2, customScalarAdapters: u): com.netflix.nfgsdk.internal.graphql.data.canSendEvent.values {
            return NetworkError(reader, customScalarAdapters)
        }

        override fun toJson(writer: g, customScalarAdapters: u, value: com.netflix.nfgsdk.internal.graphql.data.canSendEvent.values) {
            NoConnectionError(writer, customScalarAdapters, value)
        }

        companion object {
            @JvmField
            val JSONException: getSession.ServerError = getSession.ServerError()
            private val names = listOf("description")
        }
    }
}
