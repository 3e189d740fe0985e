// Apollo Kotlin 3.8.2 (apollo-runtime-jvm): shrunk member names of ApolloCall
package com.netflix.nfgsdk.internal.graphql.impl

import c.b.a.e.d_2
import com.apollographql.apollo3.ApolloCall
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.http.HttpMethod

/** addHttpHeader(name, value) */
internal fun <D : Operation.Data> ApolloCall<D>.a(name: String, value: String): ApolloCall<D> = addHttpHeader(name, value)

/** httpMethod(method) */
internal fun <D : Operation.Data> ApolloCall<D>.i(method: HttpMethod): ApolloCall<D> = httpMethod(method)

/** execute() */
internal suspend fun <D : Operation.Data> ApolloCall<D>.b(): d_2<D> = d_2(execute())
