package com.netflix.mediaclient.service.deviceauth;

/**
 * How the device is verified.
 */
public enum ParseError {
    DELAYED_VERIFY
}
