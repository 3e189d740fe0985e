// Stand-in for the MSL library (com.netflix.msl.client.e): the device (entity) the MSL client speaks for.
package com.netflix.msl.client.e;

import android.content.Context;

public interface NoConnectionError {
    /** @return the MSL server configuration. */
    ParseError AuthFailureError();

    /** @return the ESN. */
    String JSONException();

    Context NoConnectionError();

    /** A device id came in a response. */
    void JSONException(String deviceId);

    /** An SSO token came in a response. */
    void AuthFailureError(String ssoToken);

    /** @return true if an ESN migration is required. */
    boolean Request$ResourceLocationType();

    /** @return the device id, or null. */
    String Request();

    String ParseError();

    /** @return the entity identity. */
    String NetworkError();

    byte[] valueOf();

    /** @return the application credentials. */
    com.netflix.msl.e.AuthFailureError values();
}
