/*
 * Binds an Epoxy-managed NetflixImageView to a URL, an optional background color, a content
 * description and a click listener. When the row is unbound for reuse, it resets the listener, the
 * background and the image view's recycled state. Clicking is tied to accessibility: only a row
 * with a content description gets its listener set in bind.
 */
package com.netflix.mediaclient.ui.epoxy_models.api

import android.graphics.drawable.ColorDrawable
import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.netflix.mediaclient.ui.widget.NetflixImageView
import com.netflix.nfgsdk.R

/** Model usable to display an image view with dynamic url. */
abstract class ImageUrlModel : EpoxyModelWithHolder<ImageUrlModel.Holder>() {
  @EpoxyAttribute var url: String? = null

  @EpoxyAttribute var contentDescription: CharSequence? = null

  @EpoxyAttribute
  var onClick: View.OnClickListener? = null

  @EpoxyAttribute var backgroundColor: Int? = null

  override fun bind(holder: Holder) {
    super.bind(holder)

    // A null or blank url clears the image and leaves the background untouched. A shown url also
    // applies backgroundColor, and a null color removes the background.
    url.let {
      if (it.isNullOrBlank()) {
        holder.imageView.clearImage()
      } else {
        holder.imageView.showImage(it)
        holder.imageView.background =
          backgroundColor?.let { color ->
            ColorDrawable(color)
          }
      }
    }

    // With no description, the view is hidden from accessibility and onClick is not applied;
    // unbind has already cleared any listener from an earlier binding.
    contentDescription.let {
      if (it == null) {
        holder.imageView.contentDescription = null
        holder.imageView.importantForAccessibility =
          View.IMPORTANT_FOR_ACCESSIBILITY_NO
      } else {
        holder.imageView.contentDescription = it
        holder.imageView.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
        holder.imageView.setOnClickListener(onClick)
      }
    }
  }

  override fun getDefaultLayout(): Int = R.layout.epoxy_image_url_model

  override fun unbind(holder: Holder) {
    holder.imageView.setOnClickListener(null)
    holder.imageView.background = null
    holder.imageView.onViewRecycled()

    super.unbind(holder)
  }

  class Holder : KotlinEpoxyHolder() {
    val imageView by bindRequiredView<NetflixImageView>(R.id.image, reuse = true)
  }
}
