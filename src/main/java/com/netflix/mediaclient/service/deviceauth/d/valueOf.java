package com.netflix.mediaclient.service.deviceauth.d;

/**
 * Crypto provider type.
 */
public enum valueOf {
    WIDEVINE_L3;

    /** The type with this name, or null when there is none. */
    public static valueOf NetworkError(String name) {
        for (valueOf type : values()) {
            if (type.name().equals(name)) {
                return type;
            }
        }
        return null;
    }
}
