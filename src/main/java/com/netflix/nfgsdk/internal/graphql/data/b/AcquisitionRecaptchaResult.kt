package com.netflix.nfgsdk.internal.graphql.data.b

import c.b.a.e.l0

/**
 * Wrapper around token from ReCaptcha acquisition
 */
public data class AuthFailureError(
  public val token: l0<String?> = l0.a,
  public val error: l0<String?> = l0.a,
  public val durationMs: l0<Int?> = l0.a,
) {
  // The three fields in the order the input adapter writes them.
  public fun ParseError(): l0<String?> = token

  public fun JSONException(): l0<String?> = error

  public fun AuthFailureError(): l0<Int?> = durationMs
}
