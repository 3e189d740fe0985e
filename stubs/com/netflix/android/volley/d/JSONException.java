// Stand-in for the maker's Volley fork (com.netflix.android.volley.d): a crash report read back from its stored JSON text.
package com.netflix.android.volley.d;

import org.json.JSONObject;

public class JSONException {
    private final JSONObject report;

    public JSONException(String storedReport) throws org.json.JSONException {
        this.report = new JSONObject(storedReport);
    }

    @Override
    public String toString() {
        return report.toString();
    }
}
