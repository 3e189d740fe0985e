package com.netflix.msl.d;

import com.netflix.msl.MslEncodingException;
import com.netflix.msl.MslEntityAuthException;
import com.netflix.msl.MslInternalException;

import java.security.PrivateKey;
import java.security.PublicKey;

/**
 * Key pair entity authentication factory.
 *
 * <p>Looks up the key pair named by the authentication data and returns a
 * sign/verify crypto context for it.</p>
 *
 */
public final class sendPriority extends AuthFailureError {
    /**
     * Create a new entity authentication factory.
     *
     * @param keyStore the key store.
     * @param authDataStore the authentication data store.
     */
    public sendPriority(final NoConnectionError keyStore, final com.netflix.msl.i.AuthFailureError authDataStore) {
        // Passing a null identity means equals(null) below is always false, so this factory always
        // requires the public key.
        this(null, keyStore, authDataStore);
    }

    /**
     * Create a new entity authentication factory.
     *
     * @param identity optional trusted network client entity identity. May be null.
     * @param keyStore the key store.
     * @param authDataStore the authentication data store.
     */
    private sendPriority(final String identity, final NoConnectionError keyStore, final com.netflix.msl.i.AuthFailureError authDataStore) {
        super(Request.ParseError);
        this.identity = identity;
        this.keyStore = keyStore;
        this.authDataStore = authDataStore;
    }

    /**
     * This resolves a sign/verify crypto context for the key pair named in the authentication
     * data.
     */
    @Override
    public final com.netflix.msl.c.values JSONException(final com.netflix.msl.i.NoConnectionError ctx, final ParseError authdata) throws MslEntityAuthException {
        // Make sure this is the expected authentication data type.
        if (!(authdata instanceof Request$ResourceLocationType)) {
            // A wrong data type is treated as an internal error rather than an authentication
            // failure.
            throw new MslInternalException("Incorrect authentication data type " + authdata.getClass().getName() + ".");
        }
        final Request$ResourceLocationType asymmetricAuthdata = (Request$ResourceLocationType)authdata;
        final String identity = asymmetricAuthdata.AuthFailureError();
        // Check the identity against the authentication data store.
        authDataStore.ParseError(identity, NoConnectionError());

        // Get the requested key pair ID.
        final String requestedKeyPairId = asymmetricAuthdata.ParseError();

        // Get the key pair. Either key may be missing.
        final PublicKey publicKey = keyStore.JSONException(requestedKeyPairId);
        // Both keys are fetched up front. Either may be null, and the branches below decide which
        // one is mandatory.
        final PrivateKey privateKey = keyStore.AuthFailureError(requestedKeyPairId);

        // If the requested key pair is the trusted identity's own, the
        // private key is required.
        if (requestedKeyPairId.equals(this.identity)) {
            // For the trusted identity's own pair only the private key is checked. The public key
            // may still be null.
            if (privateKey == null)
                throw new MslEntityAuthException(com.netflix.msl.NetworkError.getLoggingSource, requestedKeyPairId).NetworkError(asymmetricAuthdata);

            // Return a new crypto context.
            return new com.netflix.msl.c.TimeoutError(identity, privateKey, publicKey, com.netflix.msl.c.TimeoutError.ParseError.SIGN_VERIFY);
        }

        // Otherwise the public key is required.
        else {
            // In this branch privateKey may be null and is still passed in.
            if (publicKey == null)
                throw new MslEntityAuthException(com.netflix.msl.NetworkError.getLocalLogger, requestedKeyPairId).NetworkError(asymmetricAuthdata);

            // Return a new crypto context.
            return new com.netflix.msl.c.TimeoutError(identity, privateKey, publicKey, com.netflix.msl.c.TimeoutError.ParseError.SIGN_VERIFY);
        }
    }

    @Override
    public final ParseError JSONException(final com.netflix.msl.i.NoConnectionError ctx, final com.netflix.msl.io.TimeoutError authdata) throws MslEncodingException {
        return new Request$ResourceLocationType(authdata);
    }

    /** Optional trusted network client. May be null. */
    private final String identity;

    /** Key store. */
    private final NoConnectionError keyStore;
    /** Authentication data callback. */
    private com.netflix.msl.i.AuthFailureError authDataStore;
}
