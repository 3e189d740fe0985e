// Stand-in for the MSL library (com.netflix.msl.c): an asymmetric-key crypto context.
package com.netflix.msl.c;

import java.security.PrivateKey;
import java.security.PublicKey;

public class TimeoutError implements values {
    /** What the key pair is used for. */
    public enum ParseError { SIGN_VERIFY }

    private final String id;
    private final PrivateKey privateKey;
    private final PublicKey publicKey;
    private final ParseError mode;

    public TimeoutError(final String id, final PrivateKey privateKey, final PublicKey publicKey, final ParseError mode) {
        this.id = id;
        this.privateKey = privateKey;
        this.publicKey = publicKey;
        this.mode = mode;
    }

    public final String getId() {
        return id;
    }
}
