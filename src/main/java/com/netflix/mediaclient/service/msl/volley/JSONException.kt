package com.netflix.mediaclient.service.msl.volley

/** The MSL HTTP stack under the name the network agent builds it by. */
typealias JSONException = MSLHttpStack
