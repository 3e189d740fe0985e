package com.netflix.mediaclient.service

/** Types of the platform's debug events. */
enum class Request(private val type: String) {
    SdkInit("sdkInit"),
    Logout("logout");

    fun AuthFailureError(): String = type
}
