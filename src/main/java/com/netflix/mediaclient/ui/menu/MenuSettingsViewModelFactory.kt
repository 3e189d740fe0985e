/*
 * Gives the provider a MenuSettingsViewModel built on a new MenuSettingsRepository and a new
 * instance of the second dependency; asking for any other class fails the require.
 */
package com.netflix.mediaclient.ui.menu

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** Builds [MenuSettingsViewModel] over the user services and the achievements repository. */
class MenuSettingsViewModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        require(modelClass.isAssignableFrom(MenuSettingsViewModel::class.java)) { "Unknown ViewModel $modelClass" }
        return MenuSettingsViewModel(
            MenuSettingsRepository(),
            com.netflix.games.achievements.uiInfra.b.ParseError.NetworkError.ParseError()
        ) as T
    }
}
