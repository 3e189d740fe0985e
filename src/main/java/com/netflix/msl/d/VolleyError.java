package com.netflix.msl.d;

import com.netflix.msl.MslCryptoException;
import com.netflix.msl.MslEncodingException;
import com.netflix.msl.MslInternalException;
import com.netflix.msl.io.MslEncoderException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Objects;

/**
 * Mobile application authentication data.
 *
 * <p>{@code
 * application {
 *   string identity
 *   string devuniq optional
 *   string appid
 *   int appkeyversion
 *   binary devicetoken optional
 *   binary apphmac
 * }}</p>
 *
 * <p><strong>This class is thread-safe.</strong></p>
 *
 */
public final class VolleyError extends ParseError {
    /** Key entity identity. */
    private static final String KEY_IDENTITY = "identity";
    /** Key device unique identifier. */
    private static final String KEY_DEVUNIQ = "devuniq";
    /** Key application ID. */
    private static final String KEY_APP_ID = "appid";
    /** Key application keyset version. */
    private static final String KEY_APP_KEYSET_VERSION = "appkeyversion";
    /** Key device token. */
    private static final String KEY_DEVICE_TOKEN = "devicetoken";
    /** Key application HMAC. */
    private static final String KEY_APP_HMAC = "apphmac";

    /**
     * Create a new mobile application authentication data instance with the
     * provided identity. The application HMAC will be calculated based on the
     * complete authentication data and the provided application HMAC factory.
     *
     * @param identity the entity identity.
     * @param devuniq the device unique identifier. May be {@code null}.
     * @param appInfo the application ID and keyset version.
     * @param factory the application HMAC factory to use for calculating the application HMAC.
     * @param deviceToken encrypted device token. May be {@code null}.
     * @throws com.netflix.msl.MslCryptoException if there is an error calculating the application HMAC.
     */
    public VolleyError(final String identity, final String devuniq, final com.netflix.msl.g.NetworkError appInfo, final com.netflix.msl.client.a.ParseError factory, final byte[] deviceToken) throws MslCryptoException {
        super(values.ServerError);
        this.identity = identity;
        this.devuniq = devuniq;
        this.appInfo = appInfo;
        this.deviceToken = deviceToken;

        // Calculate the application HMAC over the authentication data.
        try {
            // The fields must be assigned before this call, because the signed bytes are built
            // from identity, devuniq, appInfo and deviceToken.
            final byte[] authdata = buildAuthData();
            appHmac = factory.NoConnectionError(authdata).JSONException();
        } catch (final MslCryptoException e) {
            // Any HMAC failure is rethrown as a crypto exception with its own error code, keeping
            // the original as the cause.
            throw new MslCryptoException(com.netflix.msl.AuthFailureError.Device, e);
        }
    }

    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof VolleyError)) return false;
        final VolleyError that = (VolleyError)obj;
        // Arrays are compared by content, and devuniq may be null on either side. identity and
        // appInfo must be non-null here.
        return super.equals(obj) &&
            this.identity.equals(that.identity) &&
            Objects.equals(this.devuniq, that.devuniq) &&
            Arrays.equals(this.deviceToken, that.deviceToken) &&
            Arrays.equals(this.appHmac, that.appHmac) &&
            this.appInfo.equals(that.appInfo);
    }

    @Override
    public final int hashCode() {
        // This uses the same fields as equals, with content hashes for the arrays, so equal
        // instances hash alike.
        return super.hashCode() ^
            identity.hashCode() ^
            Objects.hashCode(devuniq) ^
            appInfo.hashCode() ^
            Arrays.hashCode(appHmac) ^
            Arrays.hashCode(deviceToken);
    }

    @Override
    public final String AuthFailureError() {
        return identity;
    }

    @Override
    public final com.netflix.msl.io.TimeoutError ParseError(final com.netflix.msl.io.Request encoder, final com.netflix.msl.io.VolleyError format) {
        final com.netflix.msl.io.TimeoutError applicationdata = encoder.ParseError();
        applicationdata.JSONException(KEY_IDENTITY, identity);
        // devuniq and deviceToken may be null and are passed through unchanged.
        applicationdata.JSONException(KEY_DEVUNIQ, devuniq);
        applicationdata.JSONException(KEY_APP_ID, appInfo.JSONException());
        // The keyset version is boxed so it can be stored as an encoder value.
        applicationdata.JSONException(KEY_APP_KEYSET_VERSION, Integer.valueOf(appInfo.ParseError()));
        applicationdata.JSONException(KEY_DEVICE_TOKEN, deviceToken);
        applicationdata.JSONException(KEY_APP_HMAC, appHmac);
        return applicationdata;
    }

    /**
     * @param applicationdata the encoded authentication data.
     * @throws com.netflix.msl.MslEncodingException if the data is corrupt or missing required entries.
     */
    VolleyError(final com.netflix.msl.io.TimeoutError applicationdata) throws MslEncodingException {
        super(values.ServerError);

        try {
            identity = applicationdata.Request$ResourceLocationType(KEY_IDENTITY);
            devuniq = applicationdata.AuthFailureError(KEY_DEVUNIQ, (String)null);
            final String applicationId = applicationdata.Request$ResourceLocationType(KEY_APP_ID);
            final int appKeysetVersion = applicationdata.ParseError(KEY_APP_KEYSET_VERSION);
            appInfo = new com.netflix.msl.g.NetworkError(applicationId, appKeysetVersion);
            deviceToken = applicationdata.AuthFailureError(KEY_DEVICE_TOKEN, (byte[])null);
            // The HMAC is taken exactly as encoded. This constructor neither recomputes nor checks
            // it.
            appHmac = applicationdata.NetworkError(KEY_APP_HMAC);
        } catch (final MslEncoderException e) {
            // Any missing or malformed entry surfaces as one encoding exception that carries the
            // raw data.
            throw new MslEncodingException(com.netflix.msl.NetworkError.JSONException, "unauthenticated authdata " + applicationdata, e);
        }
    }

    /**
     * @return the authentication data to be HMAC signed by the application.
     */
    private byte[] buildAuthData() {
        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            // The parts are concatenated with no separators or lengths, and the optional parts are
            // simply left out when null. For example, identity "ab", no devuniq, appid "app",
            // version 12 and no token give the bytes of "abapp12".
            baos.write(identity.getBytes(StandardCharsets.UTF_8));
            if (devuniq != null)
                baos.write(devuniq.getBytes(StandardCharsets.UTF_8));
            baos.write(appInfo.JSONException().getBytes(StandardCharsets.UTF_8));
            baos.write(String.valueOf(appInfo.ParseError()).getBytes(StandardCharsets.UTF_8));
            if (deviceToken != null)
                baos.write(deviceToken);
        } catch (final IOException e) {
            // ByteArrayOutputStream never actually throws here, but OutputStream.write(byte[])
            // declares IOException.
            throw new MslInternalException("Failed to serialize authdata for appid  hmac");
        }
        return baos.toByteArray();
    }

    /** Entity identity. */
    private final String identity;
    /** Device unique identfier. */
    private final String devuniq;
    /** Mobile application information. */
    private final com.netflix.msl.g.NetworkError appInfo;
    /** Serialized device token. */
    private final byte[] deviceToken;
    /** Application HMAC over the authentication data. */
    private final byte[] appHmac;
}
