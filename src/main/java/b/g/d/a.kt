// androidx.core 1.6.0 (core): androidx.core.content.ContextCompat
package b.g.d

import android.content.Context
import androidx.core.content.ContextCompat

object a {
    /** getColor(context, id) */
    fun b(context: Context, id: Int): Int = ContextCompat.getColor(context, id)
}
