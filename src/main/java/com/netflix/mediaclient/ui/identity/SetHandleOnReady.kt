package com.netflix.mediaclient.ui.identity

import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.playeridentity.network.SetHandleRequest
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body run once the service is ready: executes the request,
 * refreshes the profiles and hands the response to the waiting continuation.
 */
internal fun SetHandleRequest.setHandleOnReady(
    handle: String,
    userAgent: UserAgent,
    cont: Continuation<SetHandleRequest.Result>,
): suspend CoroutineScope.() -> Unit = {
    val result = this@setHandleOnReady.execute()
    Log.d("IdentityRepositoryImpl", "CheckHandleAvailabilityRequest $handle Response $result")
    userAgent.refreshProfiles(null)
    cont.resume(result)
}
