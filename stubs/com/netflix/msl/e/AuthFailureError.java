// Stand-in for the MSL library (com.netflix.msl.e): the application's credentials.
package com.netflix.msl.e;

public interface AuthFailureError {
    /** @return the application HMAC key. */
    byte[] AuthFailureError();

    /** @return the application id. */
    String NoConnectionError();

    /** @return the application keyset version. */
    int ParseError();
}
