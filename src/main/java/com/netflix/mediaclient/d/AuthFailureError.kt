/*
 * Removes the underline from every link in a TextView's text and exposes a few fixed settings
 * through accessor methods. The extension walks each URLSpan in the given Spannable, swaps it for
 * an equivalent span that draws without an underline, and then sets the changed text on the view.
 */
package com.netflix.mediaclient.d

import android.text.Spannable
import android.text.TextPaint
import android.text.style.URLSpan
import android.widget.TextView

class AuthFailureError {
    private val minLength : Int = 24
    private val maxLength : Int = 72
    private val isUnderlined : Boolean = true

    fun AuthFailureError(): Int = minLength

    fun JSONException(): Int = maxLength

    fun NetworkError(): Boolean = false

    fun NoConnectionError(): Boolean = isUnderlined

    fun ParseError(): Boolean = false

    companion object {
        @JvmStatic
        fun TextView.NetworkError(link: Spannable) {

            val spans = link.getSpans(0, link.length, URLSpan::class.java)

            // Start and end are read before removeSpan, because Android reports -1 for the bounds
            // of a span that is no longer attached.
            for (span in spans) {
                val start = link.getSpanStart(span)
                val end = link.getSpanEnd(span)
                link.removeSpan(span)
                val urlSpan: URLSpan = object : URLSpan(span.url) {
                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        // The super call runs first so the usual link colour is kept, and only the
                        // underline flag is overridden afterwards.
                        ds.isUnderlineText = false
                    }
                }
                // The replacement covers the same range with flags 0, and setText below shows the
                // result.
                link.setSpan(urlSpan, start, end, 0)
            }
            setText(link)
        }

        /** The same, called with the view as its first argument. */
        @JvmName("NetworkErrorOf")
        fun NetworkError(view: TextView, link: Spannable) = view.NetworkError(link)
    }
}
