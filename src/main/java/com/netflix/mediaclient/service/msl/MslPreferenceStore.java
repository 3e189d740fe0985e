/*
 * Persists three MSL JSON strings through the eventAdded helper, each under a fixed key with one
 * getter and one setter. The keys are nf_msl_store_json, nf_msl_ecc_store_json and
 * nf_msl_rsa_store_json. Getters pass null as the default for a key that was never written. The
 * Context is the only state.
 */
package com.netflix.mediaclient.service.msl;

import android.content.Context;

import com.netflix.mediaclient.util.eventAdded;

/**
 * Persistent MSL store.
 */
final class MslPreferenceStore implements com.netflix.msl.client.e.AuthFailureError {
    private final Context context;

    /**
     * Create a new MSL store.
     *
     * @param context Android context.
     */
    MslPreferenceStore(final Context context) {
        this.context = context;
    }

    /* (non-Javadoc)
     * @see com.netflix.msl.client.e.AuthFailureError#AuthFailureError()
     */
    @Override
    public String AuthFailureError() {
        // Must use exactly the key the matching setter writes; otherwise saved state would not be
        // read back.
        return eventAdded.ParseError(context, "nf_msl_store_json", (String) null);
    }

    /* (non-Javadoc)
     * @see com.netflix.msl.client.e.AuthFailureError#NoConnectionError(java.lang.String)
     */
    @Override
    public void NoConnectionError(final String userJSON) {
        eventAdded.NoConnectionError(context, "nf_msl_store_json", userJSON);
    }

    /* (non-Javadoc)
     * @see com.netflix.msl.client.e.AuthFailureError#ParseError()
     */
    @Override
    public String ParseError() {
        return eventAdded.ParseError(context, "nf_msl_ecc_store_json", (String) null);
    }

    /* (non-Javadoc)
     * @see com.netflix.msl.client.e.AuthFailureError#AuthFailureError(java.lang.String)
     */
    @Override
    public void AuthFailureError(final String serializedKeys) {
        // Same key string as ParseError(), which reads this value back.
        eventAdded.NoConnectionError(context, "nf_msl_ecc_store_json",
                serializedKeys);
    }

    /* (non-Javadoc)
     * @see com.netflix.msl.client.e.AuthFailureError#NetworkError()
     */
    @Override
    public String NetworkError() {
        return eventAdded.ParseError(context, "nf_msl_rsa_store_json", (String) null);
    }

    /* (non-Javadoc)
     * @see com.netflix.msl.client.e.AuthFailureError#ParseError(java.lang.String)
     */
    @Override
    public void ParseError(final String serializedKeys) {
        // Same key string as NetworkError(), which reads this value back.
        eventAdded.NoConnectionError(context, "nf_msl_rsa_store_json",
                serializedKeys);
    }
}
