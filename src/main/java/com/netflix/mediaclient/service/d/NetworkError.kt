package com.netflix.mediaclient.service.d

import com.netflix.mediaclient.servicemgr.NetflixDataRequest

/**
 * Sends data requests: true when the request was queued, false when it was held back or dropped.
 */
interface NetworkError {
    fun JSONException(request: NetflixDataRequest?): Boolean
}
