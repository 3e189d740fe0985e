// Stand-in for the client-logging library's (com.netflix.cl.model.event) base of every logged event.
package com.netflix.cl.model.event

import com.netflix.cl.model.CLModel

abstract class Event(vararg fields: Pair<String, Any?>) : CLModel(*fields) {
    /** The event's name in the log. */
    open val eventType: String
        get() = javaClass.simpleName
}
