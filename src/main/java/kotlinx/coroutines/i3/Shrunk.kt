// kotlinx-coroutines-core 1.7.3 (org.jetbrains.kotlinx:kotlinx-coroutines-core): shrunk names in kotlinx.coroutines.flow
package kotlinx.coroutines.i3

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map as flowMap

typealias c_2<T> = Flow<T>
typealias d_2<T> = kotlinx.coroutines.flow.FlowCollector<T>

/** FlowKt */
object e_2 {
    fun <T> o(value: T): Flow<T> = flowOf(value)

    suspend fun <T> m(flow: Flow<T>): T? = flow.firstOrNull()
}

/** flowOf(value) */
fun <T> o(value: T): Flow<T> = flowOf(value)

/** first() */
suspend fun <T> Flow<T>.k(): T = first()

/** combine(other, transform) */
fun <T1, T2, R> Flow<T1>.w(other: Flow<T2>, transform: suspend (T1, T2) -> R): Flow<R> = combine(this, other, transform)

/** map(transform) */
fun <T, R> Flow<T>.map(transform: suspend (T) -> R): Flow<R> = flowMap(transform)
