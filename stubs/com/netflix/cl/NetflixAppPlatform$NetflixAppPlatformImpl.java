// Stand-in for the client-logging library's (com.netflix.cl) app platform hook, implemented by SdkPlatform.
package com.netflix.cl;

import com.netflix.cl.model.LoggingSchema;
import com.netflix.cl.model.LoggingSource;

public interface NetflixAppPlatform$NetflixAppPlatformImpl extends Platform {
    LoggingSchema getLoggingSchema();

    LoggingSource getLoggingSource();

    String getSchemaVersion();

    void reInit();
}
