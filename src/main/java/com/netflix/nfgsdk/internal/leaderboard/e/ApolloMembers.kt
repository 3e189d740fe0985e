// Apollo Kotlin 3.8.2 (apollo-api-jvm): shrunk member name of CompiledNamedType
package com.netflix.nfgsdk.internal.leaderboard.e

import com.apollographql.apollo3.api.CompiledNamedType

/** name */
internal fun CompiledNamedType.a(): String = name
