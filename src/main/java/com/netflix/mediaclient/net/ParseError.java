package com.netflix.mediaclient.net;

/**
 * Request types.
 */
public enum ParseError {
    BROWSE
}
