/*
 * Registers and revokes a messaging token and reports messaging events as tracked analytics
 * events. Registration and revocation each suspend twice in turn: first for auth data delivered by
 * an agentRepository callback, then for the result of a callback-based request built with that
 * data. The public overrides run that whole sequence under withTimeoutOrNull and return a fixed
 * error result if it runs out. Event reporting is synchronous: it maps the event kind to a tracked
 * event, logs it through clLogger and turns any thrown exception into an error result.
 */
package com.netflix.games.d

import android.content.Context
import com.netflix.cl.Logger
import com.netflix.cl.model.event.discrete.DiscreteEventTracked
import com.netflix.cl.model.event.discrete.LocalNotificationScheduled
import com.netflix.cl.model.event.discrete.PushNotificationAcknowledged
import com.netflix.cl.model.event.discrete.PushNotificationDismissed
import com.netflix.cl.model.event.discrete.PushNotificationPresented
import com.netflix.cl.model.event.discrete.PushNotificationReceived
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

class ServerError private constructor(
        private val context: Context,
        private val agentRepository: com.netflix.mediaclient.service.NoConnectionError,
        private val clLogger: Logger,
        private val logger: com.netflix.games.b.NetworkError,
        private val tag: String,
        private val timeoutMillis: Long
) : com.netflix.games.b.NoConnectionError, NoConnectionError {
    /**
     * Fills in the tag and takes the timeout from
     * com.netflix.games.NoConnectionError.ParseError().
     */
    constructor(
            context: Context,
            agentRepository: com.netflix.mediaclient.service.NoConnectionError,
            clLogger: Logger,
            logger: com.netflix.games.b.NetworkError
    ) : this(
            context,
            agentRepository,
            clLogger,
            logger,
            "MessagingServiceImpl",
            com.netflix.games.NoConnectionError.ParseError()
    )

    /**
     * Fetches the messaging auth data through the agent repository.
     */
    private suspend fun fetchMessagingAuth(): com.netflix.nfgsdk.internal.graphql.a.AuthFailureError =
            suspendCancellableCoroutine { continuation ->
                agentRepository.ParseError(
                        com.netflix.mediaclient.service.msl.AuthFailureError::class.java
                ) { continuation.resume(it.ParseError()) }
            }

    /**
     * Registers [messagingToken] using the fetched messaging auth data.
     */
    private suspend fun registerMessagingToken(
            messagingToken: String?
    ): com.netflix.games.NetworkError<Unit, NoConnectionError.NetworkError> {
        NoConnectionError("registerMessagingToken(messagingToken=$messagingToken)")
        // The auth data must arrive before the request is built, because the request takes it as
        // an argument.
        val mslMessagingAuthData = fetchMessagingAuth()
        // Nothing here stops the request if withTimeoutOrNull cancels this coroutine. A result
        // that arrives later goes to a cancelled continuation, and that resume is ignored.
        return suspendCancellableCoroutine { continuation ->
            com.netflix.mediaclient.service.msg.NetworkError(
                    messagingToken,
                    context,
                    mslMessagingAuthData
            ) { result ->
                NoConnectionError("Invoked with result=$result")
                // The callback must fire at most once, because resuming the same continuation a
                // second time throws.
                continuation.resume(result)
            }.AuthFailureError()
        }
    }

    /**
     * Revokes [messagingToken] using the fetched messaging auth data.
     */
    private suspend fun revokeMessagingToken(
            messagingToken: String?
    ): com.netflix.games.NetworkError<Unit, NoConnectionError.AuthFailureError> {
        NoConnectionError("revokeMessagingToken(messagingToken=$messagingToken)")
        // The timeout set by the caller also covers this auth fetch. If the fetch takes most of
        // timeoutMillis, the revoke request has little time left.
        val mslMessagingAuthData = fetchMessagingAuth()
        return suspendCancellableCoroutine { continuation ->
            com.netflix.mediaclient.service.msg.JSONException(
                    messagingToken,
                    mslMessagingAuthData
            ) { result ->
                NoConnectionError("Invoked with result=$result")
                continuation.resume(result)
            }.ParseError()
        }
    }

    // Falls back to the given error when the call does not complete within timeoutMillis.
    override suspend fun NoConnectionError(
            messagingToken: String?
    ): com.netflix.games.NetworkError<Unit, NoConnectionError.NetworkError> =
            withTimeoutOrNull(timeoutMillis) { registerMessagingToken(messagingToken) }
                    ?: com.netflix.games.NetworkError.NoConnectionError(
                            NoConnectionError.NetworkError.JSONException.ParseError
                    )

    /**
     * This is the revoke counterpart of the override above, with its own error value on timeout.
     */
    override suspend fun AuthFailureError(
            messagingToken: String?
    ): com.netflix.games.NetworkError<Unit, NoConnectionError.AuthFailureError> =
            withTimeoutOrNull(timeoutMillis) { revokeMessagingToken(messagingToken) }
                    ?: com.netflix.games.NetworkError.NoConnectionError(
                            NoConnectionError.AuthFailureError.ParseError.AuthFailureError
                    )

    override fun AuthFailureError() = tag

    override fun JSONException() = logger

    override fun NoConnectionError(
            event: com.netflix.games.d.AuthFailureError,
            jsonData: String
    ): com.netflix.games.NetworkError<Unit, NoConnectionError.JSONException> {
        NoConnectionError("notifyMessagingEvent(messagingEvent=$event, jsonData=$jsonData)")
        // Any exception, whether from parsing jsonData, building the event or logging it, is
        // returned as an error result that wraps the throwable instead of being thrown.
        return runCatching {
            val currentTs = com.netflix.mediaclient.service.user.JSONException.AuthFailureError()
            val nflxHeader = com.netflix.nfgsdk.internal.g.JSONException(jsonData)
            // The when has one branch for each of the six event kinds, so each kind produces
            // exactly one logged event.
            val clMessagingEvent: DiscreteEventTracked =
                    when (event) {
                        com.netflix.games.d.AuthFailureError.RECEIVED ->
                            PushNotificationReceived(0, currentTs, nflxHeader)
                        com.netflix.games.d.AuthFailureError.PRESENTED ->
                            PushNotificationPresented(currentTs, nflxHeader)
                        com.netflix.games.d.AuthFailureError.ACKNOWLEDGED ->
                            PushNotificationAcknowledged(currentTs, nflxHeader)
                        com.netflix.games.d.AuthFailureError.DISMISSED ->
                            PushNotificationDismissed(currentTs, nflxHeader)
                        // IGNORED is logged with the same event type as DISMISSED, so the two
                        // cannot be told apart in the log.
                        com.netflix.games.d.AuthFailureError.IGNORED ->
                            PushNotificationDismissed(currentTs, nflxHeader)
                        com.netflix.games.d.AuthFailureError.SCHEDULED -> {
                            // Only SCHEDULED parses jsonData a second time, with a different
                            // parser, to get the two values that LocalNotificationScheduled needs.
                            val scheduledData = com.netflix.mediaclient.util.l10n.JSONException(jsonData)
                            LocalNotificationScheduled(
                                    scheduledData.AuthFailureError(),
                                    scheduledData.NoConnectionError(),
                                    currentTs,
                                    nflxHeader
                            )
                        }
                    }
            // The event is logged before success is returned, so an exception here makes the
            // method return an error result.
            clLogger.logEvent(clMessagingEvent)
            com.netflix.games.NetworkError.AuthFailureError(Unit)
        }.getOrElse { throwable ->
            com.netflix.games.NetworkError.NoConnectionError(
                    NoConnectionError.JSONException.JSONException(throwable)
            )
        }
    }
}
