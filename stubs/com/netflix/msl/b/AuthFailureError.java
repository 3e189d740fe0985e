// Stand-in for the MSL library (com.netflix.msl.b): the message context a request message is built from.
package com.netflix.msl.b;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.Set;

public interface AuthFailureError {
    /** Why the user authentication data is asked for again. */
    enum ParseError { }

    com.netflix.msl.client.b.valueOf JSONException();

    /** @return true if the message must be sent over a secure channel. */
    boolean NetworkError();

    /** @return true if the message is encrypted. */
    boolean Request();

    /** @return true if the message is integrity protected. */
    boolean ServerError();

    /** @return true if the message is non-replayable. */
    boolean send();

    /** @return the user id the message is sent for. */
    String VolleyError();

    /** @return the debug context. */
    ServerError EventSender();

    /** @return the user authentication data. */
    com.netflix.msl.j.ParseError AuthFailureError(ParseError reauthCode, boolean renewable, boolean required);

    /** Writes the application payload. */
    void JSONException(Request output) throws IOException;

    /** Reads the response. */
    void ParseError(com.netflix.msl.io.init header, InputStream input) throws IOException;

    /** @return the remote entity identity. */
    String NoConnectionError();

    /** @return the key request data. */
    Set<com.netflix.msl.a.AuthFailureError> AuthFailureError();

    /** @return true to send entity authentication data with a master token. */
    boolean values();

    /** @return true to restrict that to renewals. */
    boolean valueOf();

    /** @return the service token crypto contexts. */
    Map<String, com.netflix.msl.c.values> ParseError();

    /** Lets the context add service tokens. */
    void NoConnectionError(sendPriority builder, boolean handshake);
}
