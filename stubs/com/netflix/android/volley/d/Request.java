// Stand-in for the maker's Volley fork (com.netflix.android.volley.d): a cache that keeps nothing (toolbox NoCache).
package com.netflix.android.volley.d;

public class Request extends com.android.volley.toolbox.NoCache implements com.netflix.android.volley.JSONException {
    public Request() {
    }
}
