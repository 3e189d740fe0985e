/*
 * Drives the sign-in sequence by calling AuthRepository, reading each callback's Status and
 * posting the next step as an Event to navigateTo, which SdkAuthActivity observes. Separate
 * LiveData streams carry the country options from the login config, the profile list and the
 * chosen phone code. currentFlow records how far the sequence has gone, so checkAuthStatus posts
 * WELCOME only before the user has moved on and only when not logged in. All updates use
 * postValue, which lets repository callbacks publish from a background thread and delivers the
 * value on the main thread.
 */
package com.netflix.mediaclient.ui.auth

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.netflix.games.ParseError
import com.netflix.mediaclient.android.app.JSONException
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.user.ExtLogger
import com.netflix.mediaclient.service.user.LoginParams
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.ui.auth.login.phone.PhoneCode
import com.netflix.mediaclient.util.l10n.UserLocale
import com.netflix.nfgsdk.internal.graphql.data.NgpLoginConfigurationQuery

/**
 * Handles UI events and commands repository to perform appropriate network request.
 */
class SdkAuthViewModel(private val authRepository: AuthRepository) : ViewModel() {

    /**
     * NavigateTo and ShowError carry the AuthFlow the observer acts on; ShowPinDialog carries the
     * locked profile so the PIN can be asked for before selection.
     */
    sealed class Event {
        data class NavigateTo(val destination: AuthFlow) : Event()
        object ShowLoading : Event()
        data class ShowError(val status: Status?, val destination: AuthFlow) : Event()
        object Close : Event()
        data class ShowPinDialog(val profile: UserProfile) : Event()
    }

    // Available flows we might launch
    enum class AuthFlow {
        WELCOME,
        LOGIN,
        PROFILES_GATE,
        HANDLE_CREATION
    }

    /**
     * LiveData keeps only the latest Event, so two postValue calls before the main thread runs
     * deliver only the second, and a newly started observer receives the last event again.
     */
    private val navigateToEvents = MutableLiveData<Event>()
    val navigateTo: LiveData<Event> = navigateToEvents

    private val profilesData = MutableLiveData<List<UserProfile>>()
    val profiles: LiveData<List<UserProfile>> = profilesData

    private val countriesData = MutableLiveData<List<NgpLoginConfigurationQuery.NoConnectionError>>()
    val countries: LiveData<List<NgpLoginConfigurationQuery.NoConnectionError>> = countriesData

    private val currentCountryCodeData = MutableLiveData<PhoneCode>()
    val currentCountryCode: LiveData<PhoneCode> = currentCountryCodeData

    // Flow that has been launched last; null until the user moves past the welcome box
    internal var currentFlow: AuthFlow? = null

    init {
        // The config request starts as soon as the view model exists, before any activity calls
        // checkAuthStatus.
        fetchLoginConfig()
    }

    fun fetchLoginConfig() {
        // start network call to obtain options
        authRepository.fetchLoginConfig { status, config ->
            if (status.NetworkError()) {
                // Countries are published only when status.NetworkError() is true and both the
                // config and its list are non-null; otherwise countries keeps its previous value,
                // or stays empty.
                config?.NoConnectionError()?.let { countries ->
                    countriesData.postValue(countries)
                }
            }
        }
    }
    /**
     * Start the welcome flow if no flow has been launched yet and the user isn't logged in.
     */
    fun checkAuthStatus() {
        // only start the flow if none has been launched yet
        if (currentFlow == null) {
            // if we are not logged in move to Welcome Box
            if (!authRepository.isLoggedIn()) {
                // When the user is already logged in and no flow has started, no event is posted
                // at all.
                navigateToEvents.postValue(Event.NavigateTo(AuthFlow.WELCOME))
            }
        }
    }

    fun handleWelcomeCta() {
        // continue flow - launch Login box
        navigateToEvents.postValue(Event.NavigateTo(AuthFlow.LOGIN))
        // After this, checkAuthStatus no longer restarts the welcome flow.
        currentFlow = AuthFlow.LOGIN
    }

    fun login(loginParams: LoginParams) {
        authRepository.login(loginParams) { status -> handleLoginResponse(status) }
    }

    fun fetchProfilesList() {
        // start network call and wait to obtain data
        authRepository.getProfilesList { status, profiles -> handleResponse(status, profiles) }
    }

    fun selectProfile(profile: UserProfile) {
        // PIN-locked profiles are not selected here; ShowPinDialog is posted and no repository
        // call is made.
        if (profile.isProfilePinLocked) {
            navigateToEvents.postValue(Event.ShowPinDialog(profile))
            return
        }
        // ShowLoading goes out before the request; the result arrives in
        // handleProfileSelectionResponse.
        navigateToEvents.postValue(Event.ShowLoading)
        authRepository.selectProfile(profile.profileGuid, "") { status, selectedProfile ->
            handleProfileSelectionResponse(status, selectedProfile)
        }
    }

    fun refreshProfilesList() {
        authRepository.refreshProfiles { status -> handleRefreshProfilesResponse(status) }
    }

    fun getCurrentAppLocale(context: Context): UserLocale {
        return ParseError.NoConnectionError(context).AuthFailureError()
    }

    fun handleCountryCodeSelected(code: PhoneCode) {
        currentCountryCodeData.postValue(code)
    }

    private fun handleLoginResponse(status: Status?) {
        // A null status counts as a failure and yields ShowError with LOGIN, which the activity
        // answers by re-showing the login dialog unless the status is the update-required
        // constant.
        if (status != null && status.NetworkError()) {
            navigateToEvents.postValue(Event.NavigateTo(AuthFlow.PROFILES_GATE))
            // Setting PROFILES_GATE here also keeps a later checkAuthStatus from restarting the
            // welcome flow.
            currentFlow = AuthFlow.PROFILES_GATE
            return
        }
        navigateToEvents.postValue(Event.ShowError(status, AuthFlow.LOGIN))
    }

    private fun handleProfileSelectionResponse(status: Status?, profile: UserProfile?) {
        if (status != null && status.NetworkError()) {
            // some profiles have to go through handle creation first
            if (profile != null && ExtLogger.NetworkError(profile)) {
                navigateToEvents.postValue(Event.NavigateTo(AuthFlow.HANDLE_CREATION))
                return
            }
            navigateToEvents.postValue(Event.Close)
            return
        }
        // Failures are tagged PROFILES_GATE, which the activity answers by finishing.
        navigateToEvents.postValue(Event.ShowError(status, AuthFlow.PROFILES_GATE))
    }

    private fun handleRefreshProfilesResponse(status: Status) {
        // Unlike the other handlers, this one takes a non-null Status, so no null check is made
        // before NetworkError().
        if (status.NetworkError()) {
            navigateToEvents.postValue(Event.Close)
            return
        }
        navigateToEvents.postValue(Event.ShowError(status, AuthFlow.PROFILES_GATE))
    }

    private fun handleResponse(status: Status?, profiles: List<UserProfile>) {
        // Only a status equal to JSONException.dumpExlusiveSessions is treated as an error; any
        // other status, including null, still publishes the list.
        if (JSONException.dumpExlusiveSessions == status) {
            navigateToEvents.postValue(Event.ShowError(status, AuthFlow.PROFILES_GATE))
            return
        }
        // kids profiles are not offered
        profilesData.postValue(profiles.filter { !it.isKidsProfile })
    }
}
