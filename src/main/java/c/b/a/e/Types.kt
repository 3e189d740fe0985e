// Apollo Kotlin 3.8.2 (com.apollographql.apollo3:apollo-api-jvm): shrunk names of the api package's types
package c.b.a.e

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.CustomScalarType
import com.apollographql.apollo3.api.EnumType
import com.apollographql.apollo3.api.Error
import com.apollographql.apollo3.api.InterfaceType
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.UnionType

typealias a<T> = com.apollographql.apollo3.api.Adapter<T>
typealias Adapter<T> = com.apollographql.apollo3.api.Adapter<T>
typealias u = com.apollographql.apollo3.api.CustomScalarAdapters
typealias CustomScalarAdapters = com.apollographql.apollo3.api.CustomScalarAdapters
typealias Adapters = b_2
typealias d0 = InterfaceType
typealias i0 = ObjectType
typealias k = CompiledArgument
typealias p0 = UnionType
typealias r = CompiledSelection
typealias t = CompiledVariable
typealias v = CustomScalarType
typealias x = EnumType
typealias y = Error

/**
 * ObjectType(name, implements) and CustomScalarType(name, className) as some callers write them, with
 * named arguments of their own (databaseType/name, possibleTypes/interfaces, kotlinType). The leading
 * list parameter keeps positional calls on the real constructors.
 */
fun i0(
    interfaces: List<InterfaceType>? = null,
    possibleTypes: List<InterfaceType>? = null,
    databaseType: String? = null,
    name: String? = null,
): ObjectType = ObjectType(databaseType ?: name!!, emptyList(), possibleTypes ?: interfaces ?: emptyList())

fun v(kotlinType: String, databaseType: String? = null, name: String? = null): CustomScalarType =
    CustomScalarType(databaseType ?: name!!, kotlinType)
