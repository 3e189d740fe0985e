// Stand-in for the MSL library (com.netflix.msl.d): an entity authentication scheme of the data.
package com.netflix.msl.d;

public class values {
    /** Mobile application authentication. */
    public static final values ServerError = new values("APPLICATION");

    private final String name;

    public values(final String name) {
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
