/*
 * Epoxy model that shows a string in a NetflixTextView. The string comes from a resource when
 * stringId is positive and from text otherwise, with optional click handling, tappable links and a
 * sticky-header flag. The holder finds the view by id or treats the item view itself as the text
 * view.
 */
package com.netflix.mediaclient.ui.epoxy_models.api

import android.text.method.LinkMovementMethod
import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.netflix.mediaclient.ui.widget.NetflixTextView
import com.netflix.nfgsdk.R

/** Very basic model for a text. */
abstract class TextModel : EpoxyModelWithHolder<TextModel.Holder>(), StickyHeader {
  @EpoxyAttribute var text: CharSequence? = null

  @EpoxyAttribute var stringId: Int = -1

  @EpoxyAttribute override var isSticky: Boolean = false

  @EpoxyAttribute var onClick: View.OnClickListener? = null

  @EpoxyAttribute var linksClickable: Boolean = false

  override fun bind(holder: Holder) {

    // stringId defaults to -1, so text is used unless a resource id above 0 is set; for example,
    // stringId 0 still falls back to text.
    holder.textView.text = if (stringId > 0) {
      holder.textView.resources.getString(stringId)
    } else {
      text
    }

    holder.textView.setOnClickListener(onClick)
    holder.textView.isFocusable = true
    // LinkMovementMethod makes link spans respond to taps; setting null turns that off again on
    // recycled views.
    holder.textView.movementMethod =
      if (linksClickable) LinkMovementMethod.getInstance() else null
  }

  override fun unbind(holder: Holder) {
    holder.textView.setOnClickListener(null)
    super.unbind(holder)
  }

  override fun getDefaultLayout(): Int = R.layout.epoxy_text_model

  class Holder : KotlinEpoxyHolder() {
    lateinit var textView: NetflixTextView
      private set

    override fun onViewBound(itemView: View) {
      // When the lookup returns null, the item view itself is cast to NetflixTextView, and the
      // cast throws if it is some other type.
      textView = itemView.findViewById(R.id.text) ?: itemView as NetflixTextView
    }
  }
}
