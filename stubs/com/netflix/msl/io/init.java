// Stand-in for the MSL library (com.netflix.msl.io): the header of a received message.
package com.netflix.msl.io;

import java.util.List;
import java.util.Map;

public class init {
    private final Map<String, List<String>> headers;

    public init(final Map<String, List<String>> headers) {
        this.headers = headers;
    }

    public final Map<String, List<String>> getHeaders() {
        return headers;
    }
}
