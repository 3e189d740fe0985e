/*
 * Epoxy model for a plain view used as a spacer. Optional width and height override its layout
 * params, and it also carries visibility, a click listener and a measuring flag stored as a view
 * tag. Its holder is an anonymous KotlinEpoxyHolder, since only itemView is needed.
 */
package com.netflix.mediaclient.ui.epoxy_models.api

import android.view.View
import android.view.ViewParent
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.netflix.nfgsdk.R

@EpoxyModelClass
abstract class SpacerModel : EpoxyModelWithHolder<KotlinEpoxyHolder>() {
  @EpoxyAttribute var width: Int? = null

  @EpoxyAttribute var height: Int? = null

  @EpoxyAttribute var optInMeasuring = false

  @EpoxyAttribute var clickListener: View.OnClickListener? = null

  /**
   * 0 is View.VISIBLE, so spacers show unless another visibility is set.
   */
  @EpoxyAttribute var visibility = 0

  override fun bind(holder: KotlinEpoxyHolder) {
    holder.itemView.setTag(R.id.opt_in_row_config_measuring, optInMeasuring)
    holder.itemView.visibility = visibility
    // A null size leaves the existing layout param as it is; requestLayout below applies any
    // changed values.
    width?.let { holder.itemView.layoutParams.width = it }
    height?.let { holder.itemView.layoutParams.height = it }
    holder.itemView.requestLayout()
    holder.itemView.setOnClickListener(clickListener)
  }

  override fun getDefaultLayout(): Int = R.layout.epoxy_basic_view

  override fun createNewHolder(parent: ViewParent): KotlinEpoxyHolder {
    return object : KotlinEpoxyHolder() {}
  }
}
