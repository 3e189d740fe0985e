/*
 * Notification card whose two text fields are filled or hidden by the setters, on top of the
 * shape, margins and slide-in animation of BaseNotificationView.
 */
package com.netflix.nfgsdk.internal.c.a.e.d

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

class AuthFailureError @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : BaseNotificationView(context, attrs, defStyleAttr) {
  private val binding = com.netflix.nfgsdk.databinding.AuthFailureError
      .inflate(LayoutInflater.from(context), this)

  init {
    // INVISIBLE, unlike GONE, still takes part in layout, so the card gets a size and position
    // before it is shown.
    visibility = View.INVISIBLE
  }

  fun setBody(body: String?) {
    body?.let {
      binding.NetworkError.text = it
      binding.NetworkError.visibility = View.VISIBLE
    } ?: run {
      binding.NetworkError.visibility = View.GONE
    }
  }

  fun setTitle(title: String?) {
    title?.let {
      binding.AuthFailureError.text = it
      binding.AuthFailureError.visibility = View.VISIBLE
    } ?: run {
      binding.AuthFailureError.visibility = View.GONE
    }
  }
}
