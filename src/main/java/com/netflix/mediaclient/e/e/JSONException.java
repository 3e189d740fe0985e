package com.netflix.mediaclient.e.e;

import android.media.DeniedByServerException;

import java.util.HashMap;
import java.util.UUID;

/**
 * One MediaDrm instance, as the DRM code uses it.
 */
public interface JSONException {
    /** The Widevine scheme. */
    UUID AuthFailureError = new UUID(0xEDEF8BA979D64ACEL, 0xA3C827DCD51D21EDL);

    /** A crypto session bound to one DRM session and fixed cipher and MAC algorithms. */
    interface NoConnectionError {
        boolean AuthFailureError(byte[] keyId, byte[] message, byte[] signature);

        byte[] AuthFailureError(byte[] keyId, byte[] message);

        byte[] JSONException(byte[] keyId, byte[] input, byte[] iv);

        byte[] NetworkError(byte[] keyId, byte[] input, byte[] iv);
    }

    /** A key request. */
    interface JSONException_2 {
        byte[] JSONException();
    }

    /** Receives the DRM events of the wrapped instance. */
    interface ParseError {
        void ParseError(JSONException drm, byte[] sessionId, int event, int extra, byte[] data);
    }

    /** A provision request. */
    interface NetworkError {
        byte[] JSONException();

        String NoConnectionError();
    }

    NoConnectionError AuthFailureError(byte[] sessionId, String cipherAlgorithm, String macAlgorithm);

    /** Releases the instance. */
    void AuthFailureError();

    byte[] AuthFailureError(String propertyName);

    JSONException_2 JSONException(byte[] scope, byte[] init, String mimeType, HashMap<String, String> optionalParameters);

    void JSONException(ParseError listener);

    void JSONException(String propertyName, String value);

    NetworkError NetworkError();

    String NetworkError(String propertyName);

    void NetworkError(byte[] response) throws DeniedByServerException;

    byte[] NetworkError(byte[] scope, byte[] response);

    void NoConnectionError(byte[] sessionId);

    byte[] NoConnectionError();

    void ParseError(byte[] sessionId);

    void ParseError(byte[] sessionId, byte[] keySetId);
}
