// Stand-in for the maker's Volley fork, under the MSL package (com.netflix.msl.client.h): a retry policy with a timeout (DefaultRetryPolicy).
package com.netflix.msl.client.h;

public class ParseError extends com.android.volley.DefaultRetryPolicy {
    public ParseError(final int timeoutMs) {
        super(timeoutMs, DEFAULT_MAX_RETRIES, DEFAULT_BACKOFF_MULT);
    }
}
