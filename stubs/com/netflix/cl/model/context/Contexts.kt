// Stand-in for the client-logging library's (com.netflix.cl.model.context) contexts added to the logger.
package com.netflix.cl.model.context

import com.netflix.cl.model.CLModel

/** A context stays attached to every logged event until it is removed or replaced by one of its class. */
abstract class CLContext(vararg fields: Pair<String, Any?>) : CLModel(*fields)

class MobileConnection : CLContext()

class WifiConnection : CLContext()

class WiredConnection : CLContext()

class DeepLinkInput(
    val isColdStart: Boolean,
    val url: String,
    val version: Double
) : CLContext("isColdStart" to isColdStart, "url" to url, "version" to version)
