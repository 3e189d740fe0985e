// Stand-in for the client-logging library's (com.netflix.cl) JSON helpers ExtCLUtils.
package com.netflix.cl.util;

import android.util.Log;

import com.netflix.cl.model.JsonSerializer;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ExtCLUtils {
    private ExtCLUtils() {
    }

    /** The error record of a throwable, as the CL error field carries it. */
    public static ErrorRecord toError(String name, Throwable throwable) {
        return new ErrorRecord(name, throwable);
    }

    public static void addJsonToJson(JSONObject json, String key, JSONObject value) throws JSONException {
        json.put(key, value);
    }

    public static void addJsonArrayToJson(JSONObject json, String key, JSONArray value) throws JSONException {
        json.put(key, value);
    }

    public static void addStringArrayToJson(JSONObject json, String key, String[] values) throws JSONException {
        json.put(key, toJsonValue(values));
    }

    public static void addIntArrayToJson(JSONObject json, String key, int[] values) throws JSONException {
        json.put(key, toJsonValue(values));
    }

    public static void addLongArrayToJson(JSONObject json, String key, long[] values) throws JSONException {
        json.put(key, toJsonValue(values));
    }

    public static void addBooleanArrayToJson(JSONObject json, String key, boolean[] values) throws JSONException {
        json.put(key, toJsonValue(values));
    }

    public static void addEnumArrayToJson(JSONObject json, String key, Enum<?>[] values) throws JSONException {
        json.put(key, toJsonValue(values));
    }

    /** Adds any value in its JSON form; a null value adds nothing. */
    public static void addObjectToJson(JSONObject json, String key, Object value) throws JSONException {
        if (value != null) {
            json.put(key, toJsonValue(value));
        }
    }

    /** The JSON form of a value: models by their own form, enums by name, arrays and collections as arrays. */
    public static Object toJsonValue(Object value) throws JSONException {
        if (value == null) {
            return JSONObject.NULL;
        }
        if (value instanceof JsonSerializer) {
            return ((JsonSerializer) value).toJSONObject();
        }
        if (value instanceof JSONObject || value instanceof JSONArray || value instanceof String
                || value instanceof Number || value instanceof Boolean) {
            return value;
        }
        if (value instanceof Enum) {
            return ((Enum<?>) value).name();
        }
        if (value.getClass().isArray()) {
            JSONArray array = new JSONArray();
            int length = Array.getLength(value);
            for (int i = 0; i < length; i++) {
                array.put(toJsonValue(Array.get(value, i)));
            }
            return array;
        }
        if (value instanceof Collection) {
            JSONArray array = new JSONArray();
            for (Object item : (Collection<?>) value) {
                array.put(toJsonValue(item));
            }
            return array;
        }
        if (value instanceof Map) {
            JSONObject object = new JSONObject();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                object.put(String.valueOf(entry.getKey()), toJsonValue(entry.getValue()));
            }
            return object;
        }
        return value.toString();
    }

    public static final class ErrorRecord implements JsonSerializer {
        private final String name;
        private final Throwable throwable;

        ErrorRecord(String name, Throwable throwable) {
            this.name = name;
            this.throwable = throwable;
        }

        @Override
        public JSONObject toJSONObject() throws JSONException {
            JSONObject json = new JSONObject();
            json.put("name", name);
            if (throwable != null) {
                json.put("exception", throwable.getClass().getName());
                json.putOpt("message", throwable.getMessage());
                json.put("stack", Log.getStackTraceString(throwable));
            }
            return json;
        }
    }
}
