/*
 * Implements the crypto manager over a single DRM object, mapping each master token to the DRM
 * session id obtained for it. Key exchange and key restore each get a fresh session id and record
 * it under the new token. Sign, verify, encrypt and decrypt look the session up and run a crypto
 * session with AES/CBC/NoPadding and HmacSHA256. Dropping a token removes its entry and hands the
 * session id back to the DRM.
 */
package com.netflix.mediaclient.service.deviceauth.d;

import com.netflix.mediaclient.service.msg.RegisterPushConsentResponse;
import com.netflix.mediaclient.service.webclient.model.leafs.game.CreateSSOTokenResponse;
import com.netflix.msl.client.error.RestoreKeyFailedException;

import java.util.HashMap;
import java.util.Map;

/**
 * The crypto manager on the device's DRM: one DRM session per master token, whose offline key set
 * does the MSL crypto.
 */
final class AuthFailureError implements JSONException {
    private final valueOf type;
    private final com.netflix.mediaclient.e.e.JSONException drm;
    /**
     * Lookups use the token's equals and hashCode, so an equal token finds the same session;
     * access is synchronized on this instance.
     */
    private final Map<CreateSSOTokenResponse, byte[]> sessions = new HashMap<>();

    AuthFailureError(valueOf type, com.netflix.mediaclient.e.e.JSONException drm) {
        this.type = type;
        this.drm = drm;
    }

    @Override
    public valueOf ServerError() {
        return type;
    }

    @Override
    public com.netflix.msl.a.Request$ResourceLocationType ParseError() {
        return new com.netflix.msl.a.Request$ResourceLocationType(type.name());
    }

    /**
     * If the DRM rejects the key data, the new session id is handed back before rethrowing, so no
     * session is left without a map entry. The scheme argument is not consulted.
     */
    @Override
    public synchronized CreateSSOTokenResponse ParseError(com.netflix.msl.a.Request$ResourceLocationType scheme, byte[] keyData) {
        byte[] sessionId = drm.NoConnectionError();
        CreateSSOTokenResponse masterToken;
        try {
            masterToken = new CreateSSOTokenResponse(drm.NetworkError(sessionId, keyData));
        } catch (RuntimeException e) {
            drm.ParseError(sessionId);
            throw e;
        }
        sessions.put(masterToken, sessionId);
        return masterToken;
    }

    /**
     * Builds the master token from the key set id's bytes. A restore failure hands the session
     * back and wraps the cause in RestoreKeyFailedException.
     */
    @Override
    public synchronized CreateSSOTokenResponse NetworkError(RegisterPushConsentResponse keyId) throws RestoreKeyFailedException {
        byte[] sessionId = drm.NoConnectionError();
        try {
            drm.ParseError(sessionId, keyId.getKeyIdBytes());
        } catch (RuntimeException e) {
            drm.ParseError(sessionId);
            throw new RestoreKeyFailedException("restoreKeys failed for " + keyId, e);
        }
        CreateSSOTokenResponse masterToken = new CreateSSOTokenResponse(keyId.getKeyIdBytes());
        sessions.put(masterToken, sessionId);
        return masterToken;
    }

    @Override
    public synchronized void NoConnectionError(CreateSSOTokenResponse masterToken) {
        // Removing before releasing makes a repeated call with the same token a no-op, so each
        // session is handed back at most once.
        byte[] sessionId = sessions.remove(masterToken);
        if (sessionId != null) {
            drm.ParseError(sessionId);
        }
    }

    /**
     * All four crypto operations come through here; an unknown or already dropped token throws
     * IllegalStateException. The lock covers only the lookup, and the crypto call runs unlocked.
     */
    private synchronized com.netflix.mediaclient.e.e.JSONException.NoConnectionError session(CreateSSOTokenResponse masterToken) {
        byte[] sessionId = sessions.get(masterToken);
        if (sessionId == null) {
            throw new IllegalStateException("no DRM session for this master token");
        }
        return drm.AuthFailureError(sessionId, "AES/CBC/NoPadding", "HmacSHA256");
    }

    @Override
    public boolean JSONException(CreateSSOTokenResponse masterToken, RegisterPushConsentResponse keyId, byte[] data, byte[] signature) {
        return session(masterToken).AuthFailureError(keyId.getKeyIdBytes(), data, signature);
    }

    @Override
    public byte[] ParseError(CreateSSOTokenResponse masterToken, RegisterPushConsentResponse keyId, byte[] plaintext, byte[] iv) {
        // Encrypts with the key named by keyId inside the token's session, passing the iv through.
        return session(masterToken).NetworkError(keyId.getKeyIdBytes(), plaintext, iv);
    }

    @Override
    public byte[] NoConnectionError(CreateSSOTokenResponse masterToken, RegisterPushConsentResponse keyId, byte[] data) {
        return session(masterToken).AuthFailureError(keyId.getKeyIdBytes(), data);
    }

    @Override
    public byte[] NetworkError(CreateSSOTokenResponse masterToken, RegisterPushConsentResponse keyId, byte[] ciphertext, byte[] iv) {
        // Decrypts, the counterpart of the encrypt call, with the same key id and iv.
        return session(masterToken).JSONException(keyId.getKeyIdBytes(), ciphertext, iv);
    }

}
