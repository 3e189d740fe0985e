// Stand-in for the maker's Volley fork (com.netflix.android.volley): a network dispatcher thread as the queue runs it.
package com.netflix.android.volley;

public interface sendPriority {
    void start();

    void quit();
}
