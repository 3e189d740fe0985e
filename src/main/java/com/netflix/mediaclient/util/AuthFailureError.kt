package com.netflix.mediaclient.util

import android.app.Dialog

/** Dialog helpers. */
object AuthFailureError {
    /** Shows the dialog. */
    @JvmStatic
    fun NetworkError(dialog: Dialog) {
        dialog.show()
    }
}
