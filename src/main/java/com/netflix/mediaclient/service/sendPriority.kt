/*
 * Runs the synthetic allocation agent. TimeoutError launches an IO coroutine that gets a Context,
 * passes it with this agent's ParseError() result to an allocation object, and calls its
 * AuthFailureError. Any exception is logged, and the agent reports through ParseError without
 * waiting.
 */
package com.netflix.mediaclient.service

import android.content.Context
import com.netflix.mediaclient.Log
import com.netflix.nfgsdk.internal.PlatformClientContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class sendPriority(
    clientContext: PlatformClientContext,
    dependencies: List<String>
) : JSONException(clientContext, dependencies) {

    override fun AuthFailureError(): String = "Synthetic Allocation Agent"

    override fun TimeoutError() {
        // The returned Job is not kept, so nothing here can cancel or await this work.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                Log.NetworkError("nf_synthetic_allocation", "Performing synthetic allocation")
                // Inside launch, bare this is the CoroutineScope, so this@sendPriority selects the
                // agent's own members.
                val context: Context = this@sendPriority.NoConnectionError().JSONException()
                com.netflix.nfgsdk.internal.j.JSONException(
                    context,
                    this@sendPriority.ParseError()
                ).AuthFailureError()
            } catch (e: Exception) {
                Log.AuthFailureError("nf_synthetic_allocation", e, "Synthetic allocation failed")
            }
        }
        ParseError(com.netflix.mediaclient.android.app.JSONException.NetworkError)
    }

    companion object NoConnectionError
}
