/*
 * Gives the MSL client its endpoints and transport through the Netflix service object. It returns
 * fixed path strings and URLs resolved by the service's endpoint helper. Requests run through the
 * service's request object, and a string transform and a boolean check are delegated as well. The
 * service reference is the only state.
 */
package com.netflix.mediaclient.service.msl;

import com.netflix.mediaclient.util.values;
import com.netflix.msl.client.e.Request;

import java.io.IOException;
import java.net.URL;
import java.util.List;
import java.util.Map;

/**
 * An HTTP request dispatcher that uses the Netflix Service.
 */
final class MslRequestAdapter implements Request {

    private final com.netflix.mediaclient.service.d.NoConnectionError netflixService;

    /**
     * Create a new MSL request adapter using the specified Netflix service.
     *
     * @param netflixService Netflix service.
     */
    MslRequestAdapter(final com.netflix.mediaclient.service.d.NoConnectionError netflixService) {
        this.netflixService = netflixService;
    }

    /* (non-Javadoc)
     * @see com.netflix.msl.client.e.Request#NetworkError()
     */
    @Override
    public URL NetworkError() {
        // This URL path carries a "/msl" prefix that ParseError() omits; a change to the version
        // segment must be made in both places.
        return netflixService.Request$ResourceLocationType().ParseError("/msl/android/7.64/api");
    }

    /* (non-Javadoc)
     * @see com.netflix.msl.client.e.Request#ParseError()
     */
    @Override
    public String ParseError() {
        return "/android/7.64/api";
    }

    /* (non-Javadoc)
     * @see com.netflix.msl.client.e.Request#NoConnectionError(java.lang.String)
     */
    @Override
    public URL NoConnectionError(final String path) {
        // Any caller-supplied path is resolved by the same endpoint helper used for the fixed API
        // URL.
        return netflixService.Request$ResourceLocationType().NoConnectionError(path);
    }

    /* (non-Javadoc)
     * @see com.netflix.msl.client.e.Request#NoConnectionError()
     */
    @Override
    public String NoConnectionError() {
        return "/ichnaea/cl2";
    }

    /* (non-Javadoc)
     * @see com.netflix.msl.client.e.Request#ParseError(java.lang.String, java.util.Map, java.lang.Object, java.util.List)
     */
    @Override
    public com.netflix.msl.client.b.JSONException ParseError(final String url, final Map<String, String> headers,
            final Object data, final List<Object> context) throws IOException {
        // The request object is fetched from the service on every call rather than cached.
        final com.netflix.mediaclient.net.JSONException requestService = netflixService.valueOf();
        final com.netflix.android.volley.Request.NoConnectionError priority =
                com.netflix.android.volley.Request.NoConnectionError.NORMAL;
        // The URL, headers and data go through as given; an IOException from the request object
        // reaches the caller.
        return requestService.NoConnectionError(url, headers, data);
    }

    /* (non-Javadoc)
     * @see com.netflix.msl.client.e.Request#JSONException(java.lang.String)
     */
    @Override
    public String JSONException(final String stringToEncrypt) {
        return netflixService.Request$ResourceLocationType().NetworkError(stringToEncrypt);
    }

    /* (non-Javadoc)
     * @see com.netflix.msl.client.e.Request#JSONException()
     */
    @Override
    public boolean JSONException() {
        // Takes a value from the service's NoConnectionError() object and applies the util helper
        // to it to produce the boolean.
        return values.JSONException(netflixService.NoConnectionError().JSONException());
    }
}
