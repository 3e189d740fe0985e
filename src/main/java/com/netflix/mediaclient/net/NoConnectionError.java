/*
 * Supplies network objects through the JSONException interface: a bare HttpURLConnection for a
 * URL, a NetworkError wrapper for a URL string with headers and tag, and an eventAdded built
 * around a main-thread Handler.
 */
package com.netflix.mediaclient.net;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.netflix.android.volley.EventSender;
import com.netflix.android.volley.eventAdded;
import com.netflix.android.volley.values;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

public final class NoConnectionError implements JSONException {
    private final Context context;

    public NoConnectionError(Context context) {
        this.context = context;
    }

    @Override
    public final HttpURLConnection NoConnectionError(URL url) throws IOException {
        // The connection is created but not yet connected, so the caller can still configure it.
        return (HttpURLConnection) url.openConnection();
    }

    @Override
    public final com.netflix.msl.client.b.JSONException NoConnectionError(String url, Map<String, String> headers, Object tag) throws IOException {
        // Each call opens a separate connection; nothing is reused.
        return new NetworkError(url, headers, tag);
    }

    @Override
    public final eventAdded JSONException(com.netflix.android.volley.JSONException source, EventSender eventSender, String name) {
        AuthFailureError authFailureError = new AuthFailureError();
        // Responses are delivered on the main thread
        return new eventAdded(source, eventSender, 4, new values(new Handler(Looper.getMainLooper())), name, authFailureError);
    }
}
