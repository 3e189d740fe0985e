/*
 * Converts a paging record, made of two required flags and two optional cursors, between JSON and
 * eventAdded. fromJson gathers the four fields into locals and then builds the object, and toJson
 * writes the same four fields back out.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import c.b.a.e.a
import c.b.a.e.b_2
import c.b.a.e.t0.f_2
import c.b.a.e.t0.g
import c.b.a.e.u

class PageInfo {
object PageInfoData : a<eventAdded> {
    private val RESPONSE_NAMES: List<String> = listOf("hasNextPage", "hasPreviousPage", "startCursor", "endCursor")

    override fun fromJson(reader: f_2, customScalarAdapters: u): eventAdded {
        var hasNextPage: Boolean? = null
        var hasPreviousPage: Boolean? = null
        var startCursor: String? = null
        var endCursor: String? = null
        // Reads fields until the reader reports a name outside RESPONSE_NAMES
        while (true) {
            // The branch numbers match the positions in RESPONSE_NAMES, so reordering that list
            // without renumbering these branches would store values in the wrong variables.
            when (reader.C(RESPONSE_NAMES)) {
                0 -> hasNextPage = b_2.d.fromJson(reader, customScalarAdapters)
                1 -> hasPreviousPage = b_2.d.fromJson(reader, customScalarAdapters)
                2 -> startCursor = b_2.f.fromJson(reader, customScalarAdapters)
                3 -> endCursor = b_2.f.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Both flags must have been read, or !! throws NullPointerException; a missing cursor
        // simply stays null.
        return eventAdded(hasNextPage!!, hasPreviousPage!!, startCursor, endCursor)
    }

    /**
     * Writes four name and value pairs in the order of RESPONSE_NAMES, and opens or closes no
     * enclosing object itself.
     */
    override fun toJson(writer: g, customScalarAdapters: u, value: eventAdded) {
        writer.I("hasNextPage")
        b_2.d.toJson(writer, customScalarAdapters, value.NetworkError())
        writer.I("hasPreviousPage")
        b_2.d.toJson(writer, customScalarAdapters, value.AuthFailureError())
        writer.I("startCursor")
        b_2.f.toJson(writer, customScalarAdapters, value.ParseError())
        writer.I("endCursor")
        b_2.f.toJson(writer, customScalarAdapters, value.JSONException())
    }
}
}
