/*
 * Resolves a cloud-save conflict for one slot on the IO dispatcher, following the caller's chosen
 * resolution. The entry method logs the request, then runs AuthFailureError; any exception is
 * turned into a result through an inherited error helper. KEEP_REMOTE reads the REMOTE-state slot
 * and reports OK with its value. Other resolutions copy the conflict or local slot into a LOCAL
 * slot tagged with reqUuid. That copy then returns early, goes through a pending delete, or goes
 * through the inherited NetworkError(TAG, slot) path.
 */
package com.netflix.nfgsdk.internal.cloudsave.c

import android.content.Context
import com.netflix.android.api.cloudsave.CloudSave
import com.netflix.android.api.cloudsave.CloudSaveResolution
import com.netflix.android.api.cloudsave.CloudSaveStatus
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.cloudsave.db.Slot
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.netflix.nfgsdk.internal.cloudsave.db.JSONException as LocalState

internal class NoConnectionError(
  callerGuid: String,
  reqSlotId: String,
  userAgent: UserAgent,
  netflixSdk: com.netflix.nfgsdk.internal.valueOf,
  databaseManager: com.netflix.nfgsdk.internal.cloudsave.db.NoConnectionError,
  private val resolution: CloudSaveResolution,
  private val cloudSaveCl: com.netflix.nfgsdk.internal.cloudsave.d.NetworkError,
  private val reqUuid: String = ServerError.JSONException()
) : JSONException(callerGuid, reqSlotId, userAgent, netflixSdk, databaseManager) {
  /**
   * Private copies of the constructor arguments, so the methods below can read them directly.
   */
  private val callerGuid = callerGuid
  private val reqSlotId = reqSlotId
  private val userAgent = userAgent
  private val netflixSdk = netflixSdk
  private val databaseManager = databaseManager

  /**
   * Entry point: the whole resolution runs inside withContext(Dispatchers.IO), so callers may
   * suspend from any dispatcher.
   */
  suspend fun JSONException(): CloudSave.ResolveConflictResult {
    return withContext(Dispatchers.IO) {
      logResolution()
      val result = try {
        AuthFailureError()
      } catch (e: Exception) {
        // Any Exception thrown while resolving is caught here and passed with TAG, reqUuid and a
        // value from cloudSaveCl to the inherited helper.
        this@NoConnectionError.NoConnectionError(
          TAG,
          reqUuid,
          cloudSaveCl.NoConnectionError(),
          e
        )
      }
      // Both branches are cast to ResolveConflictResult, so the helper's return must be that type
      // or the cast throws.
      result as CloudSave.ResolveConflictResult
    }
  }

  private fun logResolution() {
    Log.NetworkError(
      TAG,
      "${callerGuid}, slotId: ${reqSlotId}, data: ${resolution.name}"
    )
  }

  /**
   * Applies the chosen resolution to the stored slot state.
   */
  suspend fun AuthFailureError(): CloudSave.ResolveConflictResult {
    // KEEP_REMOTE reads back the REMOTE-state slot after the database call above; a missing slot
    // gives OK with a null value.
    if (resolution == CloudSaveResolution.KEEP_REMOTE) {
      databaseManager.NetworkError(callerGuid, reqSlotId, LocalState.REMOTE.ordinal)
      val resolvedSlot = databaseManager.NoConnectionError(
        callerGuid,
        reqSlotId,
        LocalState.REMOTE.ordinal
      )
      return finishResolve(resolvedSlot?.AuthFailureError())
    }

    // When neither a CONFLICT nor a LOCAL slot exists, the result is still OK, with a null value.
    val slot = findSlot() ?: return finishResolve(null)

    // This runs on the new LOCAL copy before any branch below, so it also runs when the context
    // check returns early.
    NetworkError(slot)

    val context: Context = netflixSdk.gameAppContext.applicationContext
    if (ServerError.JSONException(context)) {
      return finishResolve(slot.AuthFailureError())
    }

    // When the slot's ServerError() check is true, a separate operation takes the slot, and its
    // status and errorDescription form the result with a null value.
    if (slot.ServerError()) {
      Log.NetworkError(TAG, "doing pending delete for local resolve case")
      val result = com.netflix.nfgsdk.internal.cloudsave.c.AuthFailureError(
        callerGuid,
        reqSlotId,
        userAgent,
        netflixSdk,
        databaseManager,
        cloudSaveCl
      ).AuthFailureError(
        TAG,
        slot
      )
      Log.NetworkError(TAG, "previousUpload result ${result.status}")
      return buildResolveResult(result.status, reqSlotId, null, result.errorDescription)
    }

    val result = NetworkError(TAG, slot)
    ServerError.JSONException(callerGuid, databaseManager)
    return result as CloudSave.ResolveConflictResult
  }

  /**
   * Builds an OK result through the overridden NetworkError, then calls ServerError.JSONException
   * with the caller and database.
   */
  private suspend fun finishResolve(
    slotValue: String?
  ): CloudSave.ResolveConflictResult {
    val result = NetworkError(CloudSaveStatus.OK, reqSlotId, slotValue) as CloudSave.ResolveConflictResult
    ServerError.JSONException(callerGuid, databaseManager)
    return result
  }

  /**
   * Looks up the conflicting slot, falling back to the local one, and returns a local copy
   * tagged with this request's id.
   */
  private suspend fun findSlot(): Slot? {
    // Prefers the CONFLICT-state slot and falls back to the LOCAL-state slot; the returned copy is
    // always in LOCAL state.
    var slot = databaseManager.NoConnectionError(
      callerGuid,
      reqSlotId,
      LocalState.CONFLICT.ordinal
    )
    if (slot == null) {
      slot = databaseManager.NoConnectionError(callerGuid, reqSlotId, LocalState.LOCAL.ordinal)
      if (slot == null) {
        return null
      }
    }
    return Slot(callerGuid, reqSlotId, slot.ParseError(), LocalState.LOCAL.ordinal, null, reqUuid, null)
  }

  override fun NetworkError(
    status: CloudSaveStatus,
    slotId: String?,
    slotValue: String?,
    e: com.netflix.nfgsdk.internal.cloudsave.db.ServerError?,
    errorDescription: String?
  ): CloudSave.CallbackResult {
    return buildResolveResult(status, slotId, slotValue, errorDescription)
  }

  private fun buildResolveResult(
    status: CloudSaveStatus,
    slotId: String?,
    slotValue: String?,
    errorDescription: String?
  ): CloudSave.ResolveConflictResult {
    // The final status comes from the raw status, slot id, caller guid and the current profile
    // guid.
    val newStatus = ServerError.AuthFailureError(
      status,
      slotId,
      callerGuid,
      userAgent.currentProfileGuid
    )
    // Each built result is also passed to cloudSaveCl with the resolution, slot and the final
    // status name.
    cloudSaveCl.ParseError(
      resolution,
      slotId,
      slotValue,
      newStatus.name
    )
    return CloudSave.ResolveConflictResult(newStatus, errorDescription);
  }

  companion object NetworkError {
    private const val TAG = "nf_cloudsave_OperationResolveConflict"
  }
}
