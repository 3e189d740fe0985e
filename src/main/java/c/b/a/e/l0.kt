// Apollo Kotlin 3.8.2 (com.apollographql.apollo3:apollo-api-jvm): Optional (input values that may be absent)
package c.b.a.e

sealed class l0<out V> {
    /** Absent */
    object a : l0<Nothing>() {
        @JvmField val b: a = this
    }

    /** Present */
    data class c_2<out V>(@JvmField val b: V) : l0<V>()

    /** the companion: presentIfNotNull */
    object a_4 {
        fun <V> a(value: V?): l0<V> = if (value == null) l0.a else c_2(value)
    }
}
