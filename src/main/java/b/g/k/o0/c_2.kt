// androidx.core 1.6.0 (core): androidx.core.view.accessibility.AccessibilityNodeInfoCompat
package b.g.k.o0

typealias c_2 = androidx.core.view.accessibility.AccessibilityNodeInfoCompat
