/*
 * Declares four accessors: an optional CoroutineDispatcher, a Boolean, an optional String and an
 * optional c_2.
 */
package com.netflix.nfgsdk.internal.graphql.a.e

import c.b.a.i.b.c_2

import kotlinx.coroutines.CoroutineDispatcher

interface JSONException {
    fun NoConnectionError(): CoroutineDispatcher?
    fun JSONException(): Boolean
    fun AuthFailureError(): String?
    fun ParseError(): c_2?
}
