/*
 * Holds the selection list for the allocateSyntheticTests field, built once when the object loads,
 * and hands out that same instance through ParseError() and the allocateSyntheticTests property.
 */
package com.netflix.nfgsdk.internal.graphql.data.a

import c.b.a.e.k
import c.b.a.e.l
import c.b.a.e.n
import c.b.a.e.r
import c.b.a.e.t

import com.netflix.nfgsdk.internal.graphql.data.b.ReverseDelta

object ParseError {
    // The selections under the names the operation uses.
    val JSONException get() = this
    fun ParseError() = allocateSyntheticTests

  /**
   * A single entry for allocateSyntheticTests pairs its argument payload with appData and asks
   * only for testId and cell.
   */
  private val allocateSyntheticTestsSelections: List<r> = listOf(
          l.a("allocateSyntheticTests", n.a(n.b(ReverseDelta.ParseError.NetworkError()))).a(listOf(k("payload", t("appData")))).c(
          listOf(
          l.a("testId", n.b(com.netflix.nfgsdk.internal.graphql.data.b.reinitForVppa.NoConnectionError.NoConnectionError())).b(), 
          l.a("cell", n.b(com.netflix.nfgsdk.internal.graphql.data.b.reinitForVppa.NoConnectionError.NoConnectionError())).b()
  )).b()
  )

  val allocateSyntheticTests: List<r> get() = allocateSyntheticTestsSelections
}
