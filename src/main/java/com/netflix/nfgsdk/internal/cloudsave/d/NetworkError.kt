package com.netflix.nfgsdk.internal.cloudsave.d

import com.netflix.android.api.cloudsave.CloudSaveResolution
import com.netflix.cl.model.game.CloudSaveReadType
import com.netflix.cl.model.game.CloudSaveWriteType
import com.netflix.nfgsdk.internal.cloudsave.db.Slot

/** Cloud-save client logging, as the request classes call it. */
interface NetworkError {
    fun ParseError(io: CloudSaveWriteType, slotId: String?, requestId: String?, statusName: String)
    fun ParseError(io: CloudSaveReadType, slotId: String?, requestId: String?, statusName: String)
    fun ParseError(resolution: CloudSaveResolution, slotId: String?, value: String?, statusName: String)
    fun NoConnectionError(io: CloudSaveReadType, slotId: String?, snapshotId: String?, statusName: String, data: String?)

    /** The game-play session id that error reports carry. */
    fun NoConnectionError(): String?

    fun AuthFailureError(slots: List<Slot>)
}
