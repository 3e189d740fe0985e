// Stand-in for the MSL library (com.netflix.msl.client.e): the transport the MSL client sends through.
package com.netflix.msl.client.e;

import java.io.IOException;
import java.net.URL;
import java.util.List;
import java.util.Map;

public interface Request {
    /** @return the MSL endpoint. */
    URL NetworkError();

    /** @return the MSL API path. */
    String ParseError();

    /** @return the sharkboot URL of that path. */
    URL NoConnectionError(String path);

    /** @return the logging path. */
    String NoConnectionError();

    /** Opens one HTTP exchange. */
    com.netflix.msl.client.b.JSONException ParseError(String url, Map<String, String> headers, Object data, List<Object> context) throws IOException;

    /** @return the API URL of that path. */
    String JSONException(String path);

    /** @return true if the network is available. */
    boolean JSONException();
}
