package com.netflix.mediaclient.ui.profiles_gate

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.netflix.mediaclient.android.app.JSONException
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.user.ExtLogger
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.ui.menu.MenuRepository

/**
 * The profiles gate: lists the account's profiles (kids profiles are not offered) and switches
 * to the one the user picks. A locked profile asks for its PIN first; a profile that still needs
 * a game handle goes through handle creation.
 */
class ProfilesGateViewModel internal constructor(private val repository: MenuRepository) : ViewModel() {

    sealed class Event {
        object Close : Event()
        class NavigateToHandleFlow : Event()
        data class ShowPinDialog(val profile: UserProfile) : Event()
        object ShowLoading : Event()
        data class ShowError(val status: Status, val localizedMessage: String?) : Event()
    }

    private val navigateToEvents = MutableLiveData<Event>()
    val navigateTo: LiveData<Event> = navigateToEvents

    private val profilesData = MutableLiveData<List<UserProfile>>()
    val profiles: LiveData<List<UserProfile>> = profilesData

    fun fetchProfilesList() {
        repository.getProfilesList { status, profiles, _ ->
            if (JSONException.dumpExlusiveSessions == status) {
                navigateToEvents.postValue(Event.ShowError(status, null))
                return@getProfilesList
            }
            profilesData.postValue(profiles.filter { !it.isKidsProfile })
        }
    }

    /** Refreshes the list from the server, then publishes it again. */
    fun refreshProfilesList() {
        repository.refreshProfiles { status ->
            if (status.NetworkError()) {
                fetchProfilesList()
            } else {
                navigateToEvents.postValue(Event.ShowError(status, null))
            }
        }
    }

    fun selectProfile(profile: UserProfile) {
        if (profile.isProfilePinLocked) {
            navigateToEvents.postValue(Event.ShowPinDialog(profile))
            return
        }
        navigateToEvents.postValue(Event.ShowLoading)
        repository.selectProfile(profile.profileGuid, "") { status, selected ->
            if (status.NetworkError()) {
                if (selected != null && ExtLogger.NetworkError(selected)) {
                    navigateToEvents.postValue(Event.NavigateToHandleFlow())
                } else {
                    navigateToEvents.postValue(Event.Close)
                }
            } else {
                navigateToEvents.postValue(Event.ShowError(status, null))
            }
        }
    }

    /** Signs the user out; on success the gate closes, otherwise the error is shown. */
    fun logout() {
        repository.logout { status, message ->
            if (status.NetworkError()) {
                navigateToEvents.postValue(Event.Close)
            } else {
                navigateToEvents.postValue(Event.ShowError(status, message))
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        repository.clear()
    }
}
