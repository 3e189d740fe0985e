/*
 * Hands the view-model provider an IdentityViewModel built on a new IdentityRepositoryImpl; asking
 * for any other class fails the require with IllegalArgumentException.
 */
package com.netflix.mediaclient.ui.identity

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** Builds [IdentityViewModel] over the handle requests. */
class IdentityViewModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        require(modelClass.isAssignableFrom(IdentityViewModel::class.java)) { "Unknown ViewModel $modelClass" }
        return IdentityViewModel(IdentityRepositoryImpl()) as T
    }
}
