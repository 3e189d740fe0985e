package com.netflix.mediaclient.ui.epoxy_models.api

import android.view.View
import com.airbnb.epoxy.EpoxyHolder

/**
 * Base [EpoxyHolder] that keeps the bound item view and lets subclasses look up their child views.
 */
abstract class KotlinEpoxyHolder : EpoxyHolder() {
  /**
   * Set in bindView. Reading it earlier throws UninitializedPropertyAccessException.
   */
  lateinit var itemView: View

  /**
   * Final, so every subclass gets itemView set before onViewBound runs.
   */
  final override fun bindView(itemView: View) {
    this.itemView = itemView
    onViewBound(itemView)
  }

  /** Called from bindView() once [itemView] is set; override to look up child views. */
  open fun onViewBound(itemView: View) {}
}
