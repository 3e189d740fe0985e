// Stand-in for the MSL library (com.netflix.msl.io): an encoder format, known by its name.
package com.netflix.msl.io;

public class VolleyError {
    private final String name;

    public VolleyError(final String name) {
        this.name = name;
    }

    public final String name() {
        return name;
    }
}
