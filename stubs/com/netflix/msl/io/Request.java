// Stand-in for the MSL library (com.netflix.msl.io): encoder factory.
package com.netflix.msl.io;

public class Request {
    /** @return a new empty object. */
    public TimeoutError ParseError() {
        return new TimeoutError();
    }
}
