/*
 * Builds the selection list for ngpLeaderboard once, taking leaderboardName and asking for
 * __typename, name and playerCentricEntries. NetworkError() and the ngpLeaderboard property both
 * return that same list.
 */
package com.netflix.nfgsdk.internal.graphql.data.a

import c.b.a.e.k
import c.b.a.e.l
import c.b.a.e.m
import c.b.a.e.n
import c.b.a.e.r
import c.b.a.e.t

import com.netflix.nfgsdk.internal.graphql.data.b.NetflixAppPlatform
import com.netflix.nfgsdk.internal.graphql.data.b.getLoggingSource

object ServerError {
    // The selections under the name the operation uses.
    fun NetworkError() = ngpLeaderboard

  /**
   * This matches the lists in the Request object except for the entries field.
   * playerCentricEntries keeps maxEntries under its own name and reuses the same
   * NGPLeaderboard_EntriesConnection sub-selections, so all three lists ask for the same entry
   * fields.
   */
  private val ngpLeaderboardField: List<r> = listOf(l.a("ngpLeaderboard", getLoggingSource.ParseError.ParseError()).a(listOf(k("leaderboardName", t("leaderboardName")))).c(
          listOf(
          l.a("__typename", n.b(com.netflix.nfgsdk.internal.graphql.data.b.canSendEvent.JSONException.AuthFailureError())).b(),
                  m.a("NGPLeaderboard", listOf("NGPLeaderboard")).b(
          listOf(
          l.a("name", n.b(com.netflix.nfgsdk.internal.graphql.data.b.Logger.ParseError.AuthFailureError())).b(), 
          l.a("playerCentricEntries", NetflixAppPlatform.NetflixAppPlatformImpl.NetworkError.JSONException()).a(listOf(k("maxEntries", t("maxEntries")))).c(
          listOf(
          l.a("__typename", n.b(com.netflix.nfgsdk.internal.graphql.data.b.canSendEvent.JSONException.AuthFailureError())).b(),
                  m.a("NGPLeaderboard_EntriesConnection", listOf("NGPLeaderboard_EntriesConnection")).b(com.netflix.nfgsdk.internal.graphql.data.fragment.c.ServerError.NoConnectionError()).a()
        )
      ).b()
    )
  ).a()
    )
  ).b()
    )

  val ngpLeaderboard: List<r> get() = ngpLeaderboardField
}
