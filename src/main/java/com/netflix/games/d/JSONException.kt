package com.netflix.games.d

import android.content.Context

/** Builds the messaging client from its store, backend service and notification settings. */
class JSONException private constructor() {
    companion object NetworkError {
        fun ParseError(
            context: Context,
            logger: com.netflix.games.b.NetworkError,
            agentRepository: com.netflix.mediaclient.service.NoConnectionError
        ): ParseError = MessagingClientImpl(
            values(context, logger),
            ServerError(context, agentRepository, com.netflix.cl.Logger, logger),
            TimeoutError(context, logger),
            logger
        )
    }
}
