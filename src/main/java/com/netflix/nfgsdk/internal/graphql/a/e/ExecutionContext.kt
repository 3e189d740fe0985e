package com.netflix.nfgsdk.internal.graphql.a.e

import c.b.a.i.b.c_2

import kotlinx.coroutines.i0

interface JSONException {
    fun NoConnectionError(): i0?
    fun JSONException(): Boolean
    fun AuthFailureError(): String?
    fun ParseError(): c_2?
}
