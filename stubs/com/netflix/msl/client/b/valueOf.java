// Stand-in for the MSL library (com.netflix.msl.client.b): a message's debug hooks.
package com.netflix.msl.client.b;

public interface valueOf {
}
