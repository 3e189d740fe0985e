// Stand-in for the MSL library (com.netflix.msl): its error codes (MslError).
package com.netflix.msl;

public class NetworkError {
    /** Entity authentication data could not be parsed. */
    public static final NetworkError JSONException = new NetworkError(1001, "Error parsing entity authentication data.");
    /** The private key of the trusted identity's own key pair is missing. */
    public static final NetworkError getLoggingSource = new NetworkError(1002, "Private key of the requested key pair not found.");
    /** The public key of the requested key pair is missing. */
    public static final NetworkError getLocalLogger = new NetworkError(1003, "Public key of the requested key pair not found.");

    private final int code;
    private final String message;

    protected NetworkError(final int code, final String message) {
        this.code = code;
        this.message = message;
    }

    public final int getCode() {
        return code;
    }

    public final String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "MslError{" + code + "," + message + "}";
    }
}
