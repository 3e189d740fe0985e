package com.netflix.mediaclient.service.user

import android.os.Handler
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.NetflixStatus

/**
 * Profile switch without a network: the PIN and the profile's ids can only come from the
 * backend, so the switch fails with no connectivity.
 */
class TimeoutError(
    handler: Handler,
    userAgent: UserAgentImpl,
    mslAgent: com.netflix.mediaclient.service.msl.AuthFailureError,
    loggingAgent: com.netflix.mediaclient.service.logging.ParseError
) : VolleyError(handler, userAgent, mslAgent, loggingAgent) {

    override fun NetworkError(profileId: String?, pin: String?, callback: UserAgentCallback?) {
        done(profileId, NetflixStatus(StatusCode.NO_CONNECTIVITY), null, callback)
    }
}
