/*
 * Converts send entries, each with position, rank, statValue and a player, to and from JSON.
 * SendAdapter reads the four fields and hands player to PlayerAdapter through b_2.c(PlayerAdapter,
 * true). PlayerAdapter reads __typename, calls reader.D(), then reads the addContext fragment from
 * the same reader with AddContextAdapters.AddContextAdapter. When writing, PlayerAdapter puts
 * __typename first and lets AddContextAdapter add id and publicIdentity beside it.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import c.b.a.e.a
import c.b.a.e.b_2
import c.b.a.e.t0.f_2
import c.b.a.e.t0.g
import c.b.a.e.u

public object SendAdapters {
  public object SendAdapter : a<send> {
    private val RESPONSE_NAMES: List<String> = listOf("position", "rank", "statValue", "player")

    /**
     * All four fields are required; any one still null when the loop ends makes its !! throw
     * NullPointerException, so no partial send is built.
     */
    public override fun fromJson(reader: f_2, customScalarAdapters: u): send {
      var position: Int? = null
      var rank: Int? = null
      var statValue: Any? = null
      var player: send.ParseError? = null
      while (true) {
        when (reader.C(RESPONSE_NAMES)) {
          // position and rank are both read through b_2.b into Int? values.
          0 -> position = b_2.b.fromJson(reader, customScalarAdapters)
          1 -> rank = b_2.b.fromJson(reader, customScalarAdapters)
          2 -> statValue = b_2.e.fromJson(reader, customScalarAdapters)
          3 -> player =
              b_2.c(PlayerAdapter, true).fromJson(reader, customScalarAdapters)
          else -> return send(
            position!!,
            rank!!,
            statValue!!,
            player!!
          )
        }
      }
    }

    public override fun toJson(
      writer: g,
      customScalarAdapters: u,
      `value`: send,
    ) {
      writer.I("position")
      b_2.b.toJson(writer, customScalarAdapters, value.JSONException())
      writer.I("rank")
      b_2.b.toJson(writer, customScalarAdapters, value.NetworkError())
      writer.I("statValue")
      b_2.e.toJson(writer, customScalarAdapters, value.AuthFailureError())
      writer.I("player")
      b_2.c(PlayerAdapter, true).toJson(writer, customScalarAdapters, value.NoConnectionError())
    }
  }

  public object PlayerAdapter : a<send.ParseError> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Unlike RemoveIfExclusiveContextAdapter, this adapter makes no type check: the addContext
     * fragment is read for every typename.
     */
    public override fun fromJson(reader: f_2, customScalarAdapters: u): send.ParseError {
      var __typename: String? = null
      while (true) {
        when (reader.C(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a_4.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // checkNotNull throws IllegalStateException with this message when __typename never
      // appeared.
      val typename = checkNotNull(__typename) {
        "__typename was not found"
      }
      reader.D()
      // The result is never null, because AddContextAdapter either returns an addContext or throws
      // on a missing id.
      val addContext = AddContextAdapters.AddContextAdapter.fromJson(reader, customScalarAdapters)
      return send.ParseError(
        typename,
        addContext
      )
    }

    public override fun toJson(
      writer: g,
      customScalarAdapters: u,
      `value`: send.ParseError,
    ) {
      writer.I("__typename")
      b_2.a_4.toJson(writer, customScalarAdapters, value.JSONException())
      AddContextAdapters.AddContextAdapter.toJson(writer, customScalarAdapters, value.ParseError())
    }
  }
}
