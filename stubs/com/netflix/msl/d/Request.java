// Stand-in for the MSL library (com.netflix.msl.d): an entity authentication scheme of a factory.
package com.netflix.msl.d;

public class Request {
    /** Key pair authentication. */
    public static final Request ParseError = new Request("RSA");

    private final String name;

    public Request(final String name) {
        this.name = name;
    }

    public final String name() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
