/*
 * Implements the cloud save API by running each call (save, read, resolve conflict, list ids,
 * delete) as a coroutine on an IO scope, then handing the result to the caller's callback on the
 * main thread. Each call logs its start and checks that the platform is initialized and a profile
 * is selected. It then runs the matching request object with the current profile id. Any exception
 * becomes an error result, and the status is reported as a profile switch if the active profile
 * changed during the request. The user agent comes from an initialization listener, which also
 * starts the database and registers a logout listener that swaps the scope so calls still running
 * are cancelled.
 */
package com.netflix.nfgsdk.internal.cloudsave

import com.netflix.android.api.cloudsave.CloudSave
import com.netflix.android.api.cloudsave.CloudSaveResolution
import com.netflix.android.api.cloudsave.CloudSaveStatus
import com.netflix.android.api.cloudsave.CloudSaveStatus.ERROR_INTERRUPTED_BY_PROFILE_SWITCH
import com.netflix.android.api.cloudsave.CloudSaveStatus.ERROR_PLATFORM_NOT_INITIALIZED
import com.netflix.android.api.cloudsave.CloudSaveStatus.ERROR_UNKNOWN
import com.netflix.android.api.cloudsave.CloudSaveStatus.ERROR_USER_PROFILE_NOT_SELECTED
import com.netflix.android.api.cloudsave.CloudSaveStatus.OK
import com.netflix.android.api.cloudsave.ExtendedSlotInfo
import com.netflix.android.api.cloudsave.SlotInfo
import com.netflix.cl.model.game.CloudSaveReadType
import com.netflix.cl.model.game.CloudSaveWriteType
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.ServiceManagerListener
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.service.user.UserStatusListener
import com.netflix.mediaclient.util.BuildConfig
import com.netflix.nfgsdk.internal.NetflixSdk
import com.netflix.nfgsdk.internal.cloudsave.c.DeleteSlotRequest
import com.netflix.nfgsdk.internal.cloudsave.c.GetSlotIdsRequest
import com.netflix.nfgsdk.internal.cloudsave.c.ReadSlotRequest
import com.netflix.nfgsdk.internal.cloudsave.c.ResolveConflictRequest
import com.netflix.nfgsdk.internal.cloudsave.c.SaveSlotRequest
import com.netflix.nfgsdk.internal.cloudsave.c.ServerError
import com.netflix.nfgsdk.internal.cloudsave.d.CloudSaveLogger
import com.netflix.nfgsdk.internal.cloudsave.db.CloudSaveRepository as CloudSaveDatabase
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Holds the state that all five calls share: the logger, the SDK handle, the user agent, the scope
 * and the database.
 */
