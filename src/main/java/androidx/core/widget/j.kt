// androidx.core 1.6.0 (core): TextViewCompat
package androidx.core.widget

import android.widget.TextView

object j {
    /** setAutoSizeTextTypeWithDefaults(textView, type) */
    fun n(textView: TextView, autoSizeTextType: Int) =
        TextViewCompat.setAutoSizeTextTypeWithDefaults(textView, autoSizeTextType)

    /** setAutoSizeTextTypeUniformWithConfiguration(textView, min, max, step, unit) */
    fun l(textView: TextView, minTextSize: Int, maxTextSize: Int, stepGranularity: Int, unit: Int) =
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(textView, minTextSize, maxTextSize, stepGranularity, unit)
}
