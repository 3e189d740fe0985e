/*
 * A vertical layout that first shows only a button built from the not-bot and learn-more strings,
 * and swaps it for the disclosure text on the first tap. Outside the layout editor, the init block
 * arms that button and then loads the disclosure text into its link-enabled view. The click
 * handler swaps the two views, calls onExpandListener and then removes itself. Callers can set
 * that listener directly or through setOnExpandListener.
 */
package com.netflix.mediaclient.ui.auth.login

import android.content.Context
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import com.netflix.mediaclient.d.AuthFailureError
import com.netflix.mediaclient.ui.widget.NetflixTextButton
import com.netflix.mediaclient.ui.widget.NetflixTextView
import com.netflix.mediaclient.util.addContext
import com.netflix.nfgsdk.R
import com.netflix.nfgsdk.databinding.Logger

class RecaptchaDisclaimer @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0, defStyleRes: Int = 0
) : LinearLayout(context, attributeSet, defStyle, defStyleRes) {

    private var binding = Logger.NoConnectionError(LayoutInflater.from(context), this)
    private var infoText: NetflixTextView = binding.ParseError
    private var notBotButton: NetflixTextButton = binding.JSONException
    var onExpandListener: (() -> Unit)? = null

    init {
        orientation = VERTICAL
        // In the layout editor preview the string and link setup is skipped, so the view keeps its
        // inflated state.
        if (!isInEditMode) {
            setupClickableLearnMore()
            val disclaimerText = addContext.NetworkError(context.getString(R.string.tou_recaptcha_disclosure_v2))
            // The cast requires the result of addContext.NetworkError to be a Spannable, otherwise
            // construction throws.
            AuthFailureError.NetworkError(infoText, disclaimerText as Spannable)
            // Without this movement method, links in the disclosure text would show but not
            // respond to taps.
            infoText.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    fun setupClickableLearnMore() {
        val notBot = context.getString(R.string.tou_recaptcha_notbot_v2)
        val learnMore = context.getString(R.string.tou_recaptcha_learnmore)
        val useless = addContext.NetworkError("$notBot $learnMore")

        notBotButton.text = useless
        infoText.visibility = View.GONE
        notBotButton.visibility = View.VISIBLE
        notBotButton.setOnClickListener {
            infoText.visibility = View.VISIBLE
            notBotButton.visibility = View.GONE
            onExpandListener?.invoke()
            // Clearing the handler makes later taps do nothing, so onExpandListener runs once per
            // call of this method; calling it again re-arms the button.
            notBotButton.setOnClickListener(null)
        }
    }

    /** Calls [listener] with true when the disclosure is expanded (it expands once). */
    fun setOnExpandListener(listener: (Boolean) -> Unit) {
        // This replaces any function assigned to onExpandListener directly.
        onExpandListener = { listener(true) }
    }
}
