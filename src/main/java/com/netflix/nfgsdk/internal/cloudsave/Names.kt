package com.netflix.nfgsdk.internal.cloudsave

/** The cloud save that NetflixSdkImpl.cloudSave() builds. */
typealias AuthFailureError = CloudSaveImpl

/** A cloud-save failure as reported to CL: the slot id (or the status) and the cause. */
class CloudSaveException(slotIdOrStatus: String, cause: Throwable) : Exception(slotIdOrStatus, cause)

/** The one entry point of each request class, in the form CloudSaveImpl calls it. */
internal suspend fun com.netflix.nfgsdk.internal.cloudsave.c.SaveSlotRequest.execute() = ParseError()
internal suspend fun com.netflix.nfgsdk.internal.cloudsave.c.ReadSlotRequest.execute() = read()
internal suspend fun com.netflix.nfgsdk.internal.cloudsave.c.GetSlotIdsRequest.execute() = getSlotIds()
internal suspend fun com.netflix.nfgsdk.internal.cloudsave.c.ResolveConflictRequest.execute() = JSONException()
