/*
 * Writes one log line per allocation, holding its testId and cell. Nothing is stored, and an empty
 * list logs nothing.
 */
package com.netflix.nfgsdk.internal.j

import com.netflix.mediaclient.Log

/** Logs the synthetic test allocations the backend handed out. */
class NetworkError {
    object JSONException {
        private const val TAG = "DoSyntheticAllocation"

        fun NetworkError(allocations: List<com.netflix.nfgsdk.internal.graphql.data.JSONException.NoConnectionError>) {
            for (allocation in allocations) {
                Log.NetworkError(TAG, "allocation testId=${allocation.testId} cell=${allocation.cell}")
            }
        }
    }
}
