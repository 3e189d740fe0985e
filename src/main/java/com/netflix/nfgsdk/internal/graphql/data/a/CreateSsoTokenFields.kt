package com.netflix.nfgsdk.internal.graphql.data.a

import c.b.a.e.l
import c.b.a.e.n
import c.b.a.e.r

object sendPriority {
    // The selections under the name the operation uses.
    fun NetworkError() = selections

  /**
   * This is a single createSSOToken field with no arguments or nested selections.
   */
  val selections: List<r> = listOf(`l`.a("createSSOToken",
      `n`.b(com.netflix.nfgsdk.internal.graphql.data.`b`.`canSendEvent`.JSONException.AuthFailureError())).b())
}
