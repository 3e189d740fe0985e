package com.netflix.nfgsdk.internal.graphql.a.e

import c.b.a.i.b.c_2

import kotlinx.coroutines.i0

interface ExecutionContext {
    val dispatcher: i0
    val isEnabled: Boolean
    val operationId: String
    val store: c_2
}
