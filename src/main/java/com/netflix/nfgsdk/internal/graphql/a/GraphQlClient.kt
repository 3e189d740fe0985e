package com.netflix.nfgsdk.internal.graphql.a

import c.b.a.e.d_2
import c.b.a.e.f0
import c.b.a.e.n0

import com.netflix.mediaclient.a.a.c.b.JSONException

interface GraphQlClient {
    suspend fun <Q : Any> query(query: n0<Q>, id: String = ""): d_2<Q>

    suspend fun <M : Any> mutate(
            mutation: f0<M>,
            errorPolicy: JSONException = JSONException.NORMAL,
            id: String = "",
            persisted: Boolean = false
    ): d_2<M>
}
