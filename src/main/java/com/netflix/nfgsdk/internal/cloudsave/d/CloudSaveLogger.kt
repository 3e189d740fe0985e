/*
 * Adds to the request classes' logging interface the calls CloudSaveImpl makes.
 */
package com.netflix.nfgsdk.internal.cloudsave.d

import com.netflix.android.api.cloudsave.CloudSaveResolution
import com.netflix.android.api.cloudsave.CloudSaveStatus
import com.netflix.cl.model.game.CloudSaveReadType
import com.netflix.cl.model.game.CloudSaveWriteType

/** Cloud-save client logging, as CloudSaveImpl calls it. */
interface CloudSaveLogger : NetworkError {
    /**
     * The default arguments apply only to calls made through this interface type. Implementations
     * cannot redeclare them and may ignore totalChunks or transferId.
     */
    fun logWrite(io: CloudSaveWriteType, slotId: String?, totalChunks: Int?, bytes: ByteArray? = null)
    fun logWriteError(io: CloudSaveWriteType, slotId: String?, totalChunks: Int?, error: String, transferId: String? = null)
    fun logRead(io: CloudSaveReadType, slotId: String? = null)
    fun logReadError(io: CloudSaveReadType, slotId: String?, totalChunks: Int?, error: String)
    fun logResolve(resolution: CloudSaveResolution, slotId: String?)
    fun logResolveError(resolution: CloudSaveResolution, slotId: String?, totalChunks: Int?, error: String)
    /**
     * This method takes the status and the exception itself, rather than an error text.
     */
    fun logException(status: CloudSaveStatus, e: Throwable)
}
