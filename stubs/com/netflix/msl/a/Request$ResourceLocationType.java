// Stand-in for the MSL library (com.netflix.msl.a): a key exchange scheme, known by its name.
package com.netflix.msl.a;

public class Request$ResourceLocationType {
    private final String name;

    public Request$ResourceLocationType(final String name) {
        this.name = name;
    }

    public final String name() {
        return name;
    }

    @Override
    public boolean equals(final Object obj) {
        return obj instanceof Request$ResourceLocationType && name.equals(((Request$ResourceLocationType) obj).name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return name;
    }
}
