// Stand-in for the maker's Volley fork (com.netflix.android.volley): no connection to the server.
package com.netflix.android.volley;

public class NoConnectionError extends VolleyError {
    public NoConnectionError() {
        super();
    }

    public NoConnectionError(Throwable cause) {
        super(cause);
    }
}
