/*
 * Builds one p0 named "UPIHandleAvailabilityOutcome" from three values, once, and returns that
 * instance on every value() call.
 */
package com.netflix.nfgsdk.internal.graphql.data.b

import c.b.a.e.p0

public class UpiHandleAvailabilityOutcome {
  public companion object {
    private val sharedValue: p0 = p0(
        "UPIHandleAvailabilityOutcome",
        Event.NoConnectionError.ParseError(),
        UpiHandleUnavailable.value(),
        UpiHandleUnavailableError.value())

    public fun value(): p0 = sharedValue
  }
}
