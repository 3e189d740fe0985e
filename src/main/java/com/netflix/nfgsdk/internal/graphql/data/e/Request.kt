/*
 * Writes the aggregatedStatName variable, and reads and writes the LeaderboardCurrentPlayerEntry
 * reply in four nested adapters. ParseError handles data, NetworkError handles ngpLeaderboard,
 * JSONException handles its NGPLeaderboard fields, and AuthFailureError handles
 * currentPlayerEntry. Each __typename level reads and checks the type name, then calls D() on the
 * reader and hands it to the branch adapter. Writing follows the same shape and puts the branch
 * fields straight after __typename in the same object.
 */
package com.netflix.nfgsdk.internal.graphql.data.e

import c.b.a.e.a
import c.b.a.e.b_2
import c.b.a.e.i
import c.b.a.e.t0.f_2
import c.b.a.e.t0.g
import c.b.a.e.u
import com.netflix.nfgsdk.internal.graphql.data.NetworkError as CurrentPlayerEntryQuery
import com.netflix.nfgsdk.internal.graphql.data.fragment.SendAdapters

/**
 * Variables of GetAggregatedStatValue and the response adapters of LeaderboardCurrentPlayerEntry.
 */
class Request {
    object ResourceLocationType {
        /**
         * Static; writes only aggregatedStatName, through b_2.a_4.
         */
        @JvmStatic
        fun NoConnectionError(writer: g, customScalarAdapters: u,
                              value: com.netflix.nfgsdk.internal.graphql.data.AuthFailureError) {
            writer.I("aggregatedStatName")
            b_2.a_4.toJson(writer, customScalarAdapters, value.aggregatedStatName)
        }
    }

    // The response data: one optional ngpLeaderboard.
    object ParseError : a<CurrentPlayerEntryQuery.ParseError> {
        private val names = listOf("ngpLeaderboard")

        /**
         * Loops while the name lookup returns 0, and the first other result ends the loop. If
         * ngpLeaderboard never comes, the data holds null.
         */
        override fun fromJson(reader: f_2, customScalarAdapters: u): CurrentPlayerEntryQuery.ParseError {
            var ngpLeaderboard: CurrentPlayerEntryQuery.NetworkError_2? = null
            while (true) {
                when (reader.C(names)) {
                    0 -> ngpLeaderboard = b_2.b(b_2.c(NetworkError, true)).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return CurrentPlayerEntryQuery.ParseError(ngpLeaderboard)
        }

        /**
         * The ngpLeaderboard name is written even when its value is null.
         */
        override fun toJson(writer: g, customScalarAdapters: u, value: CurrentPlayerEntryQuery.ParseError) {
            writer.I("ngpLeaderboard")
            b_2.b(b_2.c(NetworkError, true)).toJson(writer, customScalarAdapters, value.ngpLeaderboard)
        }
    }

    // The leaderboard outcome: its NGPLeaderboard fields are read only for that typename.
    object NetworkError : a<CurrentPlayerEntryQuery.NetworkError_2> {
        private val names = listOf("__typename")

        /**
         * Only __typename is in names, so this loop reads nothing else.
         */
        override fun fromJson(reader: f_2, customScalarAdapters: u): CurrentPlayerEntryQuery.NetworkError_2 {
            var __typename: String? = null
            while (true) {
                when (reader.C(names)) {
                    0 -> __typename = b_2.a_4.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A reply without __typename throws IllegalStateException here, before any branch is
            // read.
            check(__typename != null) { "__typename was not found" }
            var onNGPLeaderboard: CurrentPlayerEntryQuery.OnNGPLeaderboard? = null
            // When the i.a check fails, onNGPLeaderboard stays null and the reader is not touched
            // again.
            if (i.a(i.c("NGPLeaderboard"), customScalarAdapters.f(), __typename)) {
                reader.D()
                onNGPLeaderboard = JSONException.fromJson(reader, customScalarAdapters)
            }
            return CurrentPlayerEntryQuery.NetworkError_2(__typename, onNGPLeaderboard)
        }

        override fun toJson(writer: g, customScalarAdapters: u, value: CurrentPlayerEntryQuery.NetworkError_2) {
            writer.I("__typename")
            b_2.a_4.toJson(writer, customScalarAdapters, value.__typename)
            // The NGPLeaderboard fields get no name of their own and are written right after
            // __typename. This matches how fromJson reads them from the same object.
            value.onNGPLeaderboard?.let { JSONException.toJson(writer, customScalarAdapters, it) }
        }
    }

    object JSONException : a<CurrentPlayerEntryQuery.OnNGPLeaderboard> {
        private val names = listOf("name", "currentPlayerEntry")

        override fun fromJson(reader: f_2, customScalarAdapters: u): CurrentPlayerEntryQuery.OnNGPLeaderboard {
            var name: String? = null
            var currentPlayerEntry: CurrentPlayerEntryQuery.CurrentPlayerEntry? = null
            while (true) {
                when (reader.C(names)) {
                    0 -> name = b_2.a_4.fromJson(reader, customScalarAdapters)
                    1 -> currentPlayerEntry = b_2.b(b_2.c(AuthFailureError, true)).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // name is required, so a reply without it throws NullPointerException here;
            // currentPlayerEntry may stay null.
            return CurrentPlayerEntryQuery.OnNGPLeaderboard(name!!, currentPlayerEntry)
        }

        override fun toJson(writer: g, customScalarAdapters: u, value: CurrentPlayerEntryQuery.OnNGPLeaderboard) {
            writer.I("name")
            b_2.a_4.toJson(writer, customScalarAdapters, value.name)
            writer.I("currentPlayerEntry")
            // The currentPlayerEntry name is written even when its value is null.
            b_2.b(b_2.c(AuthFailureError, true)).toJson(writer, customScalarAdapters, value.currentPlayerEntry)
        }
    }

    // The entry outcome: the leaderboard entry fragment is read only for NGPLeaderboard_Entry.
    object AuthFailureError : a<CurrentPlayerEntryQuery.CurrentPlayerEntry> {
        private val names = listOf("__typename")

        override fun fromJson(reader: f_2, customScalarAdapters: u): CurrentPlayerEntryQuery.CurrentPlayerEntry {
            var __typename: String? = null
            while (true) {
                when (reader.C(names)) {
                    0 -> __typename = b_2.a_4.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A missing __typename throws IllegalStateException, as in NetworkError.
            check(__typename != null) { "__typename was not found" }
            var leaderboardEntry: com.netflix.nfgsdk.internal.graphql.data.fragment.send? = null
            // Only for NGPLeaderboard_Entry is D() called and the fragment read by
            // SendAdapters.SendAdapter; otherwise leaderboardEntry stays null.
            if (i.a(i.c("NGPLeaderboard_Entry"), customScalarAdapters.f(), __typename)) {
                reader.D()
                leaderboardEntry = SendAdapters.SendAdapter.fromJson(reader, customScalarAdapters)
            }
            return CurrentPlayerEntryQuery.CurrentPlayerEntry(__typename, leaderboardEntry)
        }

        override fun toJson(writer: g, customScalarAdapters: u, value: CurrentPlayerEntryQuery.CurrentPlayerEntry) {
            writer.I("__typename")
            b_2.a_4.toJson(writer, customScalarAdapters, value.__typename)
            // The fragment fields follow __typename in the same object. Nothing more is written
            // when leaderboardEntry is null.
            value.leaderboardEntry?.let { SendAdapters.SendAdapter.toJson(writer, customScalarAdapters, it) }
        }
    }
}
