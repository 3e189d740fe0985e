package com.netflix.games.a

import com.netflix.games.Outcome

/** A service that logs under its own tag and logs the failures it hands on. */
interface Tagged : com.netflix.games.b.ServiceBase {
    fun <A, X> mapError(e: Outcome<A, X>, function: (X) -> String): Outcome<A, X>

    /** Logs a failed result and hands it back unchanged. */
    fun <A, X> callService(e: Outcome<A, X>): Outcome<A, X> = mapError(e) { it.toString() }
}
