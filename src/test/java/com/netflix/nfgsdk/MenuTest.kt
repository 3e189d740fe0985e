package com.netflix.nfgsdk

import android.app.Activity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Menu: show / hide the Netflix menu and its access button. Begins behind GameAppContext's
 * constructor (GameAppContext.java:47-92). No user is signed in (platform init cannot finish here,
 * see [CheckUserAuthTest]), so the menu is not shown and the SDK reports that it is not ready.
 */
@RunWith(RobolectricTestRunner::class)
class MenuTest {
    @Test
    fun menuWithoutSignedInUserIsNotShownAndHideIsReported() {
        val sdk = TestGame.start().getNetflixSdk()
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

        sdk.showNetflixMenu(activity, 1)
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow)
        assertEquals(1, TestGame.clEvents().count { "SHOW_NOT_READY" in it })

        sdk.hideNetflixMenu(activity)
        assertEquals(1, TestGame.clEvents().count { "HideCommand" in it })

        // The window was cleared by the first hide.
        sdk.hideNetflixAccessButton(activity)
        assertEquals(1, TestGame.clEvents().count { "HIDE_WINDOW_NOT_PRESENT" in it })
    }
}
