// Google Play services 18.2.0 (com.google.android.gms:play-services-tasks): Task's shrunk listener names, used from Kotlin
package com.google.android.gms.tasks

/** addOnSuccessListener */
fun <TResult> Task<TResult>.d(listener: OnSuccessListener<in TResult>): Task<TResult> = addOnSuccessListener(listener)

/** addOnFailureListener */
fun <TResult> Task<TResult>.c(listener: OnFailureListener): Task<TResult> = addOnFailureListener(listener)
