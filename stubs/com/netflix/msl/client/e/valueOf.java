// Stand-in for the MSL library (com.netflix.msl.client.e): what the MSL client asks the app for.
package com.netflix.msl.client.e;

public interface valueOf {
    /** @return the current profile guid. */
    String AuthFailureError();

    /** Persists the ESN. */
    void AuthFailureError(String esn);

    /** @return the crypto manager of that name, or null. */
    JSONException JSONException(String name);

    /** The server asks for a logout. */
    void JSONException();

    /** The server asks for an ESN migration. */
    void NetworkError();

    /** Reports a handled error. */
    void NetworkError(String message);

    /** @return the MSL user id. */
    String NoConnectionError();

    /** @return the identity to use for that one. */
    String NoConnectionError(String identity);

    /** @return the stored current profile id. */
    String ParseError();

    /** @return the transport. */
    Request Request();

    /** @return the default crypto manager. */
    JSONException Request$ResourceLocationType();

    /** @return the persistent store. */
    AuthFailureError ServerError();

    /** @return the key exchange scheme to use. */
    com.netflix.msl.a.Request$ResourceLocationType valueOf();
}
