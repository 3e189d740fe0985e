package com.netflix.mediaclient.ui.widget

import android.content.Context
import androidx.appcompat.app.AlertDialog

/** The SDK's alert dialogs (themed by the activity), built with [Builder]. */
class UpdateDialog private constructor() {
    class Builder(context: Context) : AlertDialog.Builder(context)
}
