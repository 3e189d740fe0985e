// Play Feature Delivery 2.1.0 (com.google.android.play:feature-delivery): SplitCompat's shrunk name
package c.d.a.c.a.c

import android.content.Context
import com.google.android.play.core.splitcompat.SplitCompat

/** SplitCompat */
object a {
    /** install */
    @JvmStatic
    fun i(context: Context): Boolean = SplitCompat.install(context)
}
