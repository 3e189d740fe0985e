// Stand-in for the MSL library (com.netflix.msl): crypto failure.
package com.netflix.msl;

public class MslCryptoException extends MslException {
    public MslCryptoException(final NetworkError error, final Throwable cause) {
        super(error, null, cause);
    }
}
