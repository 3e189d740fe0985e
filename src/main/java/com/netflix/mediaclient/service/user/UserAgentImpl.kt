/*
 * Runs the user session for the app: password and SSO login, logout, profile selection,
 * shared-logout checks and lookups of the current user and profiles. Most queries go to
 * userManager. Logins run through workflow objects that report back through private completion
 * handlers, which then notify userStatusListeners. Every logout entry point passes through
 * canStartLogout, and the atomic logoutInProgress flag lets only one logout run at a time.
 * NetworkError(agentRepository) has to run before the other members, because it builds userManager
 * and ngpLoginHelper; requestMslLogout also needs TimeoutError to have created sSOTokenManager.
 */
package com.netflix.mediaclient.service.user

import com.netflix.cl.Logger
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.ErrorOccurred
import com.netflix.cl.model.event.discrete.game.SignedOut
import com.netflix.cl.model.game.ErrorType
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.deviceauth.DeviceAuthAgent
import com.netflix.mediaclient.service.msl.MSLUserCredentialRegistry
import com.netflix.mediaclient.service.user.b.NoConnectionError.AuthFailureError as LogoutRequestCompleteCallback
import com.netflix.mediaclient.service.user.UserStateManager as UserManager
import com.netflix.mediaclient.service.user.send as SSOTokenManager
import com.netflix.mediaclient.service.user.LoginConfigCache as NgpLoginHelper
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.servicemgr.interface_.user.getPrimaryLanguage
import com.netflix.mediaclient.servicemgr.interface_.user.getProfileGuid
import com.netflix.mediaclient.ui.api.ProfileGateReason
import com.netflix.mediaclient.ui.game.GamesMenuPopupWindow
import com.netflix.mediaclient.util.addContext
import com.netflix.mediaclient.util.removeContext
import com.netflix.nfgsdk.internal.PlatformClientContext
import com.netflix.nfgsdk.internal.storage.NgpStoreApi
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean

/**
 * clientContext is declared nullable, but the !! in the superclass call throws
 * NullPointerException when it is null.
 */
