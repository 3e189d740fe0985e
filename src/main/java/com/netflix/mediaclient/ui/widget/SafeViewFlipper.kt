package com.netflix.mediaclient.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ViewFlipper
import com.netflix.mediaclient.Log

/**
 * ViewFlipper whose detach cannot crash: on some devices ViewFlipper unregisters a receiver it
 * never registered and throws IllegalArgumentException when detached.
 */
open class SafeViewFlipper @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewFlipper(context, attrs) {

    override fun onDetachedFromWindow() {
        try {
            super.onDetachedFromWindow()
        } catch (e: IllegalArgumentException) {
            Log.ParseError("SafeViewFlipper", "onDetachedFromWindow: $e")
            stopFlipping()
        }
    }
}
