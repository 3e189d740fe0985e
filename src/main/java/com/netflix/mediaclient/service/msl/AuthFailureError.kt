package com.netflix.mediaclient.service.msl

import com.netflix.mediaclient.service.Agent
import com.netflix.mediaclient.service.msl.volley.MSLVolleyRequest

/**
 * The MSL agent (agent name "msl"): carries MSL requests to the backend and knows which users the
 * MSL store holds.
 */
interface AuthFailureError : Agent {
    /** True if the MSL store holds the user of this profile guid. */
    fun NoConnectionError(profileGuid: String?): Boolean

    /** Attaches the MSL client to a request before it is queued. */
    fun AuthFailureError(request: MSLVolleyRequest<*>)

    /** Forgets the MSL user state (at logout). */
    fun Request()
}
