/*
 * Stores a crash-reporter token and builds a CrashReporterConfig from it and a context. The
 * two-argument AuthFailureError must run before NetworkError, which returns that config.
 */
package com.netflix.mediaclient.service.b

import android.content.Context
import com.netflix.android.api.common.CrashReporterConfig
import com.netflix.nfgsdk.internal.b.AuthFailureError

object NoConnectionError : ParseError {
    private lateinit var backtraceToken: String
    private lateinit var config: CrashReporterConfig

    // Counters stepped on each call; their parity selects the paths that throw
    private var counterA = 0
    private var counterB = 1

    init {
        val step = counterA + 83
        counterB = step % 128
        if (step % 2 == 0) throw NullPointerException()
    }

    /**
     * Reading backtraceToken throws UninitializedPropertyAccessException unless the two-argument
     * overload has already stored it.
     */
    override fun AuthFailureError(context: Context) {
        config = CrashReporterConfig(
            backtraceToken,
            AuthFailureError.NoConnectionError(context)
        )
    }

    override fun NetworkError(context: Context): CrashReporterConfig {
        if (!::config.isInitialized) {
            counterB = (counterA + 3) % 128
        }
        // The isInitialized check above only moves a counter, so an unset config still throws
        // UninitializedPropertyAccessException here.
        val current = config
        counterA = (counterB + 111) % 128
        return current
    }

    override fun AuthFailureError(context: Context, crashReporterId: String) {
        val step = counterA + 109
        counterB = step % 128
        backtraceToken = crashReporterId
        AuthFailureError(context)
        if (step % 2 == 0) throw NullPointerException()
    }

    override fun NoConnectionError(throwable: Throwable) {
        // Example: after init, counterB is 83, so step is 180 and even, and there is no
        // ArithmeticException. counterA becomes 52, next is 57 and odd, so there is no
        // NullPointerException.
        val step = counterB + 97
        counterA = step % 128
        if (step % 2 != 0) throw ArithmeticException("/ by zero")
        val next = counterA + 5
        counterB = next % 128
        if (next % 2 == 0) throw NullPointerException()
    }

    override fun NoConnectionError(s: String) {
        counterB = (counterA + 115) % 128
        counterA = (counterB + 109) % 128
    }
}
