/*
 * Base for notification cards: init pins the card to the top end of its FrameLayout parent with
 * 20dp margins and gives it a rounded, tinted, stroked background with a shadow. animationIn then
 * slides the card from a start offset back to its laid-out place and calls back when the slide
 * ends.
 */
package com.netflix.nfgsdk.internal.c.a.e.d

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.content.res.Resources
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout

import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.ContextCompat

import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel

import com.netflix.nfgsdk.R

/**
 * The card's context is wrapped in a MaterialComponents theme, whatever theme the caller's context
 * uses.
 */
abstract class BaseNotificationView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : FrameLayout(ContextThemeWrapper(context, R.style.Theme_MaterialComponents_NoActionBar), attrs, defStyleAttr) {

  init {
    layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
      gravity = Gravity.END.or(Gravity.TOP)
      // Each margin converts 20dp to pixels with the system display metrics and truncates; at
      // density 2.0 that is 40 px on every side.
      setMargins(
          TypedValue.applyDimension(
              TypedValue.COMPLEX_UNIT_DIP,
              20f,
              Resources.getSystem().displayMetrics
          ).toInt(),
          TypedValue.applyDimension(
              TypedValue.COMPLEX_UNIT_DIP,
              20f,
              Resources.getSystem().displayMetrics
          ).toInt(),
          TypedValue.applyDimension(
              TypedValue.COMPLEX_UNIT_DIP,
              20f,
              Resources.getSystem().displayMetrics
          ).toInt(),
          TypedValue.applyDimension(
              TypedValue.COMPLEX_UNIT_DIP,
              20f,
              Resources.getSystem().displayMetrics
          ).toInt()
      )
    }
    val shapeAppearanceModelBuilder = ShapeAppearanceModel()
        .toBuilder()
        .setAllCorners(0, context.resources.getDimension(R.dimen.achievement_notification_corner_radius))
    val shapeDrawable = MaterialShapeDrawable(shapeAppearanceModelBuilder.build())
    shapeDrawable.setTint(ContextCompat.getColor(context, R.color.hawkins_surface_background_color_dark_darktheme))
    shapeDrawable.setShadowCompatibilityMode(MaterialShapeDrawable.SHADOW_COMPAT_MODE_ALWAYS)
    shapeDrawable.setShadowRadius(
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            4f,
            Resources.getSystem().displayMetrics
        ).toInt()
    )
    // The 1dp stroke width is truncated to whole pixels before being used as a float, so at
    // density 2.75 it is 2 px.
    shapeDrawable.setStroke(
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            1f,
            Resources.getSystem().displayMetrics
        ).toInt().toFloat(), context.resources.getColor(R.color.achievement_notification_stroke, context.theme)
    )
    shapeDrawable.setPaintStyle(Paint.Style.FILL_AND_STROKE)
    background = shapeDrawable
  }

  fun animationIn(
    duration: Long = 300L,
    startX: Int? = null,
    startY: Int? = null,
    onComplete: (() -> Unit)? = null
  ) {
    // Null start offsets keep the current translation, so the slide starts from wherever the view
    // already is on that axis.
    startX?.let { translationX = it.toFloat() }
    startY?.let { translationY = it.toFloat() }

    visibility = View.VISIBLE

    // Stops any running property animation first so the new one starts from the offsets just set.
    animate()
        .cancel()

    val animator = animate()
    animator
        .translationX(0f)
        .translationY(0f)
        .setInterpolator(AccelerateDecelerateInterpolator())
        .setDuration(duration)
    if (onComplete != null) {
      animator.setListener(object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
          // animate() hands back the same animator for this view each time, so the listener is
          // cleared to keep it from firing for later animations.
          animator.setListener(null)
          onComplete()
        }
      })
    }
    animator.start()
  }
}
