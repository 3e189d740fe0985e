// androidx.core 1.6.0 (core): shrunk member names of AccessibilityNodeInfoCompat
package com.netflix.mediaclient.ui

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

/** setRoleDescription(roleDescription) */
internal fun AccessibilityNodeInfoCompat.n0(roleDescription: CharSequence?) = setRoleDescription(roleDescription)

/** addAction(action) */
internal fun AccessibilityNodeInfoCompat.b(action: AccessibilityNodeInfoCompat.AccessibilityActionCompat) = addAction(action)

/** setHintText(hintText) */
internal fun AccessibilityNodeInfoCompat.h0(hintText: CharSequence?) = setHintText(hintText)
