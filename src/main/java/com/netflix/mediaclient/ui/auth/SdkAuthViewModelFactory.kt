/*
 * Creates SdkAuthViewModel over a new AuthRepositoryImpl, which uses its default
 * MenuSettingsRepository.
 */
package com.netflix.mediaclient.ui.auth

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** Builds [SdkAuthViewModel] over the user services. */
class SdkAuthViewModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Only SdkAuthViewModel or one of its supertypes passes; any other class throws
        // IllegalArgumentException.
        require(modelClass.isAssignableFrom(SdkAuthViewModel::class.java)) { "Unknown ViewModel $modelClass" }
        return SdkAuthViewModel(AuthRepositoryImpl()) as T
    }
}
