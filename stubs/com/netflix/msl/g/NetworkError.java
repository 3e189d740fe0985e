// Stand-in for the MSL library (com.netflix.msl.g): mobile application id and keyset version.
package com.netflix.msl.g;

/**
 * Pairs an application id with a keyset version; equality and hashing use both.
 */
public class NetworkError {
    private final String appId;
    private final int keysetVersion;

    public NetworkError(final String appId, final int keysetVersion) {
        this.appId = appId;
        this.keysetVersion = keysetVersion;
    }

    public final String JSONException() {
        return appId;
    }

    public final int ParseError() {
        return keysetVersion;
    }

    @Override
    public boolean equals(final Object obj) {
        if (!(obj instanceof NetworkError)) return false;
        final NetworkError that = (NetworkError) obj;
        return appId.equals(that.appId) && keysetVersion == that.keysetVersion;
    }

    @Override
    public int hashCode() {
        return appId.hashCode() ^ keysetVersion;
    }
}
