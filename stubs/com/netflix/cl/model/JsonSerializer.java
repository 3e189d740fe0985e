// Stand-in for the client-logging library's (com.netflix.cl) JSON form of its models, events and contexts.
package com.netflix.cl.model;

import org.json.JSONException;
import org.json.JSONObject;

public interface JsonSerializer {
    JSONObject toJSONObject() throws JSONException;
}
