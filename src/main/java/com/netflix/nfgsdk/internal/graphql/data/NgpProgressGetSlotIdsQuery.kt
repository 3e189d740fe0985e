/*
 * Describes a GraphQL query with no variables that fetches, for each progress slot, its
 * slotClientId and the id of its current snapshot. The class returns the query text, name and
 * fixed id, and serializeVariables writes nothing because the text declares no variables. Results
 * are modeled as JSONException, the data root holding a non-null slot list. Each slot is an
 * AuthFailureError that points at a NoConnectionError snapshot. Their equals and hashCode compare
 * every field, and toString prints each type under its GraphQL name.
 */
package com.netflix.nfgsdk.internal.graphql.data

import c.b.a.e.b_2
import c.b.a.e.j0
import c.b.a.e.l
import com.apollographql.apollo3.api.CompiledField
import c.b.a.e.n0
import c.b.a.e.t0.g
import c.b.a.e.u
import com.netflix.nfgsdk.internal.graphql.data.b.GameTextLocale
import com.netflix.nfgsdk.internal.graphql.data.e.dumpEvent
import com.netflix.nfgsdk.internal.graphql.data.Logger.JSONException as Data
import com.netflix.nfgsdk.internal.graphql.data.Logger.AuthFailureError as NgpProgressSlot
import com.netflix.nfgsdk.internal.graphql.data.Logger.NoConnectionError as CurrentSnapshot

class Logger : n0<Logger.JSONException> {
  override fun document(): String = "query NgpProgressGetSlotIds { ngpProgress_slots { slotClientId currentSnapshot { id } } }"

  override fun name(): String = "NgpProgressGetSlotIds"

  override fun id(): String = "a0a7ce45a6819bfa80189e8bd148a258da1f053a3dd9bb85814fe54905fbd5da"

  override fun adapter(): c.b.a.e.a<Data> = b_2.d(dumpEvent.AuthFailureError.NetworkError_3, false)

  /**
   * Nothing to write: the document declares no variables and the class has no fields, so every
   * instance serializes identically.
   */
  override fun serializeVariables(writer: g, customScalarAdapters: u) {
  }

  override fun rootField(): CompiledField {
    val builder = l.a("data", GameTextLocale.NoConnectionError.JSONException())
    val logger = com.netflix.nfgsdk.internal.graphql.data.a.Logger.NetworkError
    builder.c(com.netflix.nfgsdk.internal.graphql.data.a.Logger.AuthFailureError())
    return builder.b()
  }

  /**
   * A snapshot is identified only by its non-null id, so two snapshots with equal ids are equal
   * and hash alike.
   */
  class NoConnectionError(val id: String) {
    fun NetworkError() = id
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      } else if (other !is CurrentSnapshot) {
        return false
      } else if (id != other.id) {
        return false
      }
      return true
    }

    override fun hashCode(): Int = this.id.hashCode()

    override fun toString(): String = "CurrentSnapshot(id=${this.id})"
  }

  /**
   * The slot list is non-null here, so hashCode calls it directly with no null fallback, and an
   * empty list is a valid result distinct from a missing one.
   */
  class JSONException(val ngpProgress_slots: List<NgpProgressSlot>) : j0.a {
    fun NoConnectionError() = ngpProgress_slots
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      } else if (other !is Data) {
        return false
      } else if (ngpProgress_slots != other.ngpProgress_slots) {
        return false
      }
      return true
    }

    override fun hashCode(): Int = this.ngpProgress_slots.hashCode()

    override fun toString(): String = "Data(ngpProgress_slots=${this.ngpProgress_slots})"
  }

  class AuthFailureError(val slotClientId: String, val currentSnapshot: CurrentSnapshot) {
    fun JSONException() = slotClientId
    fun AuthFailureError() = currentSnapshot
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      } else if (other !is NgpProgressSlot) {
        return false
      } else if (slotClientId != other.slotClientId) {
        return false
      } else if (currentSnapshot != other.currentSnapshot) {
        return false
      }
      return true
    }

    /**
     * Combines the two fields with multiplier 31: slotClientId "a" (hash 97) with a snapshot whose
     * id is "b" (hash 98) gives 97 * 31 + 98 = 3105.
     */
    override fun hashCode(): Int {
      val result = this.slotClientId.hashCode() * 31
      return result + this.currentSnapshot.hashCode()
    }

    override fun toString(): String =
        "NgpProgress_slot(slotClientId=${this.slotClientId}, currentSnapshot=${this.currentSnapshot})"
  }

  companion object
}
