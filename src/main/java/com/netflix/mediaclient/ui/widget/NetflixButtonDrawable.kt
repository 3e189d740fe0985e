/*
 * Builds a button's ripple background from its attributes: a rounded, filled shape with an
 * optional border, and a ripple clipped to a matching rounded mask. When borderlessRipple is set,
 * both layers are null, so only an unbounded ripple is drawn.
 */
package com.netflix.mediaclient.ui.widget

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import com.netflix.mediaclient.ParseError

class NetflixButtonDrawable(attributes: NetflixButtonAttributes) : RippleDrawable(
    rippleColorStateList(attributes),
    backgroundDrawable(attributes),
    rippleMaskDrawable(attributes)
) {
    /**
     * The builders live in the companion because the superclass constructor needs their results
     * before any instance exists.
     */
    companion object : ParseError("NetflixButtonDrawable") {
        private fun backgroundDrawable(attributes: NetflixButtonAttributes): Drawable? {
            if (attributes.borderlessRipple) return null
            return GradientDrawable().apply {
                // A border is drawn only for a positive width; zero leaves the shape unstroked.
                if (attributes.strokeWidth > 0) {
                    setStroke(
                        attributes.strokeWidth,
                        attributes.strokeColor
                    )
                }
                setColor(
                    attributes.buttonColor
                )
                cornerRadius = attributes.cornerRadius
            }
        }

        private fun rippleColorStateList(attributes: NetflixButtonAttributes): ColorStateList {
            return ColorStateList.valueOf(attributes.rippleColor)
        }

        private fun rippleMaskDrawable(attributes: NetflixButtonAttributes): Drawable? {
            if (attributes.borderlessRipple) return null
            return ShapeDrawable().apply {
                val radius = attributes.cornerRadius
                // Eight values give an x and y radius for each corner, so all four corners match
                // the background's cornerRadius.
                val corners = floatArrayOf(
                    radius, radius,
                    radius, radius,
                    radius, radius,
                    radius, radius
                )
                // Passing null for the inset and inner radii gives a solid rounded rectangle,
                // which keeps the ripple inside the button's shape.
                shape = RoundRectShape(corners, null, null)
            }
        }
    }
}
