package com.netflix.nfgsdk.internal.c.a.e.d

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class NoConnectionError @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    init {
        // Allows notifications to animate from outside the container and to draw a shadow
        clipChildren = false
        // Without this, padding would still clip a child sliding in from above the container.
        clipToPadding = false
    }
}
