// androidx.lifecycle 2.3.1 (lifecycle-common): shrunk member name of Lifecycle
package com.netflix.mediaclient.ui.auth

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver

/** addObserver(observer) */
internal fun Lifecycle.a(observer: LifecycleObserver) = addObserver(observer)
