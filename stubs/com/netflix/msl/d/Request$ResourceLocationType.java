// Stand-in for the MSL library (com.netflix.msl.d): key pair entity authentication data.
package com.netflix.msl.d;

import com.netflix.msl.MslEncodingException;
import com.netflix.msl.io.MslEncoderException;

/**
 * Reads identity and key pair id from an encoded object, wrapping read failures, and writes both
 * back when encoded.
 */
public class Request$ResourceLocationType extends ParseError {
    private static final String KEY_IDENTITY = "identity";
    private static final String KEY_PUBKEY_ID = "pubkeyid";

    private final String identity;
    private final String keyPairId;

    public Request$ResourceLocationType(final com.netflix.msl.io.TimeoutError authdata) throws MslEncodingException {
        super(new values(Request.ParseError.name()));
        try {
            identity = authdata.Request$ResourceLocationType(KEY_IDENTITY);
            keyPairId = authdata.Request$ResourceLocationType(KEY_PUBKEY_ID);
        } catch (final MslEncoderException e) {
            throw new MslEncodingException(com.netflix.msl.NetworkError.JSONException, "rsa authdata " + authdata, e);
        }
    }

    @Override
    public final String AuthFailureError() {
        return identity;
    }

    /** @return the key pair id. */
    public final String ParseError() {
        return keyPairId;
    }

    @Override
    public final com.netflix.msl.io.TimeoutError ParseError(final com.netflix.msl.io.Request encoder, final com.netflix.msl.io.VolleyError format) {
        final com.netflix.msl.io.TimeoutError data = encoder.ParseError();
        data.JSONException(KEY_IDENTITY, identity);
        data.JSONException(KEY_PUBKEY_ID, keyPairId);
        return data;
    }
}
