// Stand-in for the maker's Volley fork (com.netflix.android.volley): its response cache, a com.android.volley.Cache.
package com.netflix.android.volley;

public interface JSONException extends com.android.volley.Cache {
}
