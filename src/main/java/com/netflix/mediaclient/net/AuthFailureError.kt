package com.netflix.mediaclient.net

import com.netflix.games.DispatcherFactory

/**
 * The dispatcher factory of the network manager's request queues: the default named dispatchers.
 */
class AuthFailureError : DispatcherFactory()
