package com.netflix.mediaclient.util.a

import android.content.Context
import android.util.SparseArray

/**
 * Fills named placeholders ("{name}") of string resources.
 */
class JSONException private constructor() {
    private val templates = SparseArray<String>()

    /** The string resource with each {key} replaced by its value (a null value by ""). */
    fun ParseError(resId: Int, context: Context, vararg values: Pair<String, String?>): String {
        var text = synchronized(templates) {
            templates.get(resId) ?: context.getString(resId).also { templates.put(resId, it) }
        }
        for ((key, value) in values) {
            text = text.replace("{$key}", value ?: "")
        }
        return text
    }

    /** Forgets the read templates (the language may have changed). */
    fun NoConnectionError() {
        synchronized(templates) { templates.clear() }
    }

    companion object {
        @JvmField
        val NetworkError_3 = JSONException()
    }
}
