package com.netflix.nfgsdk.internal.playeridentity

/** Where player lookups are reported to CL: a failed lookup with its reason and the game session it ran in. */
interface JSONException {
    fun NoConnectionError(error: String, sessionInfo: String?)
}
