package com.netflix.mediaclient.ui.widget

/** How a [NetflixButtonDrawable] looks: fill, border, corners and ripple. */
data class NetflixButtonAttributes(
    val borderlessRipple: Boolean,
    val strokeWidth: Int,
    val strokeColor: Int,
    val buttonColor: Int,
    val cornerRadius: Float,
    val rippleColor: Int
)
