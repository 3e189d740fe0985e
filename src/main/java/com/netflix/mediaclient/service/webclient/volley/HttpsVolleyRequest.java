package com.netflix.mediaclient.service.webclient.volley;

import com.netflix.mediaclient.service.deviceauth.DeviceAuthAgent;
import com.netflix.mediaclient.servicemgr.NetflixDataRequest;

/**
 * A data request sent straight over HTTPS (not inside MSL). The network agent gives it its
 * timeout, the device auth and logging agents and the endpoint registry before queueing it.
 */
public abstract class HttpsVolleyRequest extends com.netflix.android.volley.Request<Object> implements NetflixDataRequest {
    protected DeviceAuthAgent deviceAuthAgent;
    protected com.netflix.mediaclient.service.logging.ParseError loggingAgent;
    protected com.netflix.mediaclient.service.deviceauth.NetworkError endpointRegistry;

    protected HttpsVolleyRequest(final int method, final String url) {
        super(method, url, null);
    }

    /** @return the request body (a JSON string or object), or null. */
    public abstract Object AuthFailureError();

    /** Sets the timeout and retries. */
    public final void AuthFailureError(final com.netflix.msl.client.h.ParseError retryPolicy) {
        setRetryPolicy(retryPolicy);
    }

    public final void AuthFailureError(final DeviceAuthAgent agent) {
        this.deviceAuthAgent = agent;
    }

    public final void ParseError(final com.netflix.mediaclient.service.logging.ParseError agent) {
        this.loggingAgent = agent;
    }

    public final void AuthFailureError(final com.netflix.mediaclient.service.deviceauth.NetworkError registry) {
        this.endpointRegistry = registry;
    }
}
