package com.netflix.mediaclient.ui.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.Button
import com.netflix.nfgsdk.R

/**
 * A text button. When the style gives a button colour (`buttonColor`) or asks for a borderless
 * ripple, the background is a [NetflixButtonDrawable] built from the button attributes; otherwise
 * the background from the layout is kept. A disabled button is drawn half transparent.
 */
open class NetflixTextButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : NetflixTextView(context, attrs, defStyleAttr) {

    init {
        isClickable = true
        isFocusable = true
        val a = context.obtainStyledAttributes(attrs, R.styleable.NetflixTextButton, defStyleAttr, 0)
        try {
            val borderless = a.getBoolean(R.styleable.NetflixTextButton_borderlessRipple, false)
            if (borderless || a.hasValue(R.styleable.NetflixTextButton_buttonColor)) {
                background = NetflixButtonDrawable(
                    NetflixButtonAttributes(
                        borderlessRipple = borderless,
                        strokeWidth = a.getDimensionPixelSize(R.styleable.NetflixTextButton_strokeWidth, 0),
                        strokeColor = a.getColor(R.styleable.NetflixTextButton_strokeColor, Color.TRANSPARENT),
                        buttonColor = a.getColor(R.styleable.NetflixTextButton_buttonColor, Color.TRANSPARENT),
                        cornerRadius = a.getDimension(R.styleable.NetflixTextButton_cornerRadius, 0f),
                        rippleColor = a.getColor(R.styleable.NetflixTextButton_rippleColor, 0x33FFFFFF)
                    )
                )
            }
        } finally {
            a.recycle()
        }
        alpha = if (isEnabled) 1f else DISABLED_ALPHA
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        alpha = if (enabled) 1f else DISABLED_ALPHA
    }

    override fun getAccessibilityClassName(): CharSequence = Button::class.java.name

    private companion object {
        const val DISABLED_ALPHA = 0.5f
    }
}
