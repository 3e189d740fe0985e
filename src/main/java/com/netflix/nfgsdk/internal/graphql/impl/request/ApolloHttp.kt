// Apollo Kotlin 3.8.2 (apollo-api-jvm) and OkHttp 4: shrunk member names of HttpRequest, HttpHeader, HttpBody and ResponseBody
package com.netflix.nfgsdk.internal.graphql.impl.request

import com.apollographql.apollo3.api.http.HttpBody
import com.apollographql.apollo3.api.http.HttpHeader
import com.apollographql.apollo3.api.http.HttpRequest
import okhttp3.ResponseBody
import okio.BufferedSink
import okio.BufferedSource

/** headers */
internal fun HttpRequest.b(): List<HttpHeader> = headers

/** body */
internal fun HttpRequest.a(): HttpBody? = body

/** name */
internal fun HttpHeader.a(): String = name

/** value */
internal fun HttpHeader.b(): String = value

/** writeTo(sink) */
internal fun HttpBody.a(sink: BufferedSink) = writeTo(sink)

/** source() */
internal fun ResponseBody.f(): BufferedSource = source()
