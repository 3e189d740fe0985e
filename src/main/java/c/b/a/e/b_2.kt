// Apollo Kotlin 3.8.2 (com.apollographql.apollo3:apollo-api-jvm): the Adapters.kt facade (built-in adapters and adapter wrappers)
package c.b.a.e

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter as ApiStringAdapter
import com.apollographql.apollo3.api.IntAdapter as ApiIntAdapter
import com.apollographql.apollo3.api.BooleanAdapter as ApiBooleanAdapter
import com.apollographql.apollo3.api.AnyAdapter as ApiAnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter as ApiNullableStringAdapter
import com.apollographql.apollo3.api.NullableIntAdapter as ApiNullableIntAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter as ApiNullableBooleanAdapter
import com.apollographql.apollo3.api.NullableAnyAdapter as ApiNullableAnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Holds the built-in scalar adapters under two sets of names and wraps an existing adapter into
 * list, nullable, object or present-Optional form.
 */
object b_2 {
    /**
     * a_4 through i and the named fields below hold the same library singletons, so either name
     * reads and writes identically; the group f to i and the Nullable fields accept JSON null.
     */
    @JvmField val a_4: Adapter<String> = ApiStringAdapter
    @JvmField val b: Adapter<Int> = ApiIntAdapter
    @JvmField val d: Adapter<Boolean> = ApiBooleanAdapter
    @JvmField val e: Adapter<Any> = ApiAnyAdapter
    @JvmField val f: Adapter<String?> = ApiNullableStringAdapter
    @JvmField val g: Adapter<Int?> = ApiNullableIntAdapter
    @JvmField val h: Adapter<Boolean?> = ApiNullableBooleanAdapter
    @JvmField val i: Adapter<Any?> = ApiNullableAnyAdapter

    @JvmField val StringAdapter: Adapter<String> = ApiStringAdapter
    @JvmField val NullableStringAdapter: Adapter<String?> = ApiNullableStringAdapter
    @JvmField val NullableIntAdapter: Adapter<Int?> = ApiNullableIntAdapter

    /** list() */
    fun <T> a(adapter: Adapter<T>): Adapter<List<T>> = adapter.list()

    /** nullable() */
    fun <T : Any> b(adapter: Adapter<T>): Adapter<T?> = adapter.nullable()

    /**
     * Same as b, under the library's own name.
     */
    fun <T : Any> nullable(adapter: Adapter<T>): Adapter<T?> = adapter.nullable()

    /** obj(buffered) */
    fun <T> c(adapter: Adapter<T>, buffered: Boolean): Adapter<T> = adapter.obj(buffered)

    /**
     * Same as c, except that buffered defaults to false.
     */
    fun <T> d(adapter: Adapter<T>, buffered: Boolean = false): Adapter<T> = adapter.obj(buffered)

    /** obj() called through its default-argument form: bit 0 of [mask] set means buffered = false. */
    @Suppress("UNUSED_PARAMETER")
    fun <T> d(adapter: Adapter<T>, buffered: Boolean, mask: Int, marker: Any?): Adapter<T> =
        adapter.obj(if (mask and 1 != 0) false else buffered)

    /**
     * Same as d with its default, under the library's own name.
     */
    fun <T> obj(adapter: Adapter<T>, buffered: Boolean = false): Adapter<T> = adapter.obj(buffered)

    /** present(): reads and writes the value of a present Optional. */
    fun <T> e(adapter: Adapter<T>): Adapter<l0.c_2<T>> = object : Adapter<l0.c_2<T>> {
        // Reads the inner value with the given adapter and always wraps it as present; nothing
        // here yields Absent, so a JSON null is left to the inner adapter to handle.
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): l0.c_2<T> =
            l0.c_2(adapter.fromJson(reader, customScalarAdapters))

        // Writes only the wrapped value b; the parameter type is l0.c_2, so an Absent value cannot
        // be passed and callers have to skip absent fields themselves.
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: l0.c_2<T>) {
            adapter.toJson(writer, customScalarAdapters, value.b)
        }
    }
}

/** obj() */
fun <T> d(adapter: Adapter<T>): Adapter<T> = adapter.obj()

/** obj(), called as an extension */
@JvmName("objOf")
fun <T> Adapter<T>.d(): Adapter<T> = obj()
