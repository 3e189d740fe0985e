package com.netflix.mediaclient.ui.widget

import android.app.Activity
import android.os.Handler
import com.netflix.mediaclient.service.error.AlertDialogDescriptor

/** Builds the alert dialogs described by [AlertDialogDescriptor]s. */
object AlertDialogFactory {

    /** A dialog with a second call-to-action and its handler. */
    class TwoButtonAlertDialogDescriptor(
        title: String?,
        message: String?,
        cta1: String?,
        posHandler: Runnable?,
        val cta2: String?,
        val negHandler: Runnable?
    ) : AlertDialogDescriptor(title, message, cta1, posHandler)

    /**
     * The buttons run their handlers through [handler] when one is given, else at once; either
     * way the dialog is dismissed.
     */
    @JvmStatic
    fun createDialog(context: Activity, handler: Handler?, descriptor: AlertDialogDescriptor): UpdateDialog.Builder {
        val builder = UpdateDialog.Builder(context)
        descriptor.title?.let { builder.setTitle(it) }
        builder.setMessage(descriptor.message)
        builder.setPositiveButton(descriptor.cta1 ?: context.getString(android.R.string.ok)) { dialog, _ ->
            dialog.dismiss()
            run(handler, descriptor.posHandler)
        }
        if (descriptor is TwoButtonAlertDialogDescriptor && descriptor.cta2 != null) {
            builder.setNegativeButton(descriptor.cta2) { dialog, _ ->
                dialog.dismiss()
                run(handler, descriptor.negHandler)
            }
        }
        return builder
    }

    private fun run(handler: Handler?, action: Runnable?) {
        if (action == null) return
        if (handler != null) handler.post(action) else action.run()
    }
}