class CloudSaveImpl(
    private val cloudSaveCl: CloudSaveLogger,
    private val netflixSdk: NetflixSdk
) : CloudSave {
    /**
     * Stays null until onInitialized runs, and profileStatus reports that null as
     * ERROR_PLATFORM_NOT_INITIALIZED, so no request is built before initialization.
     */
    var userAgent: UserAgent? = null

    /**
     * Volatile because onLogout replaces the scope while calls on other threads read it to launch
     * work; without it a call could keep launching on the cancelled scope.
     */
    @Volatile
    var scope: CoroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob())
        private set

    /**
     * Built at construction, but initialize() is only called from onInitialized, once the platform
     * is up.
     */
    val database = CloudSaveDatabase(netflixSdk.gameAppContext.applicationContext, cloudSaveCl)

    init {
        netflixSdk.getInitializationListenerHandler().addListener(object : ServiceManagerListener {
            override fun onInitializationFailed(status: Status) {
                Log.e("nf_cloudsave", "onInitializationFailed $status")
            }

            // The user agent must be stored before registerServerErrorListener runs, because that
            // method dereferences it with !!.
            override fun onInitialized(userAgent: UserAgent) {
                this@CloudSaveImpl.userAgent = userAgent
                database.initialize()
                Log.i("nf_cloudsave", "onInitialized")

                registerServerErrorListener()

                // Launched on the IO scope so the report does not run on the listener's thread;
                // with no previous request it only passes the database along.
                scope.launch {
                    ServerError.report(previousRequest = null, database = database)
                }
            }
        })
    }

    /** Cancels the requests in flight when the user signs out; later calls run on a fresh scope. */
    private inner class ServerErrorListener : UserStatusListener {
        override fun onLogin() {
        }

        /**
         * The new scope is published before the old one is cancelled, so a call made during logout
         * lands on the fresh scope instead of one that is already dead.
         */
        override fun onLogout(logoutReason: UserAgent.LogoutReason?) {
            val previousScope = scope
            scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
            // This exact message is matched in logFailure, so sign-out cancellations produce error
            // results but are not logged as failures.
            previousScope.cancel(CancellationException("user signed out"))
        }

        override fun onProfileChange(success: Boolean) {
        }
    }

    private fun registerServerErrorListener() {
        userAgent!!.addListener(ServerErrorListener())
    }

    override fun saveSlot(
        slotId: String,
        slotInfo: SlotInfo,
        callback: CloudSave.SaveSlotCallback
    ) {
        // The profile id starts empty and is only filled in once the profile check passes; the
        // catch block compares it against the current profile.
        scope.launch {
            var profileGuid = ""
            val result = try {
                // Logged inside the try, so an exception thrown while logging also becomes an
                // error result for the callback.
                cloudSaveCl.logWrite(
                    io = CloudSaveWriteType.saveSlot,
                    slotId = slotId,
                    totalChunks = null,
                    bytes = slotInfo.dataBytes
                )

                val status = profileStatus()
                if (status != OK) {
                    saveSlotError(status)
                } else {
                    // Captured before the request runs so that, if the request throws,
                    // statusForProfile can tell whether the user switched profiles meanwhile.
                    profileGuid = userAgent!!.currentProfileGuid!!
                    SaveSlotRequest(
                        profileGuid, slotId, userAgent!!,
                        netflixSdk, database, slotInfo, cloudSaveCl
                    )
                        .execute()
                }
            } catch (e: Exception) {
                val status = statusForProfile(profileGuid, ERROR_UNKNOWN)
                cloudSaveCl.logWriteError(
                    io = CloudSaveWriteType.saveSlot,
                    slotId = slotId,
                    totalChunks = null,
                    error = status.name,
                    transferId = null
                )
                logFailure("saveSlot(\"$slotId\") threw an exception", status, e)
                saveSlotError(status)
            }

            // Runs outside the try, so success, pre-check errors and caught exceptions all reach
            // the callback exactly once.
            runOnMain { callback.onResult(result) }
        }
    }

    private fun saveSlotError(status: CloudSaveStatus) = CloudSave.SaveSlotResult(status)
    /**
     * A failed read returns an ExtendedSlotInfo whose two fields are null instead of a null
     * object, so callers always get a result holder.
     */
    private fun readSlotError(status: CloudSaveStatus) =
        CloudSave.ReadSlotResult(ExtendedSlotInfo(null, null), status)

    private fun resolveConflictError(status: CloudSaveStatus) = CloudSave.ResolveConflictResult(status)
    /**
     * Callers pass an empty list here, so a failed listing reports zero slots rather than null.
     */
    private fun getSlotIdsError(status: CloudSaveStatus, slotIds: List<String>) =
        CloudSave.GetSlotIdsResult(slotIds, status)

    private fun deleteSlotError(status: CloudSaveStatus) = CloudSave.DeleteSlotResult(status)

    private fun logFailure(message: String, status: CloudSaveStatus, e: Throwable) {
        // Sign-out cancellations are expected, so they are neither logged nor sent to the
        // exception logger.
        if (e is CancellationException && e.message == "user signed out") return

        Log.e("nf_cloudsave", "$message: $e")

        // The full stack trace is printed only in debug builds; release builds get the one-line
        // error log.
        if (BuildConfig.DEBUG) {
            e.printStackTrace()
        }

        cloudSaveCl.logException(status, e)
    }

    /**
     * Reports a profile switch when the active profile is no longer the one the request started with.
     */
    private fun statusForProfile(profileGuid: String, status: CloudSaveStatus): CloudSaveStatus {
        // Example: a request starts on profile "A", the user switches to "B", and the request
        // throws. The status becomes ERROR_INTERRUPTED_BY_PROFILE_SWITCH, but stays ERROR_UNKNOWN
        // if "A" is still active.
        return if (profileGuid != userAgent!!.currentProfileGuid) {
            ERROR_INTERRUPTED_BY_PROFILE_SWITCH
        } else {
            status
        }
    }

    private fun profileStatus(): CloudSaveStatus {
        // Checked in this order: an uninitialized platform is reported before a missing profile,
        // and OK means both a user agent and a profile id are present.
        val userAgent = userAgent ?: return ERROR_PLATFORM_NOT_INITIALIZED
        return if (userAgent.currentProfileGuid == null) {
            ERROR_USER_PROFILE_NOT_SELECTED
        } else {
            OK
        }
    }

    // Delivers the result on the main thread, even if the calling coroutine is cancelled.
    private suspend fun runOnMain(block: suspend () -> Unit) {
        // A cancelled coroutine would throw on entering withContext before the block runs;
        // NonCancellable lets the callback still fire on the main thread after a logout cancels
        // the scope.
        withContext(NonCancellable) {
            withContext(Dispatchers.Main) {
                block()
            }
        }
    }

    override fun readSlot(slotId: String, callback: CloudSave.ReadSlotCallback) {
        scope.launch {
            // Unlike saveSlot, the read is logged before the try, so this logging call is outside
            // the error conversion below.
            cloudSaveCl.logRead(
                io = CloudSaveReadType.readId,
                slotId = slotId
            )

            var profileGuid = ""
            val result = try {
                val status = profileStatus()
                if (status != OK) {
                    readSlotError(status)
                } else {
                    profileGuid = userAgent!!.currentProfileGuid!!
                    // The request object does the actual read using the database and SDK; this
                    // method only adds the profile check and error mapping.
                    ReadSlotRequest(profileGuid, slotId, userAgent!!, netflixSdk, database, cloudSaveCl).execute()
                }
            } catch (e: Exception) {
                // The failure is logged before the read error here, the reverse of saveSlot's
                // order; both are reported either way.
                val status = statusForProfile(profileGuid, ERROR_UNKNOWN)
                logFailure("readSlot(\"$slotId\") threw an exception", status, e)
                cloudSaveCl.logReadError(
                    io = CloudSaveReadType.readId,
                    slotId = slotId,
                    totalChunks = null,
                    error = status.name
                )
                readSlotError(status)
            }

            runOnMain { callback.onResult(result) }
        }
    }

    override fun resolveConflict(
        slotId: String,
        resolution: CloudSaveResolution,
        callback: CloudSave.ResolveConflictCallback
    ) {
        scope.launch {
            // The chosen resolution is logged with the slot id both on entry and, in the catch
            // block, with the error status.
            cloudSaveCl.logResolve(
                resolution = resolution,
                slotId = slotId
            )

            var profileGuid = ""
            val result = try {
                val status = profileStatus()
                if (status != OK) {
                    resolveConflictError(status)
                } else {
                    profileGuid = userAgent!!.currentProfileGuid!!
                    // The request gets the resolution so it can act on the conflicting slot; the
                    // result comes straight from execute().
                    ResolveConflictRequest(
                        profileGuid, slotId, userAgent!!, netflixSdk,
                        database, resolution, cloudSaveCl
                    )
                        .execute()
                }
            } catch (e: Exception) {
                val status = statusForProfile(profileGuid, ERROR_UNKNOWN)
                logFailure("resolveConflict(\"$slotId\") threw an exception", status, e)
                cloudSaveCl.logResolveError(
                    resolution = resolution,
                    slotId = slotId,
                    totalChunks = null,
                    error = status.name
                )
                resolveConflictError(status)
            }

            runOnMain { callback.onResult(result) }
        }
    }

    override fun getSlotIds(callback: CloudSave.GetSlotIdsCallback) {
        scope.launch {
            var profileGuid = ""
            val result = try {
                // A slot id listing has no slot id, so the read log carries only the type, and the
                // error log below passes null for the slot id.
                cloudSaveCl.logRead(
                    io = CloudSaveReadType.getIds
                )

                val status = profileStatus()
                if (status != OK) {
                    getSlotIdsError(status, emptyList())
                } else {
                    profileGuid = userAgent!!.currentProfileGuid!!
                    // Needs no slot id: the request lists the ids for the captured profile.
                    GetSlotIdsRequest(profileGuid, userAgent!!, netflixSdk, database, cloudSaveCl).execute()
                }
            } catch (e: Exception) {
                val status = statusForProfile(profileGuid, ERROR_UNKNOWN)
                logFailure("getSlotIds() threw an exception", status, e)
                cloudSaveCl.logReadError(
                    io = CloudSaveReadType.getIds,
                    slotId = null,
                    totalChunks = null,
                    error = status.name
                )
                // Any failure, including a logout cancellation, yields an empty id list with the
                // mapped status.
                getSlotIdsError(status, emptyList())
            }

            runOnMain { callback.onResult(result) }
        }
    }

    override fun deleteSlot(slotId: String, callback: CloudSave.DeleteSlotCallback) {
        scope.launch {
            var profileGuid = ""
            // As in readSlot, the start is logged before the try, so only the profile check and
            // the request are covered by the error conversion.
            cloudSaveCl.logWrite(
                io = CloudSaveWriteType.deleteSlot,
                slotId = slotId,
                totalChunks = null
            )
            val result = try {
                val status = profileStatus()
                if (status != OK) {
                    deleteSlotError(status)
                } else {
                    profileGuid = userAgent!!.currentProfileGuid!!
                    // The delete is scoped to the profile captured just above, so a later profile
                    // switch can be detected if it throws.
                    DeleteSlotRequest(profileGuid, slotId, userAgent!!, netflixSdk, database, cloudSaveCl).execute()
                }
            } catch (e: Exception) {
                // The same profile check as the other calls turns an exception after a switch into
                // ERROR_INTERRUPTED_BY_PROFILE_SWITCH.
                val status = statusForProfile(profileGuid, ERROR_UNKNOWN)
                logFailure("deleteSlot(\"$slotId\") threw an exception", status, e)

                cloudSaveCl.logWriteError(
                    io = CloudSaveWriteType.deleteSlot,
                    slotId = slotId,
                    totalChunks = null,
                    error = status.name
                )

                deleteSlotError(status)
            }

            // The delete result reaches the callback through the same non-cancellable main-thread
            // handoff as every other call.
            runOnMain { callback.onResult(result) }
        }
    }
}
