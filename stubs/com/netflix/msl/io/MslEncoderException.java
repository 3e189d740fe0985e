// Stand-in for the MSL library (com.netflix.msl.io): encoder failure.
package com.netflix.msl.io;

public class MslEncoderException extends Exception {
    public MslEncoderException(final String message) {
        super(message);
    }
}
