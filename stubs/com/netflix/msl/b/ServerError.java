// Stand-in for the MSL library (com.netflix.msl.b): message debug context.
package com.netflix.msl.b;

public interface ServerError {
}
