// Apollo Kotlin 3.8.2 (com.apollographql.apollo3:apollo-api-jvm): ApolloResponse
package c.b.a.e

import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Error

/** A response as the code reads it: data, errors, and data that must be there. */
class d_2<D>(private val response: ApolloResponse<*>) {
    @Suppress("UNCHECKED_CAST")
    @JvmField val c_4: D? = response.data as D?

    @JvmField val d: List<Error>? = response.errors

    /** dataAssertNoErrors() */
    @Suppress("UNCHECKED_CAST")
    fun a(): D = response.dataAssertNoErrors as D
}
