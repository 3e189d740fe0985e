/*
 * Gives the provider a ProfilePinViewModel on its own new MenuSettingsRepository, not shared with
 * other view models; other classes fail the require with IllegalArgumentException.
 */
package com.netflix.mediaclient.ui.profiles_gate.pin

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.netflix.mediaclient.ui.menu.MenuSettingsRepository

/** Builds [ProfilePinViewModel] over the user services. */
class ProfilePinViewModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        require(modelClass.isAssignableFrom(ProfilePinViewModel::class.java)) { "Unknown ViewModel $modelClass" }
        return ProfilePinViewModel(MenuSettingsRepository()) as T
    }
}
