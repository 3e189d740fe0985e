/*
 * Enumerates the kinds of device, from set-top boxes and TVs to phones.
 */
package com.netflix.mediaclient.util;

/**
 * Kind of device.
 */
public enum Request$ResourceLocationType {
    ANDROID_STB,
    ANDROID_TV,
    CHROME_OS,
    SMART_DISPLAY,
    TABLET,
    PHONE
}
