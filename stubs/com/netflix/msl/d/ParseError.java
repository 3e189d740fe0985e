// Stand-in for the MSL library (com.netflix.msl.d): entity authentication data.
package com.netflix.msl.d;

public abstract class ParseError {
    private final values scheme;

    protected ParseError(final values scheme) {
        this.scheme = scheme;
    }

    public final values getScheme() {
        return scheme;
    }

    /** @return the entity identity. */
    public abstract String AuthFailureError();

    /** @return the authentication data, encoded. */
    public abstract com.netflix.msl.io.TimeoutError ParseError(com.netflix.msl.io.Request encoder, com.netflix.msl.io.VolleyError format);

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof ParseError)) return false;
        return scheme.name().equals(((ParseError) obj).scheme.name());
    }

    @Override
    public int hashCode() {
        return scheme.name().hashCode();
    }
}
