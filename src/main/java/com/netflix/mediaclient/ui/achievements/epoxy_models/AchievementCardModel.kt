/*
 * Describes one achievement card for Epoxy: the controller sets its fields, and bind() copies them
 * into the views of a Holder. bind() never reads posInSublist or sublistType.
 * SublistTitlesController reads them to decide where section titles go. Text-size limits come from
 * dimension resources, read once per model into Assets on the first bind. unbind() releases the
 * image view before handing off to super.
 */
package com.netflix.mediaclient.ui.achievements.epoxy_models

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.material.card.MaterialCardView
import com.google.android.material.imageview.ShapeableImageView
import com.netflix.mediaclient.ui.achievements.SublistTitlesController
import com.netflix.mediaclient.ui.epoxy_models.api.KotlinEpoxyHolder
import com.netflix.mediaclient.ui.epoxy_models.api.bindRequiredView
import com.netflix.mediaclient.ui.widget.NetflixImageView
import com.netflix.mediaclient.ui.widget.NetflixTextView
import com.netflix.nfgsdk.R

abstract class AchievementCardModel: EpoxyModelWithHolder<AchievementCardModel.Holder>() {
    class Holder : KotlinEpoxyHolder() {
        val card by bindRequiredView<MaterialCardView>(R.id.achievement_card, true)
        val backgroundView by bindRequiredView<ShapeableImageView>(R.id.background, true)
        val group by bindRequiredView<View>(R.id.group, true)
        val imageView by bindRequiredView<NetflixImageView>(R.id.image, true)
        val titleView by bindRequiredView<NetflixTextView>(R.id.body, true)
        val descriptionView by bindRequiredView<NetflixTextView>(R.id.description, true)
        val statusTextView by bindRequiredView<NetflixTextView>(R.id.statusText, true)
    }

    var achievementImageUrl: String? = null
    var fallbackImage: Drawable? = null
    var title: String? = null
    var description: String? = null
    var highlight: Boolean = false
    /**
     * Zero-based index within the sublist; SublistTitlesController treats 0 as the sublist start
     * and multiplies it by card width plus margins.
     */
    var posInSublist: Int = 0
    var sublistType: SublistTitlesController.SublistType? = null
    /**
     * Applied as the alpha of the whole card view at the end of bind.
     */
    var opacity: Float = 1f
    var background: Drawable? = null

    // This pair holds the status text as the first element and i18n-ed accessibility text
    // to be read by TalkBack as the second element.
    var statusText: Pair<String, String>? = null

    /**
     * Pixel sizes are read from resources when Assets is built; the two stroke fields hold color
     * resource ids that setStrokeColorResource resolves.
     */
    private class Assets(ctx: Context) {
        val titleAutoSizeMinTextSize =
            ctx.resources.getDimensionPixelSize(R.dimen.achievement_card_title_min_text_size)
        val titleAutoSizeMaxTextSize =
            ctx.resources.getDimensionPixelSize(R.dimen.achievement_card_title_max_text_size)
        val descAutoSizeMinTextSize =
            ctx.resources.getDimensionPixelSize(R.dimen.achievement_card_description_min_text_size)
        val descAutoSizeMaxTextSize =
            ctx.resources.getDimensionPixelSize(R.dimen.achievement_card_description_max_text_size)
        val strokeColorHighlightRes = R.color.achievement_card_glow_stroke
        val strokeColorNormalRes = R.color.achievement_card_stroke
    }

    private lateinit var assets: Assets

    override fun bind(holder: Holder) {
        super.bind(holder)
        // Built from the first bound holder's context and reused on later binds of this model.
        if (!::assets.isInitialized) {
            assets = Assets(holder.itemView.context)
        }

        holder.imageView.showImage(achievementImageUrl, fallbackImage, fallbackImage)

        with(holder.titleView) {
            val minSize = assets.titleAutoSizeMinTextSize
            val maxSize = assets.titleAutoSizeMaxTextSize
            // Auto-size is switched off and the text cleared before uniform auto-size is set again
            // with a 1px step, so sizing carried over on a recycled view is reset before the new
            // title arrives below; the posted relayout runs after this bind returns.
            TextViewCompat.setAutoSizeTextTypeWithDefaults(this, TextView.AUTO_SIZE_TEXT_TYPE_NONE)
            text = ""
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(this, minSize, maxSize, 1,
                    TypedValue.COMPLEX_UNIT_PX)
            post {
                relayout(this)
            }
        }

        with(holder.descriptionView) {
            val minSize = assets.descAutoSizeMinTextSize
            val maxSize = assets.descAutoSizeMaxTextSize
            TextViewCompat.setAutoSizeTextTypeWithDefaults(this, TextView.AUTO_SIZE_TEXT_TYPE_NONE)
            text = ""
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(this, minSize, maxSize, 1,
                    TypedValue.COMPLEX_UNIT_PX)
            post {
                relayout(this)
            }
        }

        holder.titleView.text = title
        holder.descriptionView.text = description

        holder.statusTextView.apply {
            // A null statusText hides the view and also sets its text and contentDescription to
            // null.
            visibility = if (statusText == null) View.GONE else View.VISIBLE
            text = statusText?.first
            contentDescription = statusText?.second
        }

        holder.backgroundView.background = background
        // highlight selects the glow stroke color; otherwise the normal stroke color is used.
        holder.backgroundView.setStrokeColorResource(
                if (highlight) assets.strokeColorHighlightRes
                else assets.strokeColorNormalRes)

        holder.itemView.alpha = opacity
    }

    override fun getDefaultLayout(): Int = R.layout.achievement_card

    override fun unbind(holder: Holder) {
        // The image view is released before super.unbind.
        holder.imageView.onViewRecycled()
        super.unbind(holder)
    }

    // Requests another layout pass after the auto-size configuration has been reset,
    // so the text auto-fit is applied.
    private fun relayout(tv: TextView) = tv.requestLayout()
}
