// Stand-in for the maker's Volley fork (com.netflix.android.volley): its network, a com.android.volley.Network.
package com.netflix.android.volley;

public interface EventSender extends com.android.volley.Network {
}
