// Stand-in for the maker's Volley fork (com.netflix.android.volley): the server answered with an error status.
package com.netflix.android.volley;

import com.android.volley.NetworkResponse;

public class ServerError extends VolleyError {
    public ServerError(NetworkResponse response) {
        super(response);
    }

    public ServerError() {
        super();
    }
}
