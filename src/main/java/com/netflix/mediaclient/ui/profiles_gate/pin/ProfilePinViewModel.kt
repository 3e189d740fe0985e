/*
 * Sends a profile id and PIN to the repository and turns the result into one-off navigation events
 * in navigateTo. When status.NetworkError() returns true, the event depends on the returned
 * profile. Any other status becomes ShowError, and cancelPinSelection posts Cancelled.
 */
package com.netflix.mediaclient.ui.profiles_gate.pin

import androidx.lifecycle.ViewModel
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.user.ExtLogger
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.ui.SingleLiveEvent

class ProfilePinViewModel(private val repository: IProfilePinRepository) : ViewModel() {
    sealed class Event {
        object NavigateToHandleCreationFlow : Event()
        data class ShowError(val status: Status) : Event()
        object Cancelled : Event()
        object Loading : Event()
        object Close : Event()
    }

    val navigateTo = SingleLiveEvent<Event>()

    fun selectProfile(profile: String, enteredPin: String) {
        // The repository calls back with a status and an optional profile, and every callback
        // becomes exactly one event.
        repository.selectProfile(profile, enteredPin) { status, userProfile ->
            handleProfileSelectionResponse(status, userProfile)
        }
    }

    private fun handleProfileSelectionResponse(status: Status, profile: UserProfile?) {
        if (status.NetworkError()) {
            // The handle-creation flow needs both a non-null profile and
            // ExtLogger.NetworkError(profile) returning true; any other successful result posts
            // Close.
            if (profile != null && ExtLogger.NetworkError(profile)) {
                navigateTo.value = Event.NavigateToHandleCreationFlow
                return
            }
            navigateTo.value = Event.Close
            return
        }
        // Carries the failing status so the observer can show and report it.
        navigateTo.value = Event.ShowError(status)
    }

    fun cancelPinSelection() {
        navigateTo.value = Event.Cancelled
    }
}
