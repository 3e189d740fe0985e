/*
 * A profile tile built on ConstraintLayout. On construction it inflates a generated binding and
 * stores the binding's avatar, name, handle, handle container, handle icon and PIN lock views in
 * public fields for callers to fill. It then adds the view returned by the binding's
 * NetworkError() as a child. Accessibility services see it as a button.
 */
package com.netflix.mediaclient.ui.profiles_gate

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Button
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.netflix.mediaclient.ui.widget.NetflixImageView
import com.netflix.mediaclient.ui.widget.NetflixTextView
import com.netflix.nfgsdk.databinding.TimeoutError

class ProfileView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    lateinit var avatar: NetflixImageView
    lateinit var profileName: NetflixTextView
    lateinit var profileHandle: NetflixTextView
    lateinit var profileHandleContainer: LinearLayout
    lateinit var profileHandleIcon: NetflixImageView
    lateinit var pinLock: NetflixImageView
    init {
        // Each lateinit field is assigned here during construction, so it can be read as soon as
        // the constructor returns.
        addView(TimeoutError.NetworkError(LayoutInflater.from(context)).apply {
            this@ProfileView.avatar = this.ParseError
            this@ProfileView.profileName = this.values
            this@ProfileView.profileHandle = this.AuthFailureError
            this@ProfileView.profileHandleContainer = this.JSONException
            profileHandleIcon = this.NetworkError
            pinLock = this.NoConnectionError
        }.NetworkError())
    }

    // Reports this view to accessibility services as a Button.
    override fun getAccessibilityClassName(): CharSequence {
        return Button::class.java.name
    }
}
