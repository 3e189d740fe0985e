// Stand-in for the MSL library (com.netflix.msl.io): an encodable object of named values.
package com.netflix.msl.io;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Keeps named values in insertion order; typed getters throw an encoder exception on a missing or
 * mistyped key, while the defaulting getters return the given default instead.
 */
public class TimeoutError {
    private final Map<String, Object> values = new LinkedHashMap<>();

    /** Puts a value; null removes the key. */
    public final void JSONException(final String key, final Object value) {
        if (value == null) {
            values.remove(key);
        } else {
            values.put(key, value);
        }
    }

    public final String Request$ResourceLocationType(final String key) throws MslEncoderException {
        final Object value = values.get(key);
        if (value instanceof String) return (String) value;
        throw new MslEncoderException("TimeoutError[" + key + "] is not a string.");
    }

    public final String AuthFailureError(final String key, final String defaultValue) {
        final Object value = values.get(key);
        return value instanceof String ? (String) value : defaultValue;
    }

    public final byte[] AuthFailureError(final String key, final byte[] defaultValue) {
        final Object value = values.get(key);
        return value instanceof byte[] ? (byte[]) value : defaultValue;
    }

    public final int ParseError(final String key) throws MslEncoderException {
        final Object value = values.get(key);
        if (value instanceof Number) return ((Number) value).intValue();
        throw new MslEncoderException("TimeoutError[" + key + "] is not a number.");
    }

    public final byte[] NetworkError(final String key) throws MslEncoderException {
        final Object value = values.get(key);
        if (value instanceof byte[]) return (byte[]) value;
        throw new MslEncoderException("TimeoutError[" + key + "] is not binary.");
    }

    @Override
    public String toString() {
        return values.toString();
    }
}
