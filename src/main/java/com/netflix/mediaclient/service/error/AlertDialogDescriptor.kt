package com.netflix.mediaclient.service.error

/** What an alert dialog shows: title, message and one call-to-action with its handler. */
open class AlertDialogDescriptor(
    val title: String?,
    val message: String?,
    val cta1: String?,
    val posHandler: Runnable?
)
