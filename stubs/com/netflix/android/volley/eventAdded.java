// Stand-in for the maker's Volley fork (com.netflix.android.volley): its named RequestQueue, a com.android.volley.RequestQueue.
package com.netflix.android.volley;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.PriorityBlockingQueue;

/**
 * A queue whose network dispatchers come from the given dispatcher factory (any object with the
 * project's createDispatcher(queue, network, cache, delivery, name) method) or, without one, are
 * {@link send} threads. There is no cache dispatcher: every request goes over the network.
 */
public class eventAdded extends com.android.volley.RequestQueue {
    private final PriorityBlockingQueue<Request<?>> networkQueue = new PriorityBlockingQueue<>();
    private final JSONException cache;
    private final EventSender network;
    private final Logger delivery;
    private final String name;
    private final Object dispatcherFactory;
    private final sendPriority[] dispatchers;

    public eventAdded(JSONException cache, EventSender network, int threadPoolSize, Logger delivery, String name,
            Object dispatcherFactory) {
        super(cache, network, threadPoolSize, delivery);
        this.cache = cache;
        this.network = network;
        this.delivery = delivery;
        this.name = name;
        this.dispatcherFactory = dispatcherFactory;
        this.dispatchers = new sendPriority[threadPoolSize];
    }

    /** start */
    public void ParseError() {
        start();
    }

    /** add */
    public Request<?> NoConnectionError(Request<?> request) {
        add(request);
        return request;
    }

    @Override
    public void start() {
        stop();
        for (int i = 0; i < dispatchers.length; i++) {
            dispatchers[i] = createDispatcher(networkQueue, name + "-" + i);
            dispatchers[i].start();
        }
    }

    @Override
    public void stop() {
        super.stop();
        for (int i = 0; i < dispatchers.length; i++) {
            if (dispatchers[i] != null) {
                dispatchers[i].quit();
                dispatchers[i] = null;
            }
        }
    }

    /**
     * Unlike Volley's RequestQueue.add, this never records the request in the queue's set of
     * current requests, so the inherited cancelAll finds and cancels none of the requests added
     * here.
     */
    @Override
    public <T> com.android.volley.Request<T> add(com.android.volley.Request<T> request) {
        request.setRequestQueue(this);
        request.setSequence(getSequenceNumber());
        request.addMarker("add-to-queue");
        networkQueue.add((Request<?>) request);
        return request;
    }

    private sendPriority createDispatcher(BlockingQueue<Request<?>> queue, String dispatcherName) {
        if (dispatcherFactory == null) {
            return new send(queue, network, cache, delivery, dispatcherName);
        }
        try {
            Method create = dispatcherFactory.getClass().getMethod("createDispatcher", BlockingQueue.class,
                    EventSender.class, JSONException.class, Logger.class, String.class);
            return (sendPriority) create.invoke(dispatcherFactory, queue, network, cache, delivery, dispatcherName);
        } catch (NoSuchMethodException | IllegalAccessException e) {
            throw new IllegalArgumentException("Not a dispatcher factory: " + dispatcherFactory.getClass().getName(), e);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new IllegalStateException(cause);
        }
    }
}
