/*
 * Lists the download fields: id, createTimestamp, and a directDownload entry that nests the
 * base64Data field.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment.c

import c.b.a.e.l
import c.b.a.e.n
import c.b.a.e.r

import com.netflix.nfgsdk.internal.graphql.data.b.Logger
import com.netflix.nfgsdk.internal.graphql.data.b.TimeoutError
import com.netflix.nfgsdk.internal.graphql.data.b.canSendEvent

/**
 * A download entity.
 */
object EventSender {
    // The selections under the name the callers use.
    fun ParseError() = selections

  private val directDownloadFields: List<r> = listOf(
      l.a("base64Data", n.b(canSendEvent.JSONException.AuthFailureError()))
        .b()
    )

  /**
   * Inside this object a bare EventSender would name the object itself, so createTimestamp spells
   * out the full package path to reach the other EventSender. directDownload passes its type
   * unwrapped.
   */
  val selections: List<r> = listOf(
      l.a("id", n.b(Logger.ParseError.AuthFailureError()))
        .b(),
      l.a("createTimestamp", n.b(com.netflix.nfgsdk.internal.graphql.data.b.EventSender.AuthFailureError.NoConnectionError()))
        .b(),
      l.a("directDownload", TimeoutError.ParseError.ParseError())
        .apply { c(directDownloadFields) }
        .b()
    )
}
