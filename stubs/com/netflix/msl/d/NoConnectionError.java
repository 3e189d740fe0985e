// Stand-in for the MSL library (com.netflix.msl.d): key store of the key pair scheme.
package com.netflix.msl.d;

import java.security.PrivateKey;
import java.security.PublicKey;

public interface NoConnectionError {
    PublicKey JSONException(String keyPairId);

    PrivateKey AuthFailureError(String keyPairId);
}
