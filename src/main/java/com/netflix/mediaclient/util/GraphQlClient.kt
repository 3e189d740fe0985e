/*
 * Exposes a base URL and a client built around a data request sender through four interface
 * getters, and offers a static helper that scales a drawable to a given height and optionally
 * tints it.
 */
package com.netflix.mediaclient.util

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable

import androidx.core.graphics.drawable.DrawableCompat

import c.b.a.i.b.c_2

import kotlinx.coroutines.CoroutineDispatcher

class init : com.netflix.nfgsdk.internal.graphql.a.e.JSONException {
    private var baseUrl: String? = null
    private var isEnabled = false
    private var apiClient: com.netflix.nfgsdk.internal.graphql.impl.a.e.NetworkError? = null
    private var scope: CoroutineDispatcher? = null

    constructor()
    /**
     * The no-argument constructor leaves every field null or false; this one sets only the URL and
     * the wrapped client.
     */
    constructor(graphQlBaseUrl: String, dataRequestSender: com.netflix.mediaclient.service.d.NetworkError) {
        this.baseUrl = graphQlBaseUrl
        this.apiClient = com.netflix.nfgsdk.internal.graphql.impl.a.e.NetworkError(dataRequestSender)
    }

    override fun AuthFailureError(): String? = baseUrl

    override fun JSONException(): Boolean = isEnabled

    override fun NoConnectionError(): CoroutineDispatcher? = scope

    override fun ParseError(): c_2? = apiClient

    companion object {
        @JvmStatic
        fun resizeDrawable(
            drawable: Drawable?,
            tintStates: ColorStateList?,
            desiredHeight: Int
        ): Drawable? {
            if (drawable == null) {
                return null
            }

            // mutate() stops the bounds and tint from spreading to other drawables that share the
            // same constant state.
            val wrapped = DrawableCompat.wrap(drawable!!.mutate())
            // Width follows the aspect ratio: an intrinsic size of 200x100 gives a scale of 2.0,
            // so a desiredHeight of 24 gives bounds of 0,0,48,24. A drawable with no intrinsic
            // size reports -1 for both, giving a scale of 1.0.
            val scale = wrapped.intrinsicWidth.toFloat() / wrapped.intrinsicHeight.toFloat()
            val drawableHeight = desiredHeight
            val drawableWidth = (desiredHeight.times(scale)).toInt()
            // With a height of zero or less, the bounds are left unchanged.
            if (drawableHeight > 0) {
                wrapped.setBounds(0,0, drawableWidth, drawableHeight)
            }
            if (tintStates != null) {
                DrawableCompat.setTintList(wrapped, tintStates)
            }
            return wrapped
        }
    }
}
