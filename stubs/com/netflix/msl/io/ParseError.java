// Stand-in for the maker's Volley fork, under the MSL package (com.netflix.msl.io): a network response (NetworkResponse).
package com.netflix.msl.io;

import java.util.Map;

public class ParseError extends com.android.volley.NetworkResponse {
    public ParseError(final int statusCode, final byte[] data, final Map<String, String> headers, final boolean notModified) {
        super(statusCode, data, headers, notModified);
    }
}
