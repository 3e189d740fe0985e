package com.netflix.mediaclient.service.b

import android.content.Context
import com.netflix.android.api.common.CrashReporterConfig

/** The crash reporter. */
interface ParseError {
    /** Sets up the reporter's configuration. */
    fun AuthFailureError(context: Context)

    /** The reporter's configuration. */
    fun NetworkError(context: Context): CrashReporterConfig

    /** Sets the reporter's id. */
    fun AuthFailureError(context: Context, crashReporterId: String)

    /** Reports a handled exception. */
    fun NoConnectionError(throwable: Throwable)

    /** Leaves a breadcrumb. */
    fun NoConnectionError(s: String)
}
