/*
 * Maps the logger fragment shared by the alert's typename-bearing objects. read collects
 * __typename and value from the object the reader is in, and write emits those two keys in that
 * order into the caller's current object.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import c.b.a.e.a
import c.b.a.e.b_2
import c.b.a.e.t0.f_2
import c.b.a.e.t0.g
import c.b.a.e.u

class Logger {
    object ExtLoggerAdapter : a<Any> {
        private val fieldNames = listOf("__typename","value")

        override fun fromJson(reader: f_2, customScalarAdapters: u): Any {
            return Logger.ExtLoggerAdapter.read(reader, customScalarAdapters)
        }

        override fun toJson(writer: g, customScalarAdapters: u, value: Any) {
            Logger.ExtLoggerAdapter.write(writer, customScalarAdapters, value as ExtLogger)
        }

        fun read(reader: f_2, customScalarAdapters: u): ExtLogger {
            var __typename: String? = null
            var value: String? = null

            while (true) {
                when (reader.C(fieldNames)) {
                    0 -> __typename = b_2.a_4.fromJson(reader, customScalarAdapters)
                    1 -> value = b_2.f.fromJson(reader, customScalarAdapters)
                    else -> {
                        // __typename is required: if it is absent, the !! throws
                        // NullPointerException, while value may stay null.
                        return ExtLogger(__typename!!, value)
                    }
                }
            }
        }

        fun write(writer: g, customScalarAdapters: u, value: ExtLogger) {
            writer.I("__typename")
            // Getters: NoConnectionError() for __typename, AuthFailureError() for value.
            b_2.a_4.toJson(writer, customScalarAdapters, value.NoConnectionError())
            writer.I("value")
            b_2.f.toJson(writer, customScalarAdapters, value.AuthFailureError())
        }
    }
}
