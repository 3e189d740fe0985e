package com.netflix.mediaclient.service.webclient;

import java.net.URL;

/**
 * The endpoints the SDK talks to.
 */
public interface NoConnectionError {
    /** The GraphQL endpoint. */
    URL JSONException();

    /** The API host for the given path. */
    String NetworkError(String path);

    /** The sharkboot endpoint for the given path. */
    URL NoConnectionError(String path);

    /** The API endpoint for the given path. */
    URL ParseError(String path);
}
