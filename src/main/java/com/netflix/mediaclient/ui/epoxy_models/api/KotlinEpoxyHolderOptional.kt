/*
 * Property-delegate function that looks up one fixed view id through findView on every read and
 * returns null when the view is absent.
 */
package com.netflix.mediaclient.ui.epoxy_models.api

import android.view.View
import androidx.annotation.IdRes
import kotlin.reflect.KProperty

internal class KotlinEpoxyHolderOptional(private val findView: (Any?, Int) -> View?, @param:IdRes private val id: Int) :
    (Any?, KProperty<*>) -> View? {

    override fun invoke(thisRef: Any?, desc: KProperty<*>): View? {
        return findView(thisRef, id)
    }
}
