package com.netflix.mediaclient.service.webclient.model.leafs.game;

import java.util.Arrays;

/**
 * An opaque handle of a crypto session (the MSL master token's keys): the DRM key set it stands for.
 */
public final class CreateSSOTokenResponse {
    private final byte[] keySetId;

    public CreateSSOTokenResponse(byte[] keySetId) {
        this.keySetId = keySetId.clone();
    }

    /** The DRM key set id. */
    public byte[] AuthFailureError() {
        return keySetId.clone();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CreateSSOTokenResponse && Arrays.equals(keySetId, ((CreateSSOTokenResponse) other).keySetId);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(keySetId);
    }
}
