// Epoxy 5.1.3 (com.airbnb.android:epoxy): shrunk names used from Kotlin
package com.airbnb.epoxy

typealias m = DiffResult
typealias q = EpoxyControllerAdapter
typealias q0 = OnModelBuildFinishedListener
typealias v<T> = EpoxyModelWithHolder<T>
