/*
 * Hands the one repository it was built with to each AchievementsViewModel it creates.
 */
package com.netflix.mediaclient.ui.achievements

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.netflix.games.achievements.uiInfra.api.AchievementsRepo

/** Builds [AchievementsViewModel] over the achievements repository. */
class AchievementsViewModelFactory(private val repo: AchievementsRepo) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Passes for AchievementsViewModel or any of its supertypes, such as ViewModel; any other
        // class throws IllegalArgumentException.
        require(modelClass.isAssignableFrom(AchievementsViewModel::class.java)) { "Unknown ViewModel $modelClass" }
        return AchievementsViewModel(repo) as T
    }
}
