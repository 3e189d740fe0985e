/*
 * Property-delegate function that resolves every id in ids, in order, through findView on every
 * read; any missing id goes to viewNotFound with the property.
 */
package com.netflix.mediaclient.ui.epoxy_models.api

import android.view.View
import androidx.annotation.IdRes
import kotlin.reflect.KProperty

internal class KotlinEpoxyHolderRequiredList(@param:IdRes private val ids: IntArray, private val findView: (Any?, Int) -> View?) :
    (Any?, KProperty<*>) -> List<View> {

    override fun invoke(thisRef: Any?, desc: KProperty<*>): List<View> {
        return ids.map { findView(thisRef, it) ?: viewNotFound(it, desc) }
    }
}
