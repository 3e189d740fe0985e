// Apollo Kotlin 3.8.2 (apollo-api-jvm): shrunk member names of CompiledNamedType and Error
package com.netflix.nfgsdk.internal.playeridentity.network

import com.apollographql.apollo3.api.CompiledNamedType

/** name */
internal fun CompiledNamedType.a(): String = name

/** extensions */
internal fun com.apollographql.apollo3.api.Error.a(): Map<String, Any?>? = extensions

/** message */
internal fun com.apollographql.apollo3.api.Error.b(): String = message
