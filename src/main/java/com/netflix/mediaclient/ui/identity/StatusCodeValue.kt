package com.netflix.mediaclient.ui.identity

import com.netflix.mediaclient.StatusCode

/** The status code's number, as the handle screen reads it. */
internal val StatusCode.value: Int get() = AuthFailureError()
