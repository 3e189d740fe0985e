/*
 * Gives the provider a ProfilesGateViewModel built on a new MenuSettingsRepository; asking for any
 * other class fails the require with IllegalArgumentException.
 */
package com.netflix.mediaclient.ui.profiles_gate

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.netflix.mediaclient.ui.menu.MenuSettingsRepository

/** Builds [ProfilesGateViewModel] over the user services. */
class ProfilesGateViewModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        require(modelClass.isAssignableFrom(ProfilesGateViewModel::class.java)) { "Unknown ViewModel $modelClass" }
        return ProfilesGateViewModel(MenuSettingsRepository()) as T
    }
}
