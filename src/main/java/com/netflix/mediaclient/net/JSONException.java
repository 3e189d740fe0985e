package com.netflix.mediaclient.net;

import com.netflix.android.volley.EventSender;
import com.netflix.android.volley.eventAdded;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

/**
 * The network manager: opens connections and HTTP exchanges and builds request queues.
 */
public interface JSONException {
    /** @return a connection to the URL, not yet connected. */
    HttpURLConnection NoConnectionError(URL url) throws IOException;

    /** @return a new HTTP exchange (a POST of the body written to it) with these headers. */
    com.netflix.msl.client.b.JSONException NoConnectionError(String url, Map<String, String> headers, Object tag) throws IOException;

    /** @return a new request queue of that name over the cache and network. */
    eventAdded JSONException(com.netflix.android.volley.JSONException cache, EventSender network, String name);
}
