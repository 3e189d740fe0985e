/*
 * Lists page metadata fields, which ServerError reuses under its PageInfo type condition, plus a
 * nested ResourceLocationType selection of __typename and value.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment.c

import c.b.a.e.l
import c.b.a.e.n
import c.b.a.e.r

import com.netflix.nfgsdk.internal.graphql.data.b.canSendEvent
import com.netflix.nfgsdk.internal.graphql.data.b.eventAdded

object PageInfoFragment {
  /**
   * The two page flags wrap their type in n.b, while both cursors pass their type unwrapped.
   */
  val selections: List<r> = listOf(
      l.a("hasNextPage", n.b(eventAdded.NetworkError.AuthFailureError()))
        .b(),
      l.a("hasPreviousPage", n.b(eventAdded.NetworkError.AuthFailureError()))
        .b(),
      l.a("startCursor", canSendEvent.JSONException.AuthFailureError())
        .b(),
      l.a("endCursor", canSendEvent.JSONException.AuthFailureError())
        .b()
    )

  object ResourceLocationType {
    // __typename is wrapped in n.b here, but value is not.
    val selections: List<r> = listOf(
        l.a("__typename", n.b(canSendEvent.JSONException.AuthFailureError()))
          .b(),
        l.a("value", canSendEvent.JSONException.AuthFailureError())
          .b()
      )
    }
  }