class UserAgentImpl(
    clientContext: PlatformClientContext?,
    dependencies: List<String>
) : com.netflix.mediaclient.service.JSONException(clientContext!!, dependencies), UserAgent,
    com.netflix.mediaclient.service.user.a.ParseError {
    /**
     * Assigned only in NetworkError(agentRepository); reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var userManager: UserManager
        private set
    /**
     * Assigned in TimeoutError. logoutInternal checks isInitialized before using it, but
     * requestMslLogout uses it directly.
     */
    lateinit var sSOTokenManager: SSOTokenManager
        private set
    /**
     * One-shot flag: set by setDeleteUserDataOnInit and cleared by the first oneTimeDeleteUserData
     * call that finds it true.
     */
    private var userDataDeletePending = false
    /**
     * A concurrent key set, so listeners can be added or removed while a login or logout
     * notification iterates over it.
     */
    val userStatusListeners: MutableSet<UserStatusListener> =
        ConcurrentHashMap.newKeySet()
    /**
     * Set atomically by canStartLogout when a logout starts; cleared by the logout completion
     * callback, loginUser and startSsoFlow.
     */
    private val logoutInProgress = AtomicBoolean(false)
    /**
     * Looked up from the agent repository on first use; the !! throws if the repository has no
     * such agent.
     */
    private val loggingAgent: Lazy<com.netflix.mediaclient.service.logging.ParseError> =
        lazy { a_().NetworkError(com.netflix.mediaclient.service.logging.ParseError::class.java)!! }
    private val mslAgent: Lazy<com.netflix.mediaclient.service.msl.AuthFailureError> =
        lazy { a_().NetworkError(com.netflix.mediaclient.service.msl.AuthFailureError::class.java)!! }
    /**
     * Null until NetworkError(agentRepository) runs; JSONException(status) and
     * getNgpLoginConfiguration dereference it with !!.
     */
    private var ngpLoginHelper: NgpLoginHelper? = null
    private val deviceAuthAgent =
        lazy { a_().NetworkError(DeviceAuthAgent::class.java)!! }

    override fun AuthFailureError(): String = "user"

    /**
     * Returns the pending value and clears it, so each true is reported once: after
     * setDeleteUserDataOnInit(true), the first call returns true and the second returns false.
     */
    override fun oneTimeDeleteUserData(): Boolean {
        val pending = userDataDeletePending
        if (pending) {
            userDataDeletePending = false
        }
        return pending
    }

    /**
     * Sets whether the user account data should be deleted. The flag is consumed once by [oneTimeDeleteUserData].
     *
     * @param deleteUserDataOnInit true to delete the user account data in the next init; else false.
     */
    fun setDeleteUserDataOnInit(deleteUserDataOnInit: Boolean) {
        userDataDeletePending = deleteUserDataOnInit
    }

    // Exposes the agent repository of the base agent publicly.
    override fun a_(): com.netflix.mediaclient.service.NoConnectionError {
        return super.a_()
    }

    override fun NetworkError(agentRepository: com.netflix.mediaclient.service.NoConnectionError) {
        super.NetworkError(agentRepository)
        // userManager and ngpLoginHelper are created here, so every member that reads them depends
        // on this call having run first.
        userManager = UserManager(NoConnectionError(), b_(), agentRepository)
        ngpLoginHelper = NgpLoginHelper(c_(), mslAgent.value)
    }

    override fun JSONException(status: Status) {
        Log.NetworkError(TAG, "Initialization was success: " + status.NetworkError())
        ParseError(status)
        // If the MSL store does not know the current profile (which includes there being no
        // profile at all), the login config cache gets its ParseError() call.
        val didInitializeWithProfile = mslAgent.value.NoConnectionError(getCurrentProfileGuid())
        if (!didInitializeWithProfile) {
            ngpLoginHelper!!.ParseError()
        }
    }

    override fun TimeoutError() {
        // sSOTokenManager becomes available from this point; logoutInternal skips SSO token
        // deletion until it has been created.
        sSOTokenManager = SSOTokenManager(c_(), super.a_())
        com.netflix.mediaclient.c.ServerError.JSONException(c_(), deviceAuthAgent.value.`Request$ResourceLocationType`())
        userManager.ParseError()
        // Hands this agent to the object built from the repository and userManager, after
        // userManager.ParseError() has run.
        com.netflix.mediaclient.service.user.a.NoConnectionError.AuthFailureError(super.a_(), userManager).JSONException(this)
    }

    fun VolleyError() {
        // Same userManager call that doLogout makes near the end of its cleanup.
        userManager.values()
    }

    /** The user manager, for the workflows. */
    fun sendPriority(): UserManager = userManager

    /** The login configuration cache; null until the agent repository is set. */
    fun EventSender(): NgpLoginHelper? = ngpLoginHelper

    /**
     * Logs the user out; the callback, if any, is notified when the logout is done.
     */
    @Synchronized
    override fun logoutUser(callback: UserAgentCallback?) {
        // All logout entry points are @Synchronized on this object, and so are logoutInternal and
        // canStartLogout, so the nested calls re-enter the same lock.
        logoutInternal(UserAgent.LogoutReason.UserInitiated, callback)
    }

    /**
     * Request NGP logout.
     */
    @Synchronized
    override fun requestNgpAccessLogout(logoutReason: UserAgent.LogoutReason, callback: UserAgentCallback?) {
        logoutInternal(logoutReason, callback)
    }

    /**
     * Request shared logout.
     */
    @Synchronized
    override fun requestSharedLogout() {
        val sharedLogoutAgent =
            super.a_().NetworkError(com.netflix.mediaclient.service.e.JSONException::class.java)!!
        // When the shared-logout agent's Request() is true, no logout happens and no callback
        // exists to notify.
        if (sharedLogoutAgent.Request()) {
            Log.ParseError(TAG, "requestSharedLogout disabled")
            return
        }
        logoutInternal(UserAgent.LogoutReason.SharedLogout, null)
    }

    @Synchronized
    private fun logoutInternal(logoutReason: UserAgent.LogoutReason, callback: UserAgentCallback?) {
        Log.NetworkError(TAG, "logoutUser: logoutReason=" + logoutReason.toString())
        // The SSO token is deleted for every reason except SharedLogout, and before canStartLogout
        // runs. The token is therefore gone even when the logout itself is refused.
        if (logoutReason != UserAgent.LogoutReason.SharedLogout && ::sSOTokenManager.isInitialized) {
            Log.NetworkError(
                TAG,
                d_() + " performClientLogout: deleteSsoToken"
            )
            sSOTokenManager.AuthFailureError("performClientLogout")
        }
        // A true result means canStartLogout has already answered the callback, so nothing further
        // runs.
        if (canStartLogout(callback)) return
        com.netflix.mediaclient.service.`Request$ResourceLocationType`.ParseError(logoutReason.JSONException())
        `JSONException$2`(
            getMSLUserCredentialRegistry().AuthFailureError(), null, userManager.AuthFailureError()
        )
        // Runs when the backend request finishes. It first releases logoutInProgress and then
        // clears local state whether or not the backend accepted the logout. The caller then
        // always receives JSONException.NetworkError.
        val logoutCallback = object : LogoutRequestCompleteCallback {
            override fun onLogoutRequestDone(msg: String?, res: Status) {
                logoutInProgress.set(false)
                if (res.NetworkError()) {
                    Log.NetworkError(TAG, "Logout was user initiated and it was successfully registered with backend, clear user data...")
                } else {
                    Log.AuthFailureError(TAG, "Logout was user initiated and it was NOT successfully registered with backend, clear user data...")
                }

                doLogout(logoutReason)

                // Notify callback - UI can move user to profile selection or login
                notifyLogoutComplete(
                    com.netflix.mediaclient.android.app.JSONException.NetworkError,
                    null,
                    callback
                )
            }
        }
        // Local cleanup waits for the callback above; requestMslLogout instead cleans up without
        // waiting.
        com.netflix.mediaclient.service.user.b.NoConnectionError(ParseError(), logoutCallback).requestLogout()
    }

    override fun isUserLoggedIn(): Boolean {
        // Every state other than NotSignedIn counts as logged in.
        return userManager.valueOf() != UserAgent.UserState.NotSignedIn
    }

    override fun getUserState(): UserAgent.UserState {
        return userManager.valueOf()
    }

    override fun getCurrentProfile(): UserProfile? {
        return userManager.NoConnectionError()
    }

    override fun getCurrentAppLanguage(): String {
        val userProfile = userManager.NoConnectionError()
        // Uses the profile's primary language when addContext.JSONException accepts it; otherwise
        // it falls back to the value read from the games ParseError for the context.
        return if (userProfile != null && addContext.JSONException(
                userProfile.getPrimaryLanguage()
            )
        ) {
            userProfile.getPrimaryLanguage()!!
        } else {
            com.netflix.games.ParseError.NoConnectionError(c_())
                .AuthFailureError().JSONException()
        }
    }

    override fun getCurrentProfileGuid(): String? {
        // Returns null when there is no current profile; otherwise it returns that profile's GUID.
        if (userManager.NoConnectionError() == null) return null
        return userManager.NoConnectionError()!!.getProfileGuid()
    }

    override fun isCurrentProfileActivated(): Boolean {
        return userManager.sendPriority()
    }

    override fun getAllProfiles(): Array<UserProfile>? {
        // Returns null when userManager has no profile list; otherwise the list is copied into a
        // new array.
        return if (userManager.`Request$ResourceLocationType`() == null) null else userManager.`Request$ResourceLocationType`()!!
            .toTypedArray<UserProfile>()
    }

    override fun getMSLUserCredentialRegistry(): MSLUserCredentialRegistry {
        return userManager.AuthFailureError()
    }

    override fun getMSLUserCredentialRegistry(profileId: String?): MSLUserCredentialRegistry? {
        val msl = mslAgent.value
        // Returns null in two cases: when addContext.ParseError rejects the id, or when the MSL
        // store does not know the profile. Only a known profile gets a registry from
        // JSONException$5.
        if (addContext.ParseError(profileId)) {
            return null
        }
        if (!msl.NoConnectionError(profileId)) {
            Log.ParseError("CredentialsHelper", "MSL store does not know for profile %s", profileId)
            return null
        }
        Log.AuthFailureError("CredentialsHelper", "MSL store know for profile %s", profileId)
        return `JSONException$5`(profileId)
    }

    override fun addListener(listener: UserStatusListener) {
        userStatusListeners.add(listener)
    }

    override fun removeListener(listener: UserStatusListener) {
        userStatusListeners.remove(listener)
    }

    /**
     * Records the current time under pref_ngp_logout_serviced_time and clears logoutInProgress, so
     * a later logout can start. The result then arrives through onPasswordLoginComplete.
     */
    override fun loginUser(loginParams: LoginParams, callback: UserAgentCallback) {
        Log.NetworkError(TAG, "loginUser activateAccByEmailPassword")
        val context = c_()
        com.netflix.mediaclient.util.eventAdded.NoConnectionError(
            context, "pref_ngp_logout_serviced_time",
            System.currentTimeMillis()
        )
        com.netflix.mediaclient.util.eventAdded.ParseError(context)
        logoutInProgress.set(false)
        val loginHandler = PasswordLoginFlow(
            b_(),
            this,
            mslAgent.value
        )
        // Adapts the workflow callback so that completion is routed through
        // onPasswordLoginComplete, which holds on to the caller's callback.
        val loginHelperCallback = PasswordLoginFlow.PasswordLoginCallback { status -> onPasswordLoginComplete(callback, status) }
        loginHandler.loginWithPassword(loginParams, loginHelperCallback)
    }

    private fun onPasswordLoginComplete(callback: UserAgentCallback, status: Status) {
        Log.NetworkError(TAG, "onPasswordLoginComplete status=$status")
        // The caller's callback is handled by ExtLogger.JSONException for every status. Listeners
        // hear of the login only when the status's NetworkError() is true and
        // userManager.JSONException() is non-null.
        ExtLogger.JSONException(b_(), status, userManager.JSONException(), callback)
        if (status.NetworkError() && userManager.JSONException() != null) {
            UserStatusNotifier.notifyLogin(b_(), userStatusListeners)
        }
    }

    override fun onGamerAccessTokenRenewed(renewedGamerAccessToken: String?) {
        // The token is written only when addContext.JSONException accepts it and a current profile
        // exists. The updated profile is then stored back through userManager.
        if (addContext.JSONException(renewedGamerAccessToken)) {
            val currentUserProfile = getCurrentProfile()
            if (currentUserProfile != null) {
                Log.ParseError(TAG, "onGamerAccessTokenRenewed updating gamerAccessToken")
                currentUserProfile.gamerAccessToken = renewedGamerAccessToken
                userManager.NoConnectionError(currentUserProfile)
            }
        }
    }

    private fun notifyLogoutComplete(
        logoutStatus: Status,
        msg: String?,
        callback: UserAgentCallback?
    ) {
        // A null callback is skipped, since some callers pass none.
        callback?.onLogoutComplete(logoutStatus, msg)
    }

    /**
     * Clears the local session in a fixed order. It logs SignedOut, re-initializes logging and
     * updates userManager with the reason. It then calls the MSL agent's Request() and clears the
     * offline token if that agent is registered. Listeners are notified last, after all of this
     * state has been reset.
     */
    private fun doLogout(reason: UserAgent.LogoutReason) {
        Logger.INSTANCE.logEvent(SignedOut())
        canSendEvent()
        com.netflix.games.ParseError.NoConnectionError(c_())
            .NoConnectionError()
        userManager.NetworkError(reason)
        mslAgent.value.Request()
        val agent = super.a_().NetworkError(com.netflix.nfgsdk.internal.i.NetworkError::class.java)
        if (agent != null) {
            Log.NetworkError(TAG, "doLogout clearing offline token")
            agent.VolleyError()
        }
        userManager.values()
        GamesMenuPopupWindow.reset()
        UserStatusNotifier.notifyLogout(
            b_(),
            userStatusListeners,
            reason
        )
    }

    override fun requestMslLogout() {
        // Needs TimeoutError to have run, because sSOTokenManager is used here without the
        // isInitialized check.
        sSOTokenManager.AuthFailureError("requestMslLogout")
        Log.NetworkError(TAG, "performMslLogout")
        if (canStartLogout(null)) return
        com.netflix.mediaclient.service.`Request$ResourceLocationType`.ParseError(UserAgent.LogoutReason.MSL.JSONException())
        `JSONException$2`(
            getMSLUserCredentialRegistry().AuthFailureError(), null, userManager.AuthFailureError()
        )
        // No completion callback is attached, so logoutInProgress stays set until loginUser or
        // startSsoFlow clears it.
        com.netflix.mediaclient.service.user.b.NoConnectionError(ParseError(), null).requestLogout()
        Log.NetworkError(TAG, "Logout is required by backend, not waiting for logout response")
        doLogout(UserAgent.LogoutReason.MSL)
    }

    override fun selectProfile(
        profileId: String?,
        pin: String?,
        selectProfileCallback: UserAgentCallback?
    ) {
        Log.NetworkError(TAG, "selectProfile $profileId")
        // The builder class depends on values.JSONException(c_()); both choices get the same
        // handler, agent and MSL and logging agents.
        val builder = when {
            com.netflix.mediaclient.util.values.JSONException(c_()) -> com.netflix.mediaclient.service.user.VolleyError(
                b_(),
                this,
                mslAgent.value,
                loggingAgent.value
            )
            else -> com.netflix.mediaclient.service.user.TimeoutError(
                b_(),
                this,
                mslAgent.value,
                loggingAgent.value
            )
        }
        builder.NetworkError(profileId, pin, selectProfileCallback)
    }

    /**
     * Opens with the same pref timestamp and logoutInProgress reset as loginUser.
     */
    override fun startSsoFlow() {
        val context = c_()
        com.netflix.mediaclient.util.eventAdded.NoConnectionError(
            context, "pref_ngp_logout_serviced_time",
            System.currentTimeMillis()
        )
        com.netflix.mediaclient.util.eventAdded.ParseError(context)
        // A new login drops any in-flight logout claim, as in loginUser.
        logoutInProgress.set(false)
        val sharedLogoutAgent =
            super.a_().NetworkError(com.netflix.mediaclient.service.e.JSONException::class.java)!!
        // When the shared-logout agent's valueOf() is true, the SSO flow is skipped and the
        // password login UI is shown instead.
        if (sharedLogoutAgent.valueOf()) {
            Log.ParseError(TAG, "startSsoFlow sso flow disabled.")
            NoConnectionError().values()
                .showLoginPasswordUi()
            return
        }
        val ssoLoginHandler = NgpSsoLoginWorkflow(
            b_(), this, mslAgent.value,
            super.a_().NetworkError()
        )
        ssoLoginHandler.execute { status -> onSsoLoginComplete(status) }
    }

    /**
     * A successful status shows the profile gate. The three SSO token statuses fall back to
     * password login, and any other failure opens the error screen for that status.
     */
    private fun onSsoLoginComplete(status: Status) {
        Log.NetworkError(TAG, "onSsoLoginComplete $status")
        if (status.NetworkError()) {
            NoConnectionError().values().showProfileGate(ProfileGateReason.ssoTokenSignIn)
        } else if (status.JSONException() == StatusCode.SIGNIN_NO_SSO_TOKEN ||
            status.JSONException() == StatusCode.CONSUME_SSO_TOKEN_FAILURE ||
            status.JSONException() == StatusCode.CONSUME_SSO_TOKEN_INVALID
        ) {
            NoConnectionError().values()
                .showLoginPasswordUi()
        } else {
            NoConnectionError().values()
                .launchErrorActivityForStatus(status)
        }
    }

    override fun getNgpLoginConfiguration(ngpLoginConfigCallback: UserAgent.NgpLoginConfigCallback) {
        // Throws NullPointerException if NetworkError(agentRepository) has not yet created the
        // helper.
        ngpLoginHelper!!.NoConnectionError(ngpLoginConfigCallback)
    }

    private fun reinitLogging() {
        // Catches every Throwable, so a failed re-init is only logged and never reaches the posted
        // runnable's caller.
        try {
            loggingAgent.value.`Request$ResourceLocationType`()
        } catch (t: Throwable) {
            Log.AuthFailureError(TAG, t, "Failed log re-init!")
        }
    }

    private fun canSendEvent() {
        // When removeContext.AuthFailureError() is true, logging is re-initialized directly and
        // outside the try/catch. Otherwise the work is posted through b_() to reinitLogging, which
        // catches failures.
        if (removeContext.AuthFailureError()) {
            loggingAgent.value.`Request$ResourceLocationType`()
        } else {
            b_().post(Runnable { reinitLogging() })
        }
    }

    /**
     * Returns true when logout must not go ahead, after it has already sent the callback a status.
     * It checks, in order, for an uninitialized agent (shouldSample status plus an ErrorOccurred
     * event), an already signed-out user and a logout already in progress. Only the last check
     * claims the flag: the first caller flips it from false to true and gets false, and any second
     * caller sees true and gets true.
     */
    @Synchronized
    private fun canStartLogout(callback: UserAgentCallback?): Boolean {
        // agent is not ready to start logout yet
        if (!ServerError()) {
            Log.AuthFailureError(TAG, "Can't log user out because agent has not been initialized!")
            val shouldSample = com.netflix.mediaclient.android.app.JSONException.shouldSample
            Logger.INSTANCE.logEvent(
                ErrorOccurred(
                    ErrorType.identity,
                    ErrorDetails(
                        shouldSample.JSONException()
                            .AuthFailureError().toString(),
                        shouldSample.JSONException().name, null, null,
                        null
                    ),
                    NetflixPlatformProvider.gamePlaySessionId
                )
            )
            callback?.onLogoutComplete(shouldSample, null)
            return true
        }

        // user is signed out already
        if (!isUserLoggedIn()) {
            Log.AuthFailureError(TAG, "User is already signed out")
            val signedOut = com.netflix.mediaclient.android.app.JSONException.NetworkError
            callback?.onLogoutComplete(signedOut, null)
            return true
        }

        // logout is already in progress, allow only one at the time
        if (logoutInProgress.getAndSet(true)) {
            Log.AuthFailureError(TAG, "Logout is in progress... No need to try new one before we complete current request")
            val signedOut = com.netflix.mediaclient.android.app.JSONException.NetworkError
            callback?.onLogoutComplete(signedOut, null)
            return true
        }
        return false
    }

    override fun performSharedLogoutCheck(callback: UserAgent.SharedLogoutCheckCallback) {
        val sharedLogoutAgent =
            super.a_().NetworkError(com.netflix.mediaclient.service.e.JSONException::class.java)!!
        if (sharedLogoutAgent.Request()) {
            Log.ParseError(TAG, "performSharedLogoutCheck:: disabled")
            callback.onSharedLogoutCheckDone(false)
        } else {
            // Reads the shared logout store. isResponseValid accepts only a blob whose writer
            // differs from this app's package name, so a logout written by this app is ignored.
            super.a_().NetworkError().readLogoutStore(
                object : NgpStoreApi.NoConnectionError<NgpStoreApi.LogoutStoreBlob> {
                    override fun isResponseValid(res: NgpStoreApi.LogoutStoreBlob?): Boolean {
                        return res != null && c_().packageName != res.writer
                    }

                    override fun onNgpStoreReadDone(logoutStoreBlob: NgpStoreApi.LogoutStoreBlob?) {
                        // ExtLogger.NetworkError decides whether the blob applies here; false is
                        // also reported when it does not.
                        val isMyGame = if (ExtLogger.NetworkError(c_(), logoutStoreBlob)) {
                            true
                        } else {
                            Log.ParseError(
                                TAG,
                                c_().packageName +
                                        " onNgpStoreReadDone logoutStore is null"
                            )
                            false
                        }
                        ExtLogger.JSONException(b_(), isMyGame, callback)
                    }
                }
            )
        }
    }

    override fun refreshProfiles(callback: RefreshAccountWorkflow.RefreshAccountCallback?) {
        Log.NetworkError(TAG, "refreshProfiles")
        // A new workflow is created on every call, and false is passed as its second argument.
        val profileRefreshHandler = RefreshAccountWorkflow(this)
        profileRefreshHandler.AuthFailureError(callback, false)
    }

    companion object {
        private const val TAG = "nf_userAgent"
    }
}
