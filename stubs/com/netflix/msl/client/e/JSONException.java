// Stand-in for the MSL library (com.netflix.msl.client.e): a crypto manager.
package com.netflix.msl.client.e;

import com.netflix.mediaclient.service.msg.RegisterPushConsentResponse;
import com.netflix.mediaclient.service.webclient.model.leafs.game.CreateSSOTokenResponse;
import com.netflix.msl.client.error.RestoreKeyFailedException;

public interface JSONException {
    void AuthFailureError(CreateSSOTokenResponse keys);

    boolean JSONException(CreateSSOTokenResponse keys, RegisterPushConsentResponse keyId, byte[] data, byte[] signature);

    /** @return the crypto manager's name. */
    String JSONException();

    byte[] AuthFailureError(CreateSSOTokenResponse keys, RegisterPushConsentResponse keyId, byte[] data, byte[] key);

    byte[] NoConnectionError(CreateSSOTokenResponse keys, RegisterPushConsentResponse keyId, byte[] data);

    byte[] NoConnectionError(CreateSSOTokenResponse keys, RegisterPushConsentResponse keyId, byte[] data, byte[] key);

    CreateSSOTokenResponse JSONException(RegisterPushConsentResponse keyId) throws RestoreKeyFailedException;

    CreateSSOTokenResponse NoConnectionError(com.netflix.msl.a.Request$ResourceLocationType scheme, byte[] keyData);
}
