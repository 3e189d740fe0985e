/*
 * Builds the selection tree for ngpLeaderboard from the inside out: entryFragmentFields feeds
 * currentPlayerEntry, that field and name form leaderboardEntryFields, those sit under the
 * NGPLeaderboard type condition in leaderboardFragmentFields, and that list finally nests under
 * ngpLeaderboard. Because object properties initialize top to bottom, each list must stay below
 * the lists it uses.
 */
package com.netflix.nfgsdk.internal.graphql.data.a

import c.b.a.e.k
import c.b.a.e.l
import c.b.a.e.m
import c.b.a.e.n
import c.b.a.e.r
import c.b.a.e.t

import com.netflix.nfgsdk.internal.graphql.data.b.getLocalLogger
import com.netflix.nfgsdk.internal.graphql.data.b.getLoggingSource

internal object NoConnectionError {
    // The selections under the name the operation uses.
    fun NetworkError() = selections

    private val entryFragmentFields = listOf(
        l.a("__typename", n.b(com.netflix.nfgsdk.internal.graphql.data.b.canSendEvent.JSONException.AuthFailureError()))
            .b(),
        m.a("NGPLeaderboard_Entry", listOf("NGPLeaderboard_Entry"))
            .b(com.netflix.nfgsdk.internal.graphql.data.fragment.c.valueOf.AuthFailureError()).a()
    )

    private val leaderboardEntryFields = listOf(
        l.a("name", n.b(com.netflix.nfgsdk.internal.graphql.data.b.Logger.ParseError.AuthFailureError())).b(),
        l.a("currentPlayerEntry",
            getLocalLogger.NoConnectionError.NoConnectionError())
            .c(entryFragmentFields).b()
    )

    private val leaderboardFragmentFields = listOf(
        l.a("__typename", n.b(com.netflix.nfgsdk.internal.graphql.data.b.canSendEvent.JSONException.AuthFailureError()))
        .b(),
        m.a("NGPLeaderboard", listOf("NGPLeaderboard"))
            .b(leaderboardEntryFields).a()
    )

    /**
     * The argument entry names leaderboardName twice, the same form as
     * ngpLeaderboard(leaderboardName: $leaderboardName) in LeaderboardInfoQuery's document. Unlike
     * that document, this tree asks for currentPlayerEntry instead of totalPlayerEntries.
     */
    @JvmStatic
    val selections: List<r> = listOf(
        l.a("ngpLeaderboard", getLoggingSource.ParseError.ParseError())
            .a(
            listOf(
                k("leaderboardName", t("leaderboardName")))
                )
            .c(leaderboardFragmentFields)
            .b()
    )
}
