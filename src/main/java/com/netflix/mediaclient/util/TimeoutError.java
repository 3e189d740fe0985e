/*
 * Stores every value put for a key in an insertion-ordered LinkedHashMap of ArrayLists, so put
 * appends rather than replaces. The get and remove methods return only the newest value of a key.
 * The entrySet and values methods flatten all lists into new collections. Counts and key lookups
 * work per key, not per value. The putAll method copies whole value lists when the source is
 * another ExtLogger, and one value per key otherwise.
 */
package com.netflix.mediaclient.util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Insertion-ordered map that keeps every value put for a key; single-value lookups return the latest one.
 */
public final class TimeoutError<K, V> implements ExtLogger<K, V> {
    /**
     * Each list is created by put or putAll as an ArrayList; get and remove cast to ArrayList, so
     * any other collection type stored here would fail there.
     */
    private LinkedHashMap<K, Collection<V>> map = new LinkedHashMap();

    /**
     * Entry built by entrySet for one key/value pair; equality and hashing depend on both fields,
     * with null matching null.
     */
    static class SimpleEntry<K, V> implements Map.Entry<K, V> {
        private K key;
        private V value;

        public SimpleEntry(K key, V value) {
            this.key = key;
            this.value = value;
        }

        public K getKey() {
            return this.key;
        }

        public V getValue() {
            return this.value;
        }

        public V setValue(V value) {
            this.value = value;
            return value;
        }

        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // Exact class comparison, so no other Map.Entry implementation or subclass is ever
            // equal to a SimpleEntry.
            if (o == null || SimpleEntry.class != o.getClass()) {
                return false;
            }
            SimpleEntry simpleEntry = (SimpleEntry) o;
            K k = this.key;
            if (k != null ? k.equals(simpleEntry.key) : simpleEntry.key == null) {
                V v = this.value;
                if (v != null) {
                    return v.equals(simpleEntry.value);
                }
                if (simpleEntry.value != null) {
                    return false;
                }
                return true;
            }
            return false;
        }

        public int hashCode() {
            int hashCode;
            K k = this.key;
            int i = 0;
            if (k != null) {
                hashCode = k.hashCode();
            } else {
                hashCode = 0;
            }
            // Key hash times 31 plus value hash, with null counting as 0; key hash 2 and value
            // hash 5 give 67.
            int i2 = hashCode * 31;
            V v = this.value;
            if (v != null) {
                i = v.hashCode();
            }
            return i2 + i;
        }
    }

    public TimeoutError() {
    }

    public TimeoutError(int initialCapacity) {
        this.map = new LinkedHashMap(initialCapacity);
    }

    public void clear() {
        this.map.clear();
    }

    public boolean containsKey(Object object) {
        return this.map.containsKey(object);
    }

    public boolean containsValue(Object object) {
        for (Object o : this.map.keySet()) {
            Collection<V> values = this.map.get(o);
            if (values != null && values.contains(object)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Builds a new set in key order and then value order; because entries compare by key and
     * value, putting ("a",1) twice stores [1,1] but yields one entry here.
     */
    public Set<Map.Entry<K, V>> entrySet() {
        Set<Map.Entry<K, V>> entries = new LinkedHashSet();
        for (Map.Entry<K, Collection<V>> e : this.map.entrySet()) {
            for (V value : e.getValue()) {
                entries.add(new SimpleEntry<>(e.getKey(), value));
            }
        }
        return entries;
    }

    public V get(Object key) {
        Collection<V> list = this.map.get(key);
        // A key with an empty list returns null just like a missing key; putAll can store an empty
        // list when copying one.
        if (list == null || list.size() <= 0) {
            return null;
        }
        ArrayList<V> arrayList = (ArrayList<V>) list;
        // Newest value wins: put("a",1) then put("a",2) makes get("a") return 2.
        return arrayList.get(arrayList.size() - 1);
    }

    public boolean isEmpty() {
        return this.map.isEmpty();
    }

    /**
     * Returns the backing map's live key view, not a copy.
     */
    public Set<K> keySet() {
        return this.map.keySet();
    }

    /**
     * Never overwrites; returns the value just added, not a previous one.
     */
    public V put(K key, V value) {
        Collection<V> list = (Collection) this.map.get(key);
        if (list == null) {
            list = new ArrayList();
            this.map.put(key, list);
        }
        list.add(value);
        return value;
    }

    public void putAll(Map<? extends K, ? extends V> map) {
        if (map instanceof ExtLogger) {
            ExtLogger<K, V> extMap = (ExtLogger) map;
            for (K key : map.keySet()) {
                Collection<V> all = extMap.JSONException(key);
                Collection<V> localList = (Collection) this.map.get(key);
                // An existing key keeps its earlier values and gains the source's values after
                // them; a new key gets its own ArrayList copy, so later puts here leave the source
                // collection unchanged.
                if (localList != null) {
                    localList.addAll(all);
                } else {
                    this.map.put(key, new ArrayList(all));
                }
            }
            return;
        }
        // A plain Map holds one value per key, so each is appended through put.
        for (K key2 : map.keySet()) {
            put(key2, map.get(key2));
        }
    }

    public V remove(Object object) {
        // Drops the whole list for the key but reports only its newest value.
        Collection<V> remove = this.map.remove(object);
        if (remove == null || remove.size() <= 0) {
            return null;
        }
        ArrayList<V> arrayList = (ArrayList<V>) remove;
        return arrayList.get(arrayList.size() - 1);
    }

    public int size() {
        // Counts keys, not values: put("a",1) and put("a",2) give size 1, while values() holds 2
        // items.
        return this.map.size();
    }

    public Collection<V> values() {
        // Unlike entrySet, duplicate values are kept.
        Collection<V> values = new ArrayList();
        Iterator<Map.Entry<K, Collection<V>>> iterator = this.map.entrySet().iterator();
        while (iterator.hasNext()) {
            for (V value : iterator.next().getValue()) {
                values.add(value);
            }
        }
        return values;
    }

    public Collection<V> JSONException(K key) {
        // Hands out the backing list itself (or null for an absent key), so changes to it alter
        // this map; putAll reads other maps through this method.
        return this.map.get(key);
    }
}
