package com.netflix.mediaclient.service.error.d;

/**
 * Where an error was raised.
 */
public enum AuthFailureError {
    msl
}
