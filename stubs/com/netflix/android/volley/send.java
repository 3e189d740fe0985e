// Stand-in for the maker's Volley fork (com.netflix.android.volley): a named NetworkDispatcher of com.android.volley.
package com.netflix.android.volley;

import java.util.concurrent.BlockingQueue;

public class send extends com.android.volley.NetworkDispatcher implements sendPriority {
    @SuppressWarnings({"unchecked", "rawtypes"})
    public send(BlockingQueue<Request<?>> queue, EventSender network, JSONException cache, Logger delivery, String name) {
        // Every request in the queue is a fork Request, so the dispatcher can take them as Volley requests.
        super((BlockingQueue) queue, network, cache, delivery);
        setName(name);
    }
}
