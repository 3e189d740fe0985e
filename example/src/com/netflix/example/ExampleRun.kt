/*
 * Runs ExampleGameActivity through setup under Robolectric while a BackendServer runs, idling the
 * main looper so posted work can finish before the finally block stops the backend.
 */
package com.netflix.example

import android.os.Looper
import com.netflix.nfgsdk.backend.BackendServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Runs [ExampleGameActivity] under Robolectric, the host here, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class ExampleRun {
    @Test
    fun run() {
        val backend = BackendServer.start()
        try {
            Robolectric.buildActivity(ExampleGameActivity::class.java).setup()
            shadowOf(Looper.getMainLooper()).idle()
        } finally {
            backend.stop()
        }
    }
}
