// Stand-in for the MSL library (com.netflix.msl.b): builder of a message's service tokens.
package com.netflix.msl.b;

public class sendPriority {
}
