// Stand-in for the MSL library (com.netflix.msl.client.a): HMAC-SHA256 over data fed to it.
package com.netflix.msl.client.a;

import com.netflix.msl.MslCryptoException;

import java.io.ByteArrayOutputStream;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class ParseError {
    private final byte[] key;
    private final ByteArrayOutputStream data = new ByteArrayOutputStream();

    public ParseError(final byte[] key) {
        this.key = key;
    }

    /** Adds data; returns this. */
    public final ParseError NoConnectionError(final byte[] bytes) {
        data.write(bytes, 0, bytes.length);
        return this;
    }

    /** @return the HMAC of all data added. */
    public final byte[] JSONException() throws MslCryptoException {
        try {
            final Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key, "HmacSHA256"));
            return mac.doFinal(data.toByteArray());
        } catch (final Exception e) {
            throw new MslCryptoException(com.netflix.msl.AuthFailureError.Device, e);
        }
    }
}
