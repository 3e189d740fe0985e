// Stand-in for the MSL library (com.netflix.msl.i): the MSL context.
package com.netflix.msl.i;

public abstract class NoConnectionError {
}
