package com.netflix.nfgsdk.internal.cloudsave.c

/** The request classes under the names CloudSaveImpl uses. */
typealias JSONException = CloudSaveHandler
internal typealias SaveSlotRequest = `Request$ResourceLocationType`
internal typealias ReadSlotRequest = NetworkError
internal typealias GetSlotIdsRequest = ParseError
internal typealias ResolveConflictRequest = NoConnectionError
internal typealias DeleteSlotRequest = AuthFailureError
