// Stand-in for the MSL library (com.netflix.msl.j): user authentication data made of two credentials.
package com.netflix.msl.j;

public class ServerError extends ParseError {
    private final String first;
    private final String second;

    public ServerError(final String first, final String second) {
        super(ErrorCode.USER_ID_TOKEN);
        this.first = first;
        this.second = second;
    }

    public final String getFirst() {
        return first;
    }

    public final String getSecond() {
        return second;
    }
}
