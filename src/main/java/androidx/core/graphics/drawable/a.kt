// androidx.core 1.6.0 (core): DrawableCompat
package androidx.core.graphics.drawable

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable

object a {
    /** wrap(drawable) */
    fun r(drawable: Drawable): Drawable = DrawableCompat.wrap(drawable)

    /** setTintList(drawable, tint) */
    fun o(drawable: Drawable, tint: ColorStateList?) = DrawableCompat.setTintList(drawable, tint)
}
