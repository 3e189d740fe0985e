package com.netflix.mediaclient.service.deviceauth.d;

import com.netflix.mediaclient.android.app.Status;
import com.netflix.mediaclient.service.msg.RegisterPushConsentResponse;
import com.netflix.mediaclient.service.webclient.model.leafs.game.CreateSSOTokenResponse;
import com.netflix.msl.client.error.RestoreKeyFailedException;

/**
 * A DRM-backed crypto manager: MSL key exchange, and encryption, decryption, signing and
 * verification with the keys it holds.
 */
public interface JSONException {

    /** Creation outcome of a crypto manager. */
    interface JSONException_2 {
        /** The DRM resource was reclaimed. */
        void NoConnectionError();

        /** Creation failed. */
        void JSONException(Status status);

        /** The manager is ready. */
        void AuthFailureError();
    }

    valueOf ServerError();

    /** Drops the keys of a master token. */
    void NoConnectionError(CreateSSOTokenResponse masterToken);

    /** Verifies a signature. */
    boolean JSONException(CreateSSOTokenResponse masterToken, RegisterPushConsentResponse keyId, byte[] data, byte[] signature);

    /** Encrypts. */
    byte[] ParseError(CreateSSOTokenResponse masterToken, RegisterPushConsentResponse keyId, byte[] plaintext, byte[] iv);

    /** Signs. */
    byte[] NoConnectionError(CreateSSOTokenResponse masterToken, RegisterPushConsentResponse keyId, byte[] data);

    /** Decrypts. */
    byte[] NetworkError(CreateSSOTokenResponse masterToken, RegisterPushConsentResponse keyId, byte[] ciphertext, byte[] iv);

    /** Restores the keys stored under a key set id. */
    CreateSSOTokenResponse NetworkError(RegisterPushConsentResponse keyId) throws RestoreKeyFailedException;

    /** Takes the key data of an MSL key exchange of the given scheme. */
    CreateSSOTokenResponse ParseError(com.netflix.msl.a.Request$ResourceLocationType scheme, byte[] keyData);

    /** The MSL key exchange scheme the manager uses. */
    com.netflix.msl.a.Request$ResourceLocationType ParseError();
}
