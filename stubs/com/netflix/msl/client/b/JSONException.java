// Stand-in for the MSL library (com.netflix.msl.client.b): one HTTP exchange of the MSL client.
package com.netflix.msl.client.b;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.Map;

public interface JSONException {
    /** @return the response body. */
    InputStream AuthFailureError();

    /** @return the request body. */
    OutputStream NoConnectionError() throws IOException;

    /** @return the response headers. */
    Map<String, List<String>> ParseError();

    /** Closes the exchange. */
    void JSONException();
}
