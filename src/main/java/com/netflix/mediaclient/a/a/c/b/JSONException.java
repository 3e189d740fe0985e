package com.netflix.mediaclient.a.a.c.b;

/**
 * Priority of a network request, lowest first.
 */
public enum JSONException {
    LOW,
    NORMAL,
    HIGH,
    IMMEDIATE
}
