/*
 * Describes the ngpProgress_saveSlot mutation and its three possible results: a slot conflict, a
 * successful save or a validation error. Data flows from the data argument into
 * saveResultSelections, which branches on __typename to currentSnapshotSelections,
 * slotResultSelections or descriptionSelections. Both snapshot paths end in a field list for
 * NGPProgress_Snapshot held in another object. Lists must stay declared after the lists they use.
 */
package com.netflix.nfgsdk.internal.graphql.data.a

import c.b.a.e.k
import c.b.a.e.l
import c.b.a.e.m
import c.b.a.e.n
import c.b.a.e.r
import c.b.a.e.t

import com.netflix.nfgsdk.internal.graphql.data.b.Exclusive
import com.netflix.nfgsdk.internal.graphql.data.b.InputKind
import com.netflix.nfgsdk.internal.graphql.data.b.addJsonSerializerToJson

// Compiled selection set of the ngpProgress_saveSlot mutation.
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER",
 "LocalVariableName", "RemoveExplicitTypeArguments", "PropertyName", "LocalVariableName")
object reinitForVppa {
  /**
   * Used for the currentSnapshot returned on a conflict; slotSnapshotSelections below holds the
   * same entries for the snapshot inside a saved slot.
   */
  private val snapshotSelections: List<r>  = listOf(
      l.a("__typename", n.b(com.netflix.nfgsdk.internal.graphql.data.b.canSendEvent.JSONException.AuthFailureError())).b(),
      m.a("NGPProgress_Snapshot",
      listOf("NGPProgress_Snapshot"))
      .b(com.netflix.nfgsdk.internal.graphql.data.fragment.c.EventSender.ParseError())
      .a()
  )

  private val currentSnapshotSelections: List<r>  = listOf(
      l.a("currentSnapshot",
    InputKind.JSONException.NoConnectionError())
    .c(snapshotSelections)
    .b()
  )

  private val slotSnapshotSelections: List<r>  = listOf(
      l.a("__typename", n.b(com.netflix.nfgsdk.internal.graphql.data.b.canSendEvent.JSONException.AuthFailureError())).b(),
      m.a("NGPProgress_Snapshot",
      listOf("NGPProgress_Snapshot"))
      .b(com.netflix.nfgsdk.internal.graphql.data.fragment.c.EventSender.ParseError())
      .a()
  )

  /**
   * After a successful save the slot reports slotClientId and currentSnapshot, giving the path
   * ngpProgress_saveSlot → NGPProgress_SaveSlotSuccess → slot → currentSnapshot →
   * NGPProgress_Snapshot.
   */
  private val slotFieldSelections: List<r>  = listOf(
      l.a("slotClientId", n.b(com.netflix.nfgsdk.internal.graphql.data.b.Logger.ParseError.AuthFailureError())).b(),
      l.a("currentSnapshot",
    n.b(InputKind.JSONException.NoConnectionError()))
    .c(slotSnapshotSelections)
    .b()
  )

  private val slotResultSelections: List<r>  = listOf(
      l.a("slot",
    n.b(Exclusive.ParseError.NoConnectionError()))
    .c(slotFieldSelections)
    .b()
  )

  private val descriptionSelections: List<r>  = listOf(
      l.a("description", com.netflix.nfgsdk.internal.graphql.data.b.canSendEvent.JSONException.AuthFailureError()).b()
  )

  /**
   * Each of the three result types brings its own list: a conflict yields only currentSnapshot,
   * success yields slot, and a validation error yields only description.
   */
  private val saveResultSelections: List<r>  = listOf(
      l.a("__typename", n.b(com.netflix.nfgsdk.internal.graphql.data.b.canSendEvent.JSONException.AuthFailureError())).b(),
      m.a("NGPProgress_SlotConflictError",
      listOf("NGPProgress_SlotConflictError"))
      .b(currentSnapshotSelections)
      .a(),
      m.a("NGPProgress_SaveSlotSuccess",
      listOf("NGPProgress_SaveSlotSuccess"))
      .b(slotResultSelections)
      .a(),
      m.a("NGPProgress_ValidationError",
      listOf("NGPProgress_ValidationError"))
      .b(descriptionSelections)
      .a()
  )

  /**
   * The data argument is a nested object whose keys differ from the names paired with them:
   * slotClientId takes slotName, currentSnapshotId takes snapShotId, crc32 takes crc, and the
   * inner data object's base64Data takes base64Data.
   */
  private val selections: List<r>  = listOf(
      l.a("ngpProgress_saveSlot",
    addJsonSerializerToJson.NetworkError.ParseError())
    .a(listOf(
      k("data", mapOf<String, Any>(
        "slotClientId" to t("slotName"),
        "currentSnapshotId" to t("snapShotId"),
        "crc32" to t("crc"),
        "data" to mapOf<String, Any>(
          "base64Data" to t("base64Data")
      ))
     )))
    .c(saveResultSelections)
    .b()
  )

  @JvmStatic
  fun ParseError(): List<r> = selections
}
