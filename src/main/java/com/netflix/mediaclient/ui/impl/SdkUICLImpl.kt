/*
 * Sends analytics events about the Netflix access button through the shared Logger. Each method
 * builds exactly one event and logs it right away, and the object keeps no state, so the calls can
 * happen in any order. The show and hide requests use the same event type and differ only in their
 * CommandValue.
 */
package com.netflix.mediaclient.ui.impl

import com.netflix.cl.Logger
import com.netflix.cl.model.AppView
import com.netflix.cl.model.CommandValue
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.Presented
import com.netflix.cl.model.event.discrete.game.ErrorOccurred
import com.netflix.cl.model.event.discrete.game.mobile.NetflixAccessButtonRequest
import com.netflix.cl.model.game.ErrorType

object SdkUICLImpl : SdkUICL {
    /**
     * The message is the only caller-supplied detail, and gamePlaySessionId may be null; it is
     * passed unchanged as playSessionId.
     */
    override fun logNetflixAccessButtonApiError(message: String, gamePlaySessionId: String?) {
        Logger.logEvent(
            event = ErrorOccurred(
                error = ErrorType.netflixAccessButtonApi,
                details = ErrorDetails(message, null, false, null, null),
                playSessionId = gamePlaySessionId
            )
        )
    }

    override fun logNetflixAccessButtonPresented() {
        Logger.logEvent(
            event = Presented(
                AppView.gameNetflixAccessButton,
                false,
                null
            )
        )
    }

    override fun logShowNetflixAccessButtonApi() {
        Logger.logEvent(
            event = NetflixAccessButtonRequest(
                null,
                null,
                CommandValue.ShowCommand,
                null
            )
        )
    }

    override fun logHideNetflixAccessButtonApi() {
        Logger.logEvent(
            event = NetflixAccessButtonRequest(
                null,
                null,
                CommandValue.HideCommand,
                null
            )
        )
    }
}
