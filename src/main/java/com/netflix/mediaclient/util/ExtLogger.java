package com.netflix.mediaclient.util;

import java.util.Collection;
import java.util.Map;

/**
 * A map that keeps every value put for a key.
 */
public interface ExtLogger<K, V> extends Map<K, V> {
    /** Every value put for the key, in put order. */
    Collection<V> JSONException(K key);
}
