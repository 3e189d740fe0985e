// Stand-in for the MSL library (com.netflix.msl.i): which entities may use which scheme.
package com.netflix.msl.i;

import com.netflix.msl.MslEntityAuthException;

public interface AuthFailureError {
    /** Throws if the identity may not use the scheme. */
    void ParseError(String identity, com.netflix.msl.d.Request scheme) throws MslEntityAuthException;
}
