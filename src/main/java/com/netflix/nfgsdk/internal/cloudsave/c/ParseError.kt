/*
 * Answers a cloud-save get-slot-ids request for the profile whose guid the instance holds, running
 * on the IO dispatcher. Depending on a check against the SDK object, it either returns slot ids
 * read from the local database, or it runs a sync, fetches a server result, deletes remote
 * database rows the server no longer lists, and merges server and database ids. Every result
 * passes through sendResponse, which replaces the result when the active profile has changed and
 * emits a CL event with the final status.
 */
package com.netflix.nfgsdk.internal.cloudsave.c

import com.netflix.android.api.cloudsave.CloudSave
import com.netflix.android.api.cloudsave.CloudSaveStatus
import com.netflix.cl.model.game.CloudSaveReadType
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.cloudsave.db.JSONException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ParseError(
    private val callerGuid: String,
    private val userAgent: UserAgent,
    private val netflixSdk: com.netflix.nfgsdk.internal.valueOf,
    private val databaseManager: com.netflix.nfgsdk.internal.cloudsave.db.NoConnectionError,
    private val cloudSaveCl: com.netflix.nfgsdk.internal.cloudsave.d.NetworkError
) {

    companion object {
        private const val LOG_TAG = "nf_cloudsave_OperationGetIds"
    }

    /**
     * Returns early when ServerError.ParseError accepts the server status. Otherwise it takes the
     * REMOTE-type slot ids stored for this profile, removes each id the server reported, and
     * deletes the leftovers: database [a, b, c] and server [b, d] leave [a, c] to delete.
     */
    private suspend fun pruneStaleRemoteEntries(serverError: com.netflix.nfgsdk.internal.cloudsave.b.ServerError) {
        // nothing to prune for this sync status
        if (ServerError.ParseError(serverError.AuthFailureError())) return

        val currDbSlotIds = databaseManager.AuthFailureError(
            callerGuid,
            JSONException.REMOTE.ordinal
        ).toMutableList()
        val validServerSlotIds = serverError.NetworkError()

        for (slotId in validServerSlotIds) {
            currDbSlotIds.remove(slotId)
        }
        Log.NetworkError(
            LOG_TAG,
            "pruneStaleRemoteEntries pruned remote dbSlots: $currDbSlotIds"
        )

        // cleanup remote slots that are no longer present in the server response
        currDbSlotIds.forEach {
            databaseManager.AuthFailureError(
                callerGuid,
                it, JSONException.REMOTE.ordinal
            )
        }

    }

    /**
     * Runs before the try in getSlotIds, so an exception thrown here reaches the caller instead of
     * becoming an error result.
     */
    private suspend fun fetchRemoteIds() {
        Log.NetworkError(LOG_TAG, callerGuid)

        ServerError.JSONException(callerGuid, databaseManager)
    }

    private suspend fun allSlotIds(): List<String> {
        return databaseManager.NoConnectionError(callerGuid).distinct()
    }

    private suspend fun localSlotIds(): List<String> {
        // get unique slotIds from db for this profile
        val slotIds = allSlotIds()

        // fast return if no slot Id.
        if (slotIds.isEmpty()) return slotIds

        // Keeps an id only if a LOCAL-type row exists for it and that row's ServerError() is
        // false, so ids with only remote rows are dropped.
        return slotIds.filter {
            val slot = databaseManager.NoConnectionError(
                callerGuid,
                it, JSONException.LOCAL.ordinal
            )
            return@filter slot != null && !slot.ServerError()
        }
    }

    private fun sendResponse(
        status: CloudSaveStatus,
        data: List<String>
    ): CloudSave.GetSlotIdsResult {
        // check the user is still the same.
        val currentProfileGuid = userAgent.currentProfileGuid
        var retStatus = status
        var retData = data
        // If the profile changed during the request, the data is discarded and the caller receives
        // no ids.
        if (callerGuid != currentProfileGuid) {
            retStatus = CloudSaveStatus.ERROR_INTERRUPTED_BY_PROFILE_SWITCH
            retData = emptyList()
        }
        // Non-empty data upgrades a status accepted by ServerError.ParseError to OK. The same test
        // makes pruneStaleRemoteEntries skip pruning.
        if (callerGuid == currentProfileGuid && ServerError.ParseError(status) && data.isNotEmpty()) {
            retStatus = CloudSaveStatus.OK
        }
        // send cl event.
        cloudSaveCl.ParseError(
            CloudSaveReadType.getIds,
            null,
            null,
            retStatus.name
        )
        Log.NetworkError(LOG_TAG, "sendResponse: status: ${retStatus.name}, data: $retData")
        return CloudSave.GetSlotIdsResult(retData, retStatus)
    }

    /**
     * The status is derived from the exception and reported with the message and
     * cloudSaveCl.NoConnectionError(). Routing through sendResponse still applies the profile
     * check and emits the CL event.
     */
    private fun errorResponse(e: Exception): CloudSave.GetSlotIdsResult {
        val errorStatus = ServerError.JSONException(e)
        ServerError.JSONException(
            e.message,
            errorStatus,
            cloudSaveCl.NoConnectionError(),
            e
        )
        return sendResponse(errorStatus, emptyList())
    }

    suspend fun getSlotIds(): CloudSave.GetSlotIdsResult {
        return withContext(Dispatchers.IO,  {
            fetchRemoteIds()
            try {
                if (ServerError.JSONException(netflixSdk.NetworkError().JSONException())) {
                    // The response is built before the ServerError.JSONException call below, so it
                    // reflects database contents from before that call.
                    val localResult = sendResponse(
                        CloudSaveStatus.OK, localSlotIds()
                    )
                    ServerError.JSONException(callerGuid, databaseManager)
                    return@withContext localResult
                }
                // SYNC
                valueOf(
                    callerGuid,
                    userAgent,
                    netflixSdk,
                    databaseManager,
                    cloudSaveCl
                ).ParseError()

                // Prune remote slots in the DB that the server no longer reports.
                val serverError = com.netflix.nfgsdk.internal.cloudsave.b.NoConnectionError(
                    userAgent
                ).JSONException()

                // Pruning runs before the database ids are read, so stale remote rows are not
                // merged into the result.
                pruneStaleRemoteEntries(serverError)

                // Remove duplicates if any and return.
                val remoteSlotIds = databaseManager.ParseError(callerGuid)
                // Server ids come first, then database ids, and distinct keeps the first
                // occurrence of each: server [a, b] and database [b, c] give [a, b, c]. The status
                // comes from the server result.
                val result = sendResponse(
                    serverError.AuthFailureError(),
                    (serverError.NetworkError() + remoteSlotIds).distinct()
                )
                ServerError.JSONException(callerGuid, databaseManager)
                return@withContext result
            } catch (e: Exception) {
                // Any exception from the sync, the server fetch or the database calls becomes an
                // error result instead of propagating.
                return@withContext errorResponse(e)
            }
        })
    }
}
