// kotlinx-coroutines-core 1.7.3 (org.jetbrains.kotlinx:kotlinx-coroutines-core): shrunk names
package kotlinx.coroutines

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

typealias o0 = CoroutineScope
typealias i0 = CoroutineDispatcher
typealias b2 = Job

/** CoroutineExceptionHandler, with its Key as [d]. */
interface j0 : CoroutineExceptionHandler {
    companion object {
        @JvmField val d: CoroutineExceptionHandler.Key = CoroutineExceptionHandler
    }
}

/** Dispatchers */
object f1 {
    fun b(): CoroutineDispatcher = Dispatchers.IO

    fun c(): MainCoroutineDispatcher = Dispatchers.Main
}

/** Builders: launch and withContext. */
object h {
    fun d(
        scope: CoroutineScope,
        context: CoroutineContext? = null,
        start: CoroutineStart? = null,
        block: suspend CoroutineScope.() -> Unit,
    ): Job = scope.launch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT, block)

    /** launch called through its default-argument form: bit 0 of [mask] = default context, bit 1 = default start. */
    @Suppress("UNUSED_PARAMETER")
    fun d(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: CoroutineStart?,
        block: suspend CoroutineScope.() -> Unit,
        mask: Int,
        marker: Any?,
    ): Job = d(scope, if (mask and 1 != 0) null else context, if (mask and 2 != 0) null else start, block)

    suspend fun <T> g(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T = withContext(context, block)
}

/** CoroutineScope(context) */
object p0 {
    fun a(context: CoroutineContext): CoroutineScope = CoroutineScope(context)
}

/** CoroutineScope(context) */
fun a(context: CoroutineContext): CoroutineScope = CoroutineScope(context)

/** launch { } */
fun CoroutineScope.d(block: suspend CoroutineScope.() -> Unit): Job = launch(block = block)

/** NonCancellable */
object o2 {
    @JvmField val g: NonCancellable = NonCancellable
}

/** SupervisorJob() */
object y2 {
    fun b(): CompletableJob = SupervisorJob()
}

/** delay(ms) */
object z0 {
    suspend fun a(timeMillis: Long) = delay(timeMillis)
}
