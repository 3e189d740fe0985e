package com.netflix.nfgsdk.internal.graphql.data.b

import c.b.a.e.l0

/**
 * Wrapper around token from ReCaptcha acquisition
 */
public data class AcquisitionRecaptchaResult(
  public val token: l0<String?> = l0.a,
  public val error: l0<String?> = l0.a,
  public val durationMs: l0<Int?> = l0.a,
)
