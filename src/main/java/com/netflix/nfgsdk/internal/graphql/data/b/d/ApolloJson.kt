// Apollo Kotlin 3.8.2 (apollo-api-jvm): shrunk member names of JsonWriter
package com.netflix.nfgsdk.internal.graphql.data.b.d

import com.apollographql.apollo3.api.json.JsonWriter

/** name(name) */
internal fun JsonWriter.I(name: String): JsonWriter = name(name)

/** value(string) */
internal fun JsonWriter.y(value: String): JsonWriter = value(value)
