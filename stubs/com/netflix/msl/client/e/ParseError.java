// Stand-in for the MSL library (com.netflix.msl.client.e): the MSL server the client talks to.
package com.netflix.msl.client.e;

public class ParseError {
    private final String serverIdentity;
    private final Object keys;

    /**
     * @param serverIdentity the server's entity identity.
     * @param keys the server's keys; may be null (this client does no cryptography).
     */
    public ParseError(final String serverIdentity, final Object keys) {
        this.serverIdentity = serverIdentity;
        this.keys = keys;
    }

    public final String getServerIdentity() {
        return serverIdentity;
    }
}
