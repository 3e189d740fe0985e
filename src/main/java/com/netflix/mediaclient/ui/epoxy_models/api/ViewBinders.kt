package com.netflix.mediaclient.ui.epoxy_models.api

import android.view.View
import androidx.annotation.IdRes
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * A holder property for the item view's child with [id]. The view must exist, or reading the
 * property throws. With [reuse] the view is looked up once and kept, since a holder always
 * serves the same item view.
 */
fun <V : View> KotlinEpoxyHolder.bindRequiredView(@IdRes id: Int, reuse: Boolean = false): ReadOnlyProperty<KotlinEpoxyHolder, V> {
    val lookup = KotlinEpoxyHolderRequired({ thisRef, viewId -> (thisRef as KotlinEpoxyHolder).itemView.findViewById(viewId) }, id)
    return object : ReadOnlyProperty<KotlinEpoxyHolder, V> {
        private var cached: V? = null

        override fun getValue(thisRef: KotlinEpoxyHolder, property: KProperty<*>): V {
            cached?.let { return it }
            @Suppress("UNCHECKED_CAST")
            val view = lookup(thisRef, property) as V
            if (reuse) cached = view
            return view
        }
    }
}

/** Reports a holder property whose view is not in the item view. */
fun viewNotFound(id: Int, desc: KProperty<*>): Nothing =
    throw IllegalStateException("View ID $id for '${desc.name}' not found.")
