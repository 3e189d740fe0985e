package com.netflix.mediaclient.ui.identity

import com.netflix.mediaclient.Log
import com.netflix.nfgsdk.internal.playeridentity.network.CheckHandleAvailabilityRequest
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body run once the service is ready: executes the request,
 * logs the response and hands it to the waiting continuation.
 */
internal fun CheckHandleAvailabilityRequest.checkHandleAvailabilityOnReady(
    handle: String,
    cont: Continuation<CheckHandleAvailabilityRequest.Result>,
): suspend CoroutineScope.() -> Unit = {
    val result = this@checkHandleAvailabilityOnReady.execute()
    Log.d("IdentityRepositoryImpl", "CheckHandleAvailabilityRequest $handle Response $result")
    cont.resume(result)
}
