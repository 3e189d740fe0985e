package com.netflix.nfgsdk.internal.cloudsave.b

import com.netflix.android.api.cloudsave.CloudSaveStatus

/** The backend's list of the profile's slot ids. */
class ServerError(private val status: CloudSaveStatus, private val slotIds: List<String>) {
    fun AuthFailureError() = status
    fun NetworkError() = slotIds
}
