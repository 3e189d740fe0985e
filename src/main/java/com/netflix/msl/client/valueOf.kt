package com.netflix.msl.client

import com.netflix.cl.Logger
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.ErrorOccurred
import com.netflix.cl.model.game.ErrorType

/** The CL logger of player lookups: a failed lookup becomes an identity error event of its game session. */
class valueOf : com.netflix.nfgsdk.internal.playeridentity.JSONException {
    override fun NoConnectionError(error: String, sessionInfo: String?) {
        Logger.logEvent(ErrorOccurred(ErrorType.identity, ErrorDetails(error, null, null, null, null), sessionInfo))
    }
}
