// androidx.core 1.6.0 (core): androidx.core.view ViewCompat and AccessibilityDelegateCompat
package b.g.k

import android.view.View
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat

typealias f_2 = AccessibilityDelegateCompat

object d0 {
    /** setAccessibilityDelegate(view, delegate) */
    fun p0(view: View, delegate: AccessibilityDelegateCompat?) = ViewCompat.setAccessibilityDelegate(view, delegate)

    /** isLaidOut(view) */
    fun T(view: View): Boolean = ViewCompat.isLaidOut(view)
}
