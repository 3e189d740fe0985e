package com.netflix.nfgsdk.internal.cloudsave.db

/** A slot as stored locally (the conflict copy, else the local one) and as last read from the server. */
class ServerError(val NoConnectionError: Slot?, val NetworkError: Slot?) {
    fun NoConnectionError() = NoConnectionError
    fun NetworkError() = NetworkError
}
