package com.netflix.msl.io

/**
 * The push-message logger handed to the messaging client.
 */
class NoConnectionError
