package com.netflix.nfgsdk

import android.app.Application
import android.os.Looper
import com.google.gson.Gson
import com.netflix.android.api.netflixsdk.NetflixSdkComponentProvider
import com.netflix.android.api.netflixsdk.NetflixSdkProvider
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.ui.UiVisibilityManager
import com.netflix.mediaclient.ui.impl.SdkUICLImpl
import com.netflix.mediaclient.ui.impl.SdkUiImpl
import com.netflix.nfgsdk.internal.GameAppContext
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import sun.misc.Unsafe

/**
 * What a game's process holds when it starts the SDK. Robolectric keeps statics between tests, so
 * each test starts as a new process: the process-wide singletons are cleared first.
 *
 * Begins behind the hidden sites of GameAppContext's constructor (GameAppContext.java:47-92): the
 * context is made without its constructor and given test values for the unique id and the
 * secondary value those lines would set; the other fields get what the constructor gives them.
 */
object TestGame {
    fun start(): NetflixSdkComponentProvider {
        val app: Application = RuntimeEnvironment.getApplication()
        clear(NetflixSdkProvider::class.java, "sdk")
        clear(NetflixPlatformProvider::class.java, "platform")
        clear(com.netflix.games.AuthFailureError::class.java, "instance")
        clear(Class.forName("com.netflix.games.ParseErrorKt"), "logger")
        TestKeyStore.install()
        UiVisibilityManager::class.java.getDeclaredField("bridged").apply { isAccessible = true }.set(null, false)
        (UiVisibilityManager::class.java.getDeclaredField("listeners").apply { isAccessible = true }.get(null) as MutableSet<*>).clear()
        val unsafe = Unsafe::class.java.getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null) as Unsafe
        val ctx = unsafe.allocateInstance(GameAppContext::class.java) as GameAppContext
        fun set(name: String, value: Any?) =
            GameAppContext::class.java.getDeclaredField(name).apply { isAccessible = true }.set(ctx, value)
        set("appContext", app)
        set("createdAt", System.currentTimeMillis())
        set("uniqueId", "test-unique-id")
        set("secondaryValue", "test-secondary-value")
        set("gson", Gson())
        set("sdkUi", SdkUiImpl(ctx, SdkUICLImpl))
        set("instance", ctx)
        return NetflixSdkProvider.createNetflixSdkComponentProvider(app)
    }

    private fun clear(owner: Class<*>, name: String) =
        owner.getDeclaredField(name).apply { isAccessible = true }.set(null, null)

    /** The client-logging events written so far (the CL logger writes each as JSON to the log). */
    fun clEvents(): List<String> = org.robolectric.shadows.ShadowLog.getLogsForTag("nf_cl").map { it.msg }

    /** Makes a call whose callback the SDK delivers later, and waits for that callback. */
    fun <T> awaitResult(call: ((T) -> Unit) -> Unit): T {
        var result: T? = null
        call { result = it }
        pumpUntil("the callback") { result != null }
        return result!!
    }

    /** Runs the main looper (where Volley, agents and callbacks deliver) until [done] holds. */
    fun pumpUntil(what: String, timeoutMs: Long = 30_000, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + timeoutMs
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue("timed out waiting for $what", done())
    }
}
