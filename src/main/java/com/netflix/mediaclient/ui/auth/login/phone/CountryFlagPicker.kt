/*
 * A horizontal layout showing a flag image that presents itself to accessibility services as a
 * button for choosing a country code. The nullable updateFlag overload clears the image for a null
 * or empty code and otherwise hands off to the non-null overload, which loads the flag's asset URL
 * through Glide.
 */
package com.netflix.mediaclient.ui.auth.login.phone

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Button
import android.widget.LinearLayout

import com.bumptech.glide.Glide
import com.netflix.mediaclient.ui.widget.NetflixImageView
import com.netflix.nfgsdk.R
import com.netflix.nfgsdk.databinding.ExtLogger

class CountryFlagPicker @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0, defStyleRes: Int = 0
) : LinearLayout(context, attributeSet, defStyle, defStyleRes) {
    private val binding = ExtLogger.ParseError(LayoutInflater.from(context), this)
    private val flagImage: NetflixImageView = binding.NoConnectionError

    init {
        orientation = HORIZONTAL
        layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        contentDescription = context.getString(R.string.accessibility_country_code)
    }

    /**
     * Accessibility services announce the picker as a button, not as a plain layout.
     */
    override fun getAccessibilityClassName(): CharSequence = Button::class.java.name

    fun updateFlag(countryCode: String) {
        Glide.with(context).load(CountryFlagUtils.getCountryFlagAssetUrl(countryCode)).into(flagImage)
    }

    /** Shows the flag of [countryCode]; without a country the picker shows no flag. */
    @JvmName("updateFlagOrClear")
    fun updateFlag(countryCode: String?) {
        if (countryCode.isNullOrEmpty()) {
            flagImage.clearImage()
        } else {
            // The smart cast to String makes the non-null overload the more specific match, so
            // this calls the Glide loader rather than recursing.
            updateFlag(countryCode)
        }
    }
}
