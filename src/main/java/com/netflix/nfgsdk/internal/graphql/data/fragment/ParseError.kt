/*
 * Converts an object with a title, locked and unlocked descriptions, two icon URLs and createdAt
 * to and from its JSONException model. NetworkError offers a typed a<JSONException> view by
 * delegating both directions to JSONExceptionAdapter, which does the key matching over a<Any>.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import c.b.a.e.a
import c.b.a.e.b_2
import c.b.a.e.t0.f_2
import c.b.a.e.t0.g
import c.b.a.e.u

class ParseError {
    // The achievementDefinition adapter with its model type.
    object NetworkError : a<JSONException> {
        /**
         * fromJson already returns the concrete type, so no cast is needed here, and toJson passes
         * the value straight through.
         */
        override fun fromJson(reader: f_2, customScalarAdapters: u): JSONException =
            JSONExceptionAdapter.read(reader, customScalarAdapters)

        override fun toJson(writer: g, customScalarAdapters: u, value: JSONException) =
            JSONExceptionAdapter.write(writer, customScalarAdapters, value)
    }


    /**
     * Uses the same key-index loop as the other adapters: reader.C gives the position in
     * fieldNames, and any other result finishes the object.
     */
    object JSONExceptionAdapter : a<Any> {
        private val fieldNames = listOf("title", "lockedDescription", "lockedIconUrl", "unlockedDescription", "unlockedIconUrl", "createdAt")

        override fun fromJson(reader: f_2, customScalarAdapters: u): Any {
           return read(reader, customScalarAdapters)
        }

        override fun toJson(writer: g, customScalarAdapters: u, value: Any) {
            write(writer, customScalarAdapters, value as JSONException)
        }

        fun read(reader: f_2, customScalarAdapters: u): JSONException {
            var title: String? = null
            var lockedDescription: String? = null
            var lockedIconUrl: Any? = null
            var unlockedDescription: String? = null
            var unlockedIconUrl: Any? = null
            var createdAt: Any? = null
            while (true) {
                when (reader.C(fieldNames)) {
                    0 -> title = b_2.a_4.fromJson(reader, customScalarAdapters)
                    1 -> lockedDescription = b_2.a_4.fromJson(reader, customScalarAdapters)
                    2 -> lockedIconUrl = b_2.i.fromJson(reader, customScalarAdapters)
                    3 -> unlockedDescription = b_2.a_4.fromJson(reader, customScalarAdapters)
                    4 -> unlockedIconUrl = b_2.i.fromJson(reader, customScalarAdapters)
                    5 -> createdAt = b_2.i.fromJson(reader, customScalarAdapters)
                    else -> {
                        // title, lockedDescription and unlockedDescription are required, so a
                        // missing one makes the !! throw NullPointerException; the two icon URLs
                        // and createdAt are read through b_2.i as Any? and passed on without a
                        // null check.
                        return JSONException(
                            title!!,
                            lockedDescription!!,
                            lockedIconUrl,
                            unlockedDescription!!,
                            unlockedIconUrl,
                            createdAt
                        )
                    }
                }
            }
        }

        /**
         * Writes all six keys in fieldNames order. Getters: title from JSONException(),
         * lockedDescription from NoConnectionError(), lockedIconUrl from ParseError(),
         * unlockedDescription from NetworkError(), unlockedIconUrl from AuthFailureError(),
         * createdAt from ServerError().
         */
        fun write(writer: g, customScalarAdapters: u, value: JSONException) {
            writer.I("title")
            b_2.a_4.toJson(writer, customScalarAdapters, value.JSONException())
            writer.I("lockedDescription")
            b_2.a_4.toJson(writer, customScalarAdapters, value.NoConnectionError())
            writer.I("lockedIconUrl")
            b_2.i.toJson(writer, customScalarAdapters, value.ParseError())
            writer.I("unlockedDescription")
            b_2.a_4.toJson(writer, customScalarAdapters, value.NetworkError())
            writer.I("unlockedIconUrl")
            b_2.i.toJson(writer, customScalarAdapters, value.AuthFailureError())
            writer.I("createdAt")
            b_2.i.toJson(writer, customScalarAdapters, value.ServerError())
        }
    }
}
