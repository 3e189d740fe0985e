package com.netflix.nfgsdk.internal.graphql.data.fragment

import c.b.a.e.a
import c.b.a.e.b_2
import c.b.a.e.i
import c.b.a.e.t0.f_2
import c.b.a.e.t0.g
import c.b.a.e.u

/**
 * Type-condition strings in these adapters must match the inline fragments in
 * AchievementStatusFragment. Renaming one side without the other leaves the related field null on
 * every read.
 */
object FragmentAdapters {
  // Reads __typename first, then rewinds and reads each inline fragment whose type condition matches it.
  object ServerErrorAdapter : a<ServerError> {
    private val FIELD_NAMES = listOf("__typename")

    override fun fromJson(reader: f_2, customScalarAdapters: u): ServerError {
      var __typename: String? = null

      // Only index 0 keeps this loop going. If __typename repeats, the last value read wins.
      while (reader.C(FIELD_NAMES) == 0) {
        __typename = b_2.a_4.fromJson(reader, customScalarAdapters)
      }
      // A response without __typename fails here with IllegalStateException before any fragment is
      // read.
      check(__typename != null) { "__typename was not found" }

      reader.D()
      val unlocked: ServerError.ParseError? = if (i.a(i.c("NGPAchievement_Unlocked"), customScalarAdapters.f(), __typename)) {
        UnlockedErrorAdapter.fromJson(reader, customScalarAdapters)
      } else {
        null
      }

      // Both checks test the same __typename, so a type matching neither condition leaves both
      // fields null.
      reader.D()
      val locked: ServerError.AuthFailureError? = if (i.a(i.c("NGPAchievement_Locked"), customScalarAdapters.f(), __typename)) {
        LockedErrorAdapter.fromJson(reader, customScalarAdapters)
      } else {
        null
      }

      return ServerError(
        __typename,
        unlocked,
        locked,
      )
    }

    /**
     * __typename is written before the fragment fields. A null fragment is skipped entirely rather
     * than written as null.
     */
    override fun toJson(writer: g, customScalarAdapters: u, value: ServerError) {
      writer.I("__typename")
      b_2.a_4.toJson(writer, customScalarAdapters, value.NoConnectionError())
      val unlocked = value.ParseError()
      if (unlocked != null) {
        UnlockedErrorAdapter.toJson(writer, customScalarAdapters, unlocked)
      }
      val locked = value.AuthFailureError()
      if (locked != null) {
        LockedErrorAdapter.toJson(writer, customScalarAdapters, locked)
      }
    }
  }

  object UnlockedErrorAdapter : a<ServerError.ParseError> {
    private val FIELD_NAMES = listOf("unlockedAt", "markedReadAt")

    override fun fromJson(reader: f_2, customScalarAdapters: u): ServerError.ParseError {
      var __unlockedAt: Any? = null
      var __markedReadAt: Any? = null

      // Any result other than 0 or 1 ends the loop, so the two fields may arrive in either order.
      while (true) {
        when (reader.C(FIELD_NAMES)) {
          0 -> __unlockedAt = b_2.e.fromJson(reader, customScalarAdapters)
          1 -> __markedReadAt = b_2.i.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing unlockedAt throws NullPointerException here, while markedReadAt may stay null.
      return ServerError.ParseError(
        __unlockedAt!!,
        __markedReadAt,
      )
    }

    override fun toJson(writer: g, customScalarAdapters: u, value: ServerError.ParseError) {
      writer.I("unlockedAt")
      b_2.e.toJson(writer, customScalarAdapters, value.ParseError())

      writer.I("markedReadAt")
      b_2.i.toJson(writer, customScalarAdapters, value.NetworkError())
    }
  }

  object LockedErrorAdapter : a<ServerError.AuthFailureError> {
    private val FIELD_NAMES = listOf("isHidden")

    override fun fromJson(reader: f_2, customScalarAdapters: u): ServerError.AuthFailureError {
      var __isHidden: Boolean? = null

      while (true) {
        when (reader.C(FIELD_NAMES)) {
          0 -> __isHidden = b_2.d.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A response without isHidden throws NullPointerException here.
      return ServerError.AuthFailureError(
        __isHidden!!,
      )
    }

    override fun toJson(writer: g, customScalarAdapters: u, value: ServerError.AuthFailureError) {
      writer.I("isHidden")
      b_2.d.toJson(writer, customScalarAdapters, value.JSONException())
    }
  }
}
