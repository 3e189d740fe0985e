// Apollo Kotlin 3.8.2 (com.apollographql.apollo3:apollo-api-jvm): Operation, Query and Mutation with their Data types
package c.b.a.e

/** Operation: only its Data type is named; it is data of both queries and mutations. */
interface j0 {
    interface a : n0.a, f0.a
}

/** Query. */
interface n0<D : com.apollographql.apollo3.api.Query.Data> : com.apollographql.apollo3.api.Query<D> {
    interface a : com.apollographql.apollo3.api.Query.Data
}

/** Mutation. */
interface f0<D : com.apollographql.apollo3.api.Mutation.Data> : com.apollographql.apollo3.api.Mutation<D> {
    interface a : com.apollographql.apollo3.api.Mutation.Data
}
