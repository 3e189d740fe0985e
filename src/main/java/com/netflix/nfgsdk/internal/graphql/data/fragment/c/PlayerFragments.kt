/*
 * Builds, once, a fixed list of GraphQL selections for a ranked leaderboard entry. It reads
 * position, rank, statValue and a nested player, whose own selections are __typename plus a group
 * tied to the NGPPlayer type name, and AuthFailureError hands out that list.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment.c

import c.b.a.e.l
import c.b.a.e.m
import c.b.a.e.n
import c.b.a.e.r

import com.netflix.nfgsdk.internal.graphql.data.b.`Platform$PlatformImpl`
import com.netflix.nfgsdk.internal.graphql.data.b.canSendEvent
import com.netflix.nfgsdk.internal.graphql.data.b.reinitForVppa
import com.netflix.nfgsdk.internal.graphql.data.b.removeIfExclusiveContext

/** Selections for a ranked leaderboard entry and its player. */
object valueOf {
    /**
     * Must stay above playerFields, because object properties initialize in declaration order and
     * playerFields reads this list.
     */
    private val playerTypeFragments: List<r> =
        listOf(
            l.a("__typename", n.b(canSendEvent.JSONException.AuthFailureError())).b(),
            m.a(
                "NGPPlayer",
                listOf("NGPPlayer"),
            ).b(VolleyError.NetworkError()).a(),
        )

    private val playerFields: List<r> =
        listOf(
            l.a("position", n.b(reinitForVppa.NoConnectionError.NoConnectionError())).b(),
            l.a("rank", n.b(reinitForVppa.NoConnectionError.NoConnectionError())).b(),
            l.a("statValue", n.b(removeIfExclusiveContext.NoConnectionError.AuthFailureError())).b(),
            l.a(
                "player",
                n.b(`Platform$PlatformImpl`.ParseError.AuthFailureError()),
            ).c(playerTypeFragments).b(),
        )

    /**
     * Returns the same list on every call rather than building a new one.
     */
    @JvmStatic
    fun AuthFailureError(): List<r> = playerFields
}
