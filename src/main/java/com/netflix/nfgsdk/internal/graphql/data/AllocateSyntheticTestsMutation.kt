/*
 * Wraps a GraphQL mutation that sends one SyntheticAllocationPayload as $appData and reads back a
 * list of entries, each with a testId and a cell. The class supplies the mutation text, its name
 * and a fixed id. It writes its variable by passing itself to ParseError.NetworkError in the e
 * package. Results land in ParseError, whose nullable list holds NoConnectionError entries
 * carrying both Int values. Two instances are equal exactly when their appData values are equal.
 */
package com.netflix.nfgsdk.internal.graphql.data

import c.b.a.e.b_2
import c.b.a.e.f0
import c.b.a.e.j0
import c.b.a.e.l
import com.apollographql.apollo3.api.CompiledField
import c.b.a.e.t0.g
import c.b.a.e.u
import com.netflix.nfgsdk.internal.graphql.data.b.Operation
import com.netflix.nfgsdk.internal.graphql.data.JSONException as AllocateSyntheticTestsMutation
import com.netflix.nfgsdk.internal.graphql.data.JSONException.ParseError as Data
import com.netflix.nfgsdk.internal.graphql.data.JSONException.NoConnectionError as AllocateSyntheticTest

class JSONException(val appData: Operation) : f0<AllocateSyntheticTestsMutation.ParseError> {
  fun AuthFailureError() = appData
  /**
   * The backslashes keep $appData as literal GraphQL text rather than Kotlin string interpolation;
   * the mutation requires a non-null SyntheticAllocationPayload.
   */
  override fun document(): String = "mutation AllocateSyntheticTests(\$appData: SyntheticAllocationPayload!) { allocateSyntheticTests(payload: \$appData) { testId cell } }"

  override fun name(): String = "AllocateSyntheticTests"

  override fun id(): String = "ed94fb2a43d728cd0a2b463bf28e584825fa2c55d4aa4a619489edf283f45ffb"

  override fun adapter(): c.b.a.e.a<Data> = b_2.d(com.netflix.nfgsdk.internal.graphql.data.e.JSONException.NoConnectionError.NetworkError_3, false)

  override fun serializeVariables(writer: g, customScalarAdapters: u) {
    val session = com.netflix.nfgsdk.internal.graphql.data.e.ParseError.NetworkError
    com.netflix.nfgsdk.internal.graphql.data.e.ParseError.NetworkError(writer, customScalarAdapters, this)
  }

  override fun rootField(): CompiledField {
    val builder = l.a("data", com.netflix.nfgsdk.internal.graphql.data.b.getSession.ParseError.NoConnectionError())
    val e = com.netflix.nfgsdk.internal.graphql.data.a.ParseError.JSONException
    builder.c(com.netflix.nfgsdk.internal.graphql.data.a.ParseError.ParseError())
    return builder.b()
  }

  /**
   * Equality and hashCode both rest on appData alone, so two mutations built from equal payloads
   * behave as the same key in hashed collections.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    } else if (other !is AllocateSyntheticTestsMutation) {
      return false
    } else if (appData != other.appData) {
      return false
    }
    return true
  }

  override fun hashCode(): Int = this.appData.hashCode()

  override fun toString(): String = "AllocateSyntheticTestsMutation(appData=${this.appData})"

  /**
   * As data classes, this type and ParseError get equals, hashCode and toString over all
   * constructor fields, unlike the hand-written ones elsewhere.
   */
  data class NoConnectionError(val testId: Int, val cell: Int) {
    fun ParseError() = testId
    fun AuthFailureError() = cell
  }

  /**
   * The list is nullable, so a reply lacking allocateSyntheticTests can be held as null rather
   * than as an empty list.
   */
  data class ParseError(val allocateSyntheticTests: List<AllocateSyntheticTest>?) : j0.a {
    fun JSONException() = allocateSyntheticTests
  }

  companion object
}
