/*
 * A view model for a settings menu that loads profiles, an achievement count, the ESN and version
 * strings from a repository and exposes them as LiveData. Results of one-time actions, such as
 * profile switching, logout, opening a token URL or refreshing, go out through navigateTo as Event
 * values. Most repository calls take callbacks that post results with postValue, so the posts may
 * come from any thread. A successful profile refresh chains into fetchProfilesList, which sets
 * currentProfile and the filtered list. onCleared clears the repository.
 */
package com.netflix.mediaclient.ui.menu

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.MutableLiveData

import com.netflix.games.achievements.uiInfra.api.AchievementsRepo
import com.netflix.games.achievements.uiInfra.api.models.AchievementCount
import com.netflix.mediaclient.ParseError
import com.netflix.mediaclient.android.app.JSONException
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.user.ExtLogger
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.ui.SingleLiveEvent
import com.netflix.nfgsdk.internal.l.NoConnectionError

import kotlinx.coroutines.launch

internal class MenuSettingsViewModel(
    private val menuRepository: MenuRepository,
    private val achievementsRepo: AchievementsRepo
) : ViewModel() {

    companion object : ParseError("MenuSettingsViewModel")

    /**
     * Every action below reports its outcome here instead of returning a value, so the screen must
     * observe this to react.
     */
    val navigateTo = SingleLiveEvent<Event>()

    private val _profiles = MutableLiveData<List<UserProfile>>()
    val profiles: LiveData<List<UserProfile>>
        get() = _profiles

    private val _achievementCount = MutableLiveData<AchievementCount>()
    val achievementCount: LiveData<AchievementCount>
        get() = _achievementCount

    private val _esn = MutableLiveData<String>()
    val esn: LiveData<String>
        get() = _esn

    /**
     * Null until the first profile list arrives; a dumpExlusiveSessions status leaves it at its
     * previous value.
     */
    var currentProfile: UserProfile? = null

    fun fetchAchievementCount() {
        // The collection lives in viewModelScope, so it keeps posting each emitted count until the
        // flow ends or the view model is cleared.
        viewModelScope.launch {
            achievementsRepo.JSONException().collect {
                _achievementCount.postValue(it)
            }
        }
    }

    fun getNgpVersion(): String {
        return menuRepository.getNgpUserVersion()
    }

    /**
     * combineFunc builds the URL from the token; for example, a token "abc" becomes
     * ShowInAppWebView(combineFunc("abc")).
     */
    fun fetchAutoLoginTokenAndOpenUrlInApp(combineFunc: (String) -> String) {
        viewModelScope.launch {
            val response = menuRepository.createAutoLoginToken()
            // Any status other than NoConnectionError.Ok, and a null or blank token, both end in
            // ShowTokenError, so the screen cannot tell them apart.
            if (response.JSONException() == NoConnectionError.Ok) {
                val token = response.NetworkError()?.takeUnless { it.isBlank() }
                if (token != null) {
                    val url = combineFunc(token)
                    navigateTo.postValue(Event.ShowInAppWebView(url))
                } else {
                    navigateTo.postValue(Event.ShowTokenError)
                }
            } else {
                navigateTo.postValue(Event.ShowTokenError)
            }
        }
    }

    fun fetchProfilesList() {
        menuRepository.getProfilesList { status, profiles, profile ->
            handleResponse(status, profiles, profile)
        }
    }

    private fun handleResponse(status: Status, profiles: List<UserProfile>, profile: UserProfile?) {
        // This status closes the menu without touching currentProfile or the list.
        if (JSONException.dumpExlusiveSessions == status) {
            navigateTo.postValue(Event.Close)
            return
        }
        currentProfile = profile
        // Kids profiles are left out of the list.
        _profiles.postValue(profiles.filter { !it.isKidsProfile })
    }

    fun fetchEsn() {
        menuRepository.getEsn { esn -> _esn.postValue(esn) }
    }

    fun getGameAppVersion(context: Context): String {
        return menuRepository.getGameAppVersion(context)
    }

    fun logout() {
        menuRepository.logout { status, message ->
            handleLogoutResponse(status, message)
        }
    }

    private fun handleLogoutResponse(status: Status, message: String?) {
        // A failed logout keeps the menu open and passes the status and message on so the screen
        // can show them.
        if (status.NetworkError()) {
            navigateTo.postValue(Event.Close)
            return
        }
        navigateTo.postValue(Event.ShowLogoutError(status, message))
    }

    /**
     * Each subtype is one screen outcome; the data classes carry the profile, URL or status the
     * screen needs to act on it.
     */
    sealed class Event {
        data class ShowPinDialog(val profile: UserProfile) : Event()
        data class ShowHandleCreationFlow(val profile: UserProfile) : Event()
        object ShowProfileSwitchOfflineError : Event()
        data class ShowInAppWebView(val url: String) : Event()
        object ShowTokenError : Event()
        object ShowRefreshProfilesError : Event()
        data class ShowLogoutError(val status: Status, val message: String?) : Event()
        object Loading : Event()
        object Close : Event()
        data class ShowProfileSwitchError(val status: Status) : Event()
    }

    override fun onCleared() {
        super.onCleared()
        // Clearing the repository here ties its lifetime to this view model.
        menuRepository.clear()
    }

    fun refreshProfilesListAsync() {
        menuRepository.refreshProfiles { status ->
            handleRefreshProfilesResponse(status)
        }
    }

    /**
     * Same refresh as refreshProfilesListAsync, but it also posts Loading once the refresh has
     * been started.
     */
    fun refreshProfilesList() {
        menuRepository.refreshProfiles { status ->
            handleRefreshProfilesResponse(status)
        }
        navigateTo.postValue(Event.Loading)
    }

    private fun handleRefreshProfilesResponse(status: Status) {
        // Only a successful refresh reloads the list, so the chain is refreshProfiles, then
        // getProfilesList, then handleResponse.
        if (status.NetworkError()) {
            fetchProfilesList()
            return
        }
        navigateTo.postValue(Event.ShowRefreshProfilesError)
    }

    /**
     * Switches to [profile]. Offline, nothing is tried; a locked profile asks for its PIN first.
     * After the switch a profile that still needs a game handle goes to handle creation,
     * otherwise the menu closes.
     */
    fun selectProfile(profile: UserProfile, isOnline: Boolean) {
        if (!isOnline) {
            navigateTo.postValue(Event.ShowProfileSwitchOfflineError)
            return
        }
        if (profile.isProfilePinLocked) {
            navigateTo.postValue(Event.ShowPinDialog(profile))
            return
        }
        // Loading is posted before the repository call, so the screen is busy until one of the
        // events below arrives.
        navigateTo.postValue(Event.Loading)
        menuRepository.selectProfile(profile.profileGuid, "") { status, selected ->
            if (status.NetworkError()) {
                // A null selected profile skips handle creation and closes the menu even though
                // the switch succeeded.
                if (selected != null && ExtLogger.NetworkError(selected)) {
                    navigateTo.postValue(Event.ShowHandleCreationFlow(selected))
                } else {
                    navigateTo.postValue(Event.Close)
                }
            } else {
                navigateTo.postValue(Event.ShowProfileSwitchError(status))
            }
        }
    }
}
