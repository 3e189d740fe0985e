// Stand-in for the MSL library (com.netflix.msl.client.e): the MSL client's persistent store.
package com.netflix.msl.client.e;

public interface AuthFailureError {
    /** @return the general store (JSON), or null. */
    String AuthFailureError();

    void NoConnectionError(String json);

    /** @return the ECC key store (JSON), or null. */
    String ParseError();

    void AuthFailureError(String json);

    /** @return the RSA key store (JSON), or null. */
    String NetworkError();

    void ParseError(String json);
}
