/*
 * Wraps an Android MediaDrm for one DRM scheme UUID behind the JSONException interface. The
 * constructor creates the MediaDrm, and every method forwards to it: opening and closing sessions,
 * building offline key requests, providing key and provisioning responses, restoring or removing
 * keys, and reading or writing properties. Platform results are wrapped in the nested classes, so
 * callers see only interface types; CryptoSession sign, verify, encrypt and decrypt go through the
 * inner JSONException. The instance owns the MediaDrm until AuthFailureError() releases it.
 */
package com.netflix.mediaclient.e;

import android.annotation.TargetApi;
import android.media.DeniedByServerException;
import android.media.MediaDrm;
import android.media.UnsupportedSchemeException;

import java.util.HashMap;
import java.util.UUID;

@TargetApi(value=18)
public class ParseError implements com.netflix.mediaclient.e.e.JSONException {
    /**
     * Shared by the nested crypto wrapper and the event listener; released only by
     * AuthFailureError().
     */
    protected final MediaDrm mediaDrm;

    ParseError(UUID uuid) throws UnsupportedSchemeException {
        super();
        // Checked before construction, so a null UUID fails with IllegalStateException; an
        // unsupported UUID instead throws UnsupportedSchemeException from MediaDrm.
        if(uuid == null) {
            throw new IllegalStateException("UUID can not be null");
        }

        this.mediaDrm = new MediaDrm(uuid);
    }

    @Override
    public final com.netflix.mediaclient.e.e.JSONException.NoConnectionError AuthFailureError(byte[] sessionId, String cipherAlgorithm, String macAlgorithm) {
        // The session id should come from NoConnectionError(); the returned wrapper keeps the
        // crypto session for sign, verify, encrypt and decrypt.
        return new JSONException(this.mediaDrm.getCryptoSession(sessionId, cipherAlgorithm, macAlgorithm));
    }

    @Override
    public void AuthFailureError() {
        this.mediaDrm.release();
    }

    @Override
    public final byte[] AuthFailureError(String propertyName) {
        return this.mediaDrm.getPropertyByteArray(propertyName);
    }

    @Override
    public final com.netflix.mediaclient.e.e.JSONException.JSONException_2 JSONException(byte[] scope, byte[] init, String mimeType, HashMap<String, String> optionalParameters) {
        try {
            // key type 2 is MediaDrm.KEY_TYPE_OFFLINE
            return new com.netflix.mediaclient.e.ParseError.AuthFailureError(this.mediaDrm.getKeyRequest(scope, init, mimeType, 2, optionalParameters));
        }
        catch(Throwable thrown) {
            // Rethrows the original throwable unchanged, so checked platform exceptions such as
            // NotProvisionedException reach the caller unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void JSONException(final com.netflix.mediaclient.e.e.JSONException.ParseError listener) {
        // Replaces any earlier listener, and passes this wrapper rather than the raw MediaDrm so
        // the listener sees the interface type.
        this.mediaDrm.setOnEventListener(new MediaDrm.OnEventListener() {
            @Override
            public void onEvent(MediaDrm drm, byte[] sessionId, int event, int extra, byte[] data) {
                listener.ParseError(com.netflix.mediaclient.e.ParseError.this, sessionId, event, extra, data);
            }
        });
    }

    @Override
    public final void JSONException(String propertyName, String value) {
        this.mediaDrm.setPropertyString(propertyName, value);
    }

    @Override
    public final com.netflix.mediaclient.e.e.JSONException.NetworkError NetworkError() {
        // Fetched once, so repeated calls on the returned object read the same request data and
        // default URL.
        final MediaDrm.ProvisionRequest request = this.mediaDrm.getProvisionRequest();
        return new com.netflix.mediaclient.e.e.JSONException.NetworkError() {
            @Override
            public byte[] JSONException() {
                return request.getData();
            }

            @Override
            public String NoConnectionError() {
                return request.getDefaultUrl();
            }
        };
    }

    @Override
    public final String NetworkError(String propertyName) {
        return this.mediaDrm.getPropertyString(propertyName);
    }

    @Override
    public final void NetworkError(byte[] response) throws DeniedByServerException {
        this.mediaDrm.provideProvisionResponse(response);
    }

    @Override
    public final byte[] NetworkError(byte[] scope, byte[] response) {
        try {
            // For offline keys the result is the key set id, which ParseError(byte[], byte[])
            // later takes to restore those keys into a session.
            return this.mediaDrm.provideKeyResponse(scope, response);
        }
        catch(Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void NoConnectionError(byte[] sessionId) {
        this.mediaDrm.removeKeys(sessionId);
    }

    @Override
    public final byte[] NoConnectionError() {
        try {
            // openSession can throw checked exceptions such as NotProvisionedException or
            // ResourceBusyException; sneakyThrow passes them on without wrapping.
            return this.mediaDrm.openSession();
        }
        catch(Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void ParseError(byte[] sessionId) {
        try {
            // If closeSession throws IllegalStateException, it is ignored and the call returns
            // normally.
            this.mediaDrm.closeSession(sessionId);
        }
        catch(IllegalStateException ignored) {
        }
    }

    @Override
    public final void ParseError(byte[] sessionId, byte[] keySetId) {
        this.mediaDrm.restoreKeys(sessionId, keySetId);
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets T be inferred as RuntimeException at call sites, so the original
        // throwable is thrown as is; the return type only lets callers write throw, and it never
        // returns.
        throw (T) thrown;
    }

    /**
     * Exposes only the key request payload from the MediaDrm.KeyRequest it holds.
     */
    public static final class AuthFailureError implements com.netflix.mediaclient.e.e.JSONException.JSONException_2 {
        private MediaDrm.KeyRequest keyRequest;

        AuthFailureError(MediaDrm.KeyRequest keyRequest) {
            super();
            this.keyRequest = keyRequest;
        }

        @Override
        public final byte[] JSONException() {
            return this.keyRequest.getData();
        }
    }

    /**
     * A non-static inner class, so each instance also holds its outer ParseError; every method
     * passes keyId through to choose the key inside the crypto session.
     */
    public final class JSONException implements com.netflix.mediaclient.e.e.JSONException.NoConnectionError {
        protected MediaDrm.CryptoSession cryptoSession;

        JSONException(MediaDrm.CryptoSession cryptoSession) {
            super();
            this.cryptoSession = cryptoSession;
        }

        @Override
        public final boolean AuthFailureError(byte[] keyId, byte[] message, byte[] signature) {
            return this.cryptoSession.verify(keyId, message, signature);
        }

        @Override
        public final byte[] AuthFailureError(byte[] keyId, byte[] message) {
            return this.cryptoSession.sign(keyId, message);
        }

        @Override
        public final byte[] JSONException(byte[] keyId, byte[] input, byte[] iv) {
            return this.cryptoSession.decrypt(keyId, input, iv);
        }

        @Override
        public final byte[] NetworkError(byte[] keyId, byte[] input, byte[] iv) {
            return this.cryptoSession.encrypt(keyId, input, iv);
        }
    }
}
