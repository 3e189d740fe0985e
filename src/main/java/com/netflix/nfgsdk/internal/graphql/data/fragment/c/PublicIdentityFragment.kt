/*
 * Selects an id and a public identity. The identity nests __typename and a handle, and the handle
 * nests fullHandle, giving three levels built from the inside out.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment.c

import c.b.a.e.l
import c.b.a.e.n
import c.b.a.e.r

import com.netflix.nfgsdk.internal.graphql.data.b.GameAppVersion
import com.netflix.nfgsdk.internal.graphql.data.b.Logger
import com.netflix.nfgsdk.internal.graphql.data.b.SimpleOperation
import com.netflix.nfgsdk.internal.graphql.data.b.canSendEvent

/**
 * NetworkError returns the selections list itself.
 */
object VolleyError {
    // The selections under the name the callers use.
    fun NetworkError() = selections

  /**
   * fullHandle passes its type unwrapped.
   */
  private val handleFields: List<r> = listOf(
      l.a("fullHandle", canSendEvent.JSONException.AuthFailureError())
        .b()
    )

  /**
   * This reads handleFields, so it must follow that list, and selections in turn reads this list.
   */
  private val publicIdentityFields: List<r> = listOf(
      l.a("__typename", n.b(canSendEvent.JSONException.AuthFailureError()))
        .b(),
      l.a("handle", SimpleOperation.NoConnectionError.NoConnectionError())
        .apply { c(handleFields) }
        .b()
    )

  val selections: List<r> = listOf(
      l.a("id", n.b(Logger.ParseError.AuthFailureError()))
        .b(),
      l.a("publicIdentity", GameAppVersion.ParseError.ParseError())
        .apply { c(publicIdentityFields) }
        .b()
    )
}
