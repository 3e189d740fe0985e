/*
 * Property-delegate function that resolves a fixed view id through findView on every read; a null
 * lookup hands the id and property to viewNotFound instead.
 */
package com.netflix.mediaclient.ui.epoxy_models.api

import android.view.View
import androidx.annotation.IdRes
import kotlin.reflect.KProperty

internal class KotlinEpoxyHolderRequired(private val findView: (Any?, Int) -> View?, @param:IdRes private val id: Int) :
    (Any?, KProperty<*>) -> View {

    override fun invoke(thisRef: Any?, desc: KProperty<*>): View {
        val view = findView(thisRef, id)
        return view ?: viewNotFound(id, desc)
    }
}
