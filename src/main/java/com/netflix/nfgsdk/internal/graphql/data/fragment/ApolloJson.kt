// Apollo Kotlin 3.8.2 (apollo-api-jvm): shrunk member names of JsonReader, JsonWriter and CustomScalarAdapters
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/** selectName(names) */
internal fun JsonReader.C(names: List<String>): Int = selectName(names)

/** rewind() */
internal fun JsonReader.D() = rewind()

/** name(name) */
internal fun JsonWriter.I(name: String): JsonWriter = name(name)

/** variables() */
internal fun CustomScalarAdapters.f(): Set<String> = variables()
