/*
 * Turns one achievements stream from the repository into three LiveData lists (all, unlocked,
 * locked), an unlocked-versus-total count, and a navigateTo event that reports loading and loaded.
 * fetchAchievements collects the shared stream in viewModelScope and rewrites every list on each
 * emission. handleNetworkChange changes only the connection flag on the same three states. Both
 * paths go through updateState, which copies the current state and replaces only the fields it is
 * given, so neither caller wipes the other's data.
 */
package com.netflix.mediaclient.ui.achievements

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.netflix.games.achievements.uiInfra.api.AchievementsRepo
import com.netflix.games.achievements.uiInfra.api.JSONException
import com.netflix.games.achievements.uiInfra.api.models.Achievement
import com.netflix.games.achievements.uiInfra.api.models.AchievementCount
import com.netflix.games.achievements.uiInfra.api.models.AchievementStatus
import com.netflix.games.achievements.uiInfra.api.models.JSONException as AchievementFilter
import com.netflix.mediaclient.ParseError
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

// Exposes all, unlocked and locked achievements and their count to the UI layer.
class AchievementsViewModel(achievementsRepo: AchievementsRepo) : ViewModel() {
    /**
     * The repository stream is shared as a StateFlow that stays active for 5000 ms after the last
     * collector leaves, so a quick resubscribe reuses the latest list. Its null seed is dropped by
     * filterNotNull, so collectors only ever see real lists.
     */
    private val achievementsFlow =
        achievementsRepo.JSONException(JSONException(
            listOf(
                AchievementFilter.ParseError.ParseError,
                AchievementFilter.JSONException_2.ParseError,
            ))
    ).stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)
        .filterNotNull()
    // Loading events for the achievements screen:
    val navigateTo = MutableLiveData<Event>()

    private val _allAchievements = MutableLiveData(AchievementsState())
    val allAchievements: LiveData<AchievementsState> = _allAchievements
    private val _unlockedAchievements = MutableLiveData(AchievementsState())
    val unlockedAchievements: LiveData<AchievementsState> = _unlockedAchievements
    private val _lockedAchievements = MutableLiveData(AchievementsState())
    val lockedAchievements: LiveData<AchievementsState> = _lockedAchievements
    private val _achievementCount = MutableLiveData<AchievementCount>()
    val achievementCount: LiveData<AchievementCount> = _achievementCount

    /**
     * Sets Loading first, then sets Loaded after each emission once all four values are written,
     * so observers of navigateTo never see Loaded with stale lists. Assigning value directly works
     * because viewModelScope runs on the main dispatcher.
     */
    fun fetchAchievements() {
        navigateTo.value = Event.Loading
        viewModelScope.launch {
            // Observes the hot flow achievementsFlow and collects any updates to it
            achievementsFlow.collect { achievements ->
                // Update each state depending on the achievement status
                _allAchievements.value = updateState(
                    _allAchievements,
                    achievements = achievements,
                )
                // Unlocked and locked are separate filters on status type over the same list. An
                // achievement with any other status lands in neither list but still counts toward
                // the total.
                _unlockedAchievements.value = updateState(
                    _unlockedAchievements,
                    achievements = achievements.filter { it.ParseError() is AchievementStatus.AuthFailureError },
                )
                _lockedAchievements.value = updateState(
                    _lockedAchievements,
                    achievements = achievements.filter { it.ParseError() is AchievementStatus.ParseError },
                )
                // Built from the states just written: 3 unlocked out of 10 gives
                // AchievementCount(3, 10). The ?: 0 covers a state that holds no value.
                _achievementCount.value = AchievementCount(
                    _unlockedAchievements.value?.achievements?.size ?: 0,
                    _allAchievements.value?.achievements?.size ?: 0
                )

                navigateTo.value = Event.Loaded
            }
        }
    }

    /**
     * Passing no achievements makes updateState keep each current list. Only a reconnect emits
     * Loaded; a disconnect leaves navigateTo unchanged.
     */
    fun handleNetworkChange(isConnected: Boolean) {
        // Only the connection flag changes; the current achievements are kept
        _allAchievements.value = updateState(
            _allAchievements,
            isConnected = isConnected,
        )
        _unlockedAchievements.value = updateState(
            _unlockedAchievements,
            isConnected = isConnected,
        )
        _lockedAchievements.value = updateState(
            _lockedAchievements,
            isConnected = isConnected,
        )

        if (isConnected) navigateTo.value = Event.Loaded
    }

    companion object : ParseError("AchievementsViewModel")

    sealed class Event {
        object Loading : Event()
        object Loaded : Event()
    }

    /**
     * A null argument means keep the current field, so this helper can never clear a field to
     * null. If the LiveData holds no value yet, a default AchievementsState is used as the base.
     */
    private fun updateState(
        state: MutableLiveData<AchievementsState>,
        isConnected: Boolean? = null,
        achievements: List<Achievement>? = null,
    ) : AchievementsState {
        // Get the current value of the state or a new instance if null
        val currentState = state.value ?: AchievementsState()

        // Use copy to create a new state instance with updated fields
        val newState = currentState.copy(
            isConnected = isConnected ?: currentState.isConnected,
            achievements = achievements ?: currentState.achievements, // Reuse if null
        )
        return newState
    }
}
