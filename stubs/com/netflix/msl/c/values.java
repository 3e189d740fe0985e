// Stand-in for the MSL library (com.netflix.msl.c): a crypto context.
package com.netflix.msl.c;

public interface values {
}
