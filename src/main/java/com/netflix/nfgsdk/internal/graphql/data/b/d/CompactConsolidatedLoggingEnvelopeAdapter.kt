/*
 * Adapts CompactConsolidatedLoggingEnvelope to and from a plain JSON string: fromJson wraps the
 * string it reads via ParseError.ParseError and throws on a null read, and toJson writes back the
 * string from ParseError().
 */
package com.netflix.nfgsdk.internal.graphql.data.b.d

import c.b.a.e.a
import c.b.a.e.t0.f_2
import c.b.a.e.t0.g
import c.b.a.e.u
import com.netflix.nfgsdk.internal.graphql.data.b.CompactConsolidatedLoggingEnvelope

object CompactConsolidatedLoggingEnvelopeAdapter : a<CompactConsolidatedLoggingEnvelope> {
    override fun fromJson(reader: f_2, customScalarAdapters: u): CompactConsolidatedLoggingEnvelope {
        val value = reader.nextString()!!
        return CompactConsolidatedLoggingEnvelope.ParseError.ParseError(value)
    }

    override fun toJson(writer: g, customScalarAdapters: u, value: CompactConsolidatedLoggingEnvelope) {
        writer.y(value.ParseError())
    }
}
