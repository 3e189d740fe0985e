package com.netflix.mediaclient.ui.impl

/** Client logging of the Netflix access button (the menu popup). */
interface SdkUICL {
    fun logNetflixAccessButtonApiError(message: String, gamePlaySessionId: String?)
    fun logNetflixAccessButtonPresented()
    fun logShowNetflixAccessButtonApi()
    fun logHideNetflixAccessButtonApi()
}
