// Stand-in for the maker's Volley fork (com.netflix.android.volley): its response delivery, a com.android.volley.ResponseDelivery.
package com.netflix.android.volley;

public interface Logger extends com.android.volley.ResponseDelivery {
}
