package com.netflix.mediaclient.ui.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide

/** Image view that loads its image from a URL with Glide. */
open class NetflixImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /** Loads [url]; a null or empty url clears the view. */
    fun showImage(url: String?) {
        showImage(url, null, null)
    }

    /** Loads [url], showing [placeholder] while loading and [error] if the load fails. */
    fun showImage(url: String?, placeholder: Drawable?, error: Drawable?) {
        if (url.isNullOrEmpty()) {
            clearImage()
            setImageDrawable(error ?: placeholder)
            return
        }
        Glide.with(this).load(url).placeholder(placeholder).error(error).into(this)
    }

    /** Cancels a pending load and removes the image. */
    fun clearImage() {
        Glide.with(this).clear(this)
        setImageDrawable(null)
    }

    /** Frees the image when the view holding it is recycled. */
    fun onViewRecycled() {
        clearImage()
    }
}
