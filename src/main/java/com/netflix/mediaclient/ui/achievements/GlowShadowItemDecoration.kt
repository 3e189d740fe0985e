/*
 * Draws a blurred glow around each highlighted achievement card in an Epoxy-backed RecyclerView.
 * onDraw runs before the item views are drawn and walks the attached children, looking up each
 * one's Epoxy model. For each highlighted AchievementCardModel_ it paints a rounded rectangle over
 * the inner card's bounds with an outer blur, so the glow appears only outside the card. One Paint
 * is reused for every card, and its alpha is set again for each card from that model's opacity.
 */
package com.netflix.mediaclient.ui.achievements

import android.content.Context
import android.content.res.Resources
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Paint
import android.util.TypedValue
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.BaseEpoxyAdapter
import com.airbnb.epoxy.EpoxyControllerAdapter
import com.netflix.mediaclient.ParseError
import com.netflix.mediaclient.ui.achievements.epoxy_models.AchievementCardModel
import com.netflix.mediaclient.ui.achievements.epoxy_models.AchievementCardModel_
import com.netflix.nfgsdk.R

class GlowShadowItemDecoration(context: Context) : RecyclerView.ItemDecoration() {
    /**
     * The blur radius is 10dp converted with the system display metrics and truncated to whole
     * pixels. OUTER blur paints only outside the shape's edge.
     */
    private var glowPaint = Paint().apply {
        color = ContextCompat.getColor(
            context,
            R.color.achievement_card_glow_shadow
        )
        maskFilter = BlurMaskFilter(
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                10f,
                Resources.getSystem().displayMetrics
            ).toInt().toFloat(),
            BlurMaskFilter.Blur.OUTER
        )
    }

    // Card corner radius plus 2dp:
    private val cornerRadius = context.resources.getDimensionPixelSize(
        R.dimen.achievement_card_corner_radius
    ) + TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        2f,
        Resources.getSystem().displayMetrics
    ).toInt().toFloat()

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)
        // Without an EpoxyControllerAdapter there are no models to check, so nothing is drawn.
        val adapter = parent.adapter as? EpoxyControllerAdapter ?: return

        for (i in 0 until parent.childCount) {
            val view = parent.getChildAt(i)
            val viewPosition = parent.getChildAdapterPosition(view)
            // A child without an adapter position, such as one being removed, has no model to look
            // up and is skipped.
            if (viewPosition == RecyclerView.NO_POSITION) continue

            val model = adapter.getModelAtPosition(viewPosition)
            if (model is AchievementCardModel_ && model.highlight) {
                // Adjust the shadow depending on the state of the card
                glowPaint.alpha = (model.opacity() * 255).toInt()
                val holder = adapter.getBoundViewHolders()
                    .getHolderForModel(model)
                    ?.holder as? AchievementCardModel.Holder
                // If no bound holder or card view is found, this card gets no glow and the loop
                // moves on.
                val cardView = holder?.card ?: continue

                // Card coordinates are relative to the item view, so the item view's offset is
                // added. For example, card left 16 inside an item at left 100 draws from 116.
                val left = (cardView.left + view.left).toFloat()
                val top = (cardView.top + view.top).toFloat()
                val right = (cardView.right + view.left).toFloat()
                val bottom = (cardView.bottom + view.top).toFloat()

                // Draw the shadow with rounded corners
                c.drawRoundRect(
                    left,
                    top,
                    right,
                    bottom,
                    cornerRadius,
                    cornerRadius,
                    glowPaint
                )
            }
        }
    }

    companion object : ParseError("GrowShadowItemDecoration")
}
