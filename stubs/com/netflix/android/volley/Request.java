// Stand-in for the maker's Volley fork (com.netflix.android.volley): its Request, a com.android.volley.Request.
package com.netflix.android.volley;

import com.android.volley.Response;

import java.net.HttpURLConnection;

public abstract class Request<T> extends com.android.volley.Request<T> {
    /** The fork's request priority. */
    public enum NoConnectionError {
        LOW, NORMAL, HIGH, IMMEDIATE
    }

    public Request(int method, String url, Response.ErrorListener listener) {
        super(method, url, listener);
    }

    /** Sees each connection the HTTP stack opens for this request, before the request is written. */
    public void NetworkError(HttpURLConnection connection) {
    }

    /** Errors reach the request as the fork's error types, keeping the response and the cause. */
    @Override
    protected com.android.volley.VolleyError parseNetworkError(com.android.volley.VolleyError error) {
        if (error instanceof VolleyError) {
            return error;
        }
        VolleyError forkError;
        if (error instanceof com.android.volley.ServerError) {
            forkError = new ServerError(error.networkResponse);
        } else if (error instanceof com.android.volley.NoConnectionError) {
            forkError = new com.netflix.android.volley.NoConnectionError();
        } else {
            forkError = new VolleyError(error.networkResponse);
        }
        Throwable cause = error.getCause() != null ? error.getCause() : error;
        forkError.initCause(cause);
        return forkError;
    }
}
