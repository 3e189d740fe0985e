// Glide 4.15.1 (com.github.bumptech.glide:glide): Glide.with(...).load(...).into(...)
package com.bumptech.glide

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView

/** Glide */
object b_2 {
    /** with(context) */
    fun t(context: Context): a = a(Glide.with(context))

    /** RequestManager */
    class a(private val requestManager: RequestManager) {
        /** load(url) */
        fun i(url: String?): b = b(requestManager.load(url))
    }

    /** RequestBuilder */
    class b(private val requestBuilder: RequestBuilder<Drawable>) {
        /** into(view) */
        fun x0(view: ImageView) = requestBuilder.into(view)
    }
}
