/*
 * Wraps one device-auth key manager behind the MSL client's crypto interface. Every method
 * forwards its arguments unchanged to the wrapped object and returns its result, adding no checks
 * or state. Method names differ between the two sides, so calls match by signature. For example,
 * AuthFailureError with plaintext and hmacKey goes to ParseError, while the four-argument
 * NoConnectionError goes to NetworkError. The reported name is the cache key
 * MslClientServiceProviderImpl uses.
 */
package com.netflix.mediaclient.service.msl;

import com.netflix.mediaclient.service.msg.RegisterPushConsentResponse;
import com.netflix.mediaclient.service.webclient.model.leafs.game.CreateSSOTokenResponse;
import com.netflix.msl.client.error.RestoreKeyFailedException;

/**
 * Delegates MSL crypto calls to Device Auth classes.
 */
final class MslCryptoDelegate implements com.netflix.msl.client.e.JSONException {
    private final com.netflix.mediaclient.service.deviceauth.d.JSONException delegate;

    MslCryptoDelegate(final com.netflix.mediaclient.service.deviceauth.d.JSONException delegate) {
        this.delegate = delegate;
    }

    @Override
    public void AuthFailureError(final CreateSSOTokenResponse masterToken) {
        delegate.NoConnectionError(masterToken);
    }

    @Override
    public boolean JSONException(final CreateSSOTokenResponse masterToken,
            final RegisterPushConsentResponse keyRequestData, final byte[] serviceTokenBytes, final byte[] signature) {
        return delegate.JSONException(masterToken, keyRequestData, serviceTokenBytes, signature);
    }

    @Override
    public String JSONException() {
        // The enum constant's name() is the string the service provider stores and looks up
        // delegates by.
        return delegate.ServerError().name();
    }

    @Override
    public byte[] AuthFailureError(final CreateSSOTokenResponse masterToken,
            final RegisterPushConsentResponse keyRequestData, final byte[] plaintext, final byte[] hmacKey) {
        // Arguments keep their order: master token, key request data, plaintext, then HMAC key.
        return delegate.ParseError(masterToken, keyRequestData, plaintext, hmacKey);
    }

    @Override
    public byte[] NoConnectionError(final CreateSSOTokenResponse masterToken,
            final RegisterPushConsentResponse keyRequestData, final byte[] plaintext) {
        return delegate.NoConnectionError(masterToken, keyRequestData, plaintext);
    }

    @Override
    public byte[] NoConnectionError(final CreateSSOTokenResponse masterToken,
            final RegisterPushConsentResponse keyRequestData, final byte[] plaintext, final byte[] hmacKey) {
        return delegate.NetworkError(masterToken, keyRequestData, plaintext, hmacKey);
    }

    @Override
    public CreateSSOTokenResponse JSONException(final RegisterPushConsentResponse keyRequestData) throws RestoreKeyFailedException {
        // A RestoreKeyFailedException from the wrapped object propagates unchanged.
        return delegate.NetworkError(keyRequestData);
    }

    @Override
    public CreateSSOTokenResponse NoConnectionError(final com.netflix.msl.a.Request$ResourceLocationType keyData,
            final byte[] encodedKeydata) {
        return delegate.ParseError(keyData, encodedKeydata);
    }
}
