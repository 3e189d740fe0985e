package com.netflix.mediaclient.ui

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

/**
 * Both extensions install an accessibility delegate through ViewCompat.setAccessibilityDelegate, and
 * each builds a new delegate on every call.
 */
object AccessibilityUtils {

    /**
     * Sets an accessibility delegate that applies the given role to the view's node info.
     */
    @JvmStatic
    fun View.setAccessibilityRoleDescription(roleDescription: RoleDescription) {
        ViewCompat.setAccessibilityDelegate(this, object : AccessibilityDelegateCompat() {
            override fun onInitializeAccessibilityNodeInfo(
                v: View,
                info: AccessibilityNodeInfoCompat
            ) {
                // Super runs first, so the value passed to n0 is written after the default node
                // info is filled in.
                super.onInitializeAccessibilityNodeInfo(v, info)
                info.setRoleDescription(roleDescription.role)
            }
        })
    }

    /**
     * Each constant carries the literal text handed to n0.
     */
    enum class RoleDescription(val role: kotlin.String) {
        BUTTON("Button")
    }

    /**
     * Modify the activation and hint phrases for an accessible component. The default value is null,
     * which does nothing.
     *
     * @param activatePhrase - the phrase that describes the click action
     * @param hintPhrase - the hint text of the component
     */
    internal fun View.modifyAccessibilityPhrases(
        hintPhrase: String? = null,
        activatePhrase: String? = null
    ) {
        ViewCompat.setAccessibilityDelegate(this, object : AccessibilityDelegateCompat() {
            override fun onInitializeAccessibilityNodeInfo(
                host: View,
                info: AccessibilityNodeInfoCompat
            ) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                // A null phrase adds no click action, so the default label stays.
                if (activatePhrase != null)
                    info.addAction(
                        // 16 is the click action id
                        androidx.core.view.accessibility.AccessibilityNodeInfoCompat.AccessibilityActionCompat(
                            16,
                            activatePhrase
                        )
                    )
                if (hintPhrase != null)
                    info.setHintText(hintPhrase)
            }
        })
    }

    /**
     * Same as [modifyAccessibilityPhrases] on [view], for callers that pass the view as the
     * first argument.
     */
    @JvmStatic
    @JvmName("modifyAccessibilityPhrasesOf")
    internal fun modifyAccessibilityPhrases(view: View, hintPhrase: String?, activatePhrase: String?) {
        view.modifyAccessibilityPhrases(hintPhrase, activatePhrase)
    }
}
