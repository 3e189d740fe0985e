// Stand-in for the maker's Volley fork (com.netflix.android.volley): its VolleyError, on com.android.volley 1.2.1.
package com.netflix.android.volley;

import com.android.volley.NetworkResponse;

public class VolleyError extends com.android.volley.VolleyError {
    public VolleyError() {
        super();
    }

    public VolleyError(NetworkResponse response) {
        super(response);
    }

    public VolleyError(String message) {
        super(message);
    }

    public VolleyError(String message, Throwable cause) {
        super(message, cause);
    }

    public VolleyError(Throwable cause) {
        super(cause);
    }
}
