/*
 * Forwards each call to a fragment adapter and keeps no state of its own. The fields of
 * sendPriority and reinitForVppa are the leaderboardEntry and pageInfo adapter objects. The nested
 * functions of start and shouldSample pass their reader or writer, the custom scalar adapters and
 * the value unchanged to the snapshot and statOutcome adapters' fromJson and toJson.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import c.b.a.e.t0.f_2
import c.b.a.e.t0.g
import c.b.a.e.u

// The fragment adapters under the names the operation and fragment adapters call them by.

// leaderboardEntry
object sendPriority {
    @JvmField
    val NoConnectionError = SendAdapters.SendAdapter
}

// pageInfo
object reinitForVppa {
    @JvmField
    val NoConnectionError = PageInfo.PageInfoData
}

// snapshot
object start {
    object ParseError {
        object JSONException {
            fun JSONException(reader: f_2, customScalarAdapters: u): init =
                InitAdapters.InitAdapter.fromJson(reader, customScalarAdapters)

            fun NoConnectionError(writer: g, customScalarAdapters: u, value: init) =
                InitAdapters.InitAdapter.toJson(writer, customScalarAdapters, value)
        }
    }
}

// statOutcome
object shouldSample {
    object JSONException {
        fun ParseError(reader: f_2, customScalarAdapters: u): removeIfExclusiveContext =
            RemoveIfExclusiveContextAdapters.RemoveIfExclusiveContextAdapter.fromJson(reader, customScalarAdapters)

        fun AuthFailureError(writer: g, customScalarAdapters: u, value: removeIfExclusiveContext) =
            RemoveIfExclusiveContextAdapters.RemoveIfExclusiveContextAdapter.toJson(writer, customScalarAdapters, value)
    }
}
