package com.netflix.mediaclient;

/**
 * Base of companion objects that carry a log tag (LogTag is the same type).
 */
public class ParseError {
    private final String logTag;

    public ParseError(String logTag) {
        this.logTag = logTag;
    }

    public String getLogTag() {
        return logTag;
    }
}
