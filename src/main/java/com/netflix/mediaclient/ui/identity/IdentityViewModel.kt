/*
 * Lets a user pick a public handle: it loads the user's profile to get the handle rules, checks
 * whether a handle is available, and saves the chosen handle, all through the repository. Checks
 * and saves are delayed by 300 ms and restarted on each call, so only the latest request posts a
 * HandleAvailabilityResult or SetHandleResult on uiEvents. Each repository call runs inside a
 * Logger session, which is started just before the call and ended after it as success, rejection
 * or failure. Starting a new request or clearing the view model first cancels any open session, so
 * only one session of each kind is tracked at a time.
 */
package com.netflix.mediaclient.ui.identity

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.netflix.cl.Logger
import com.netflix.cl.model.AppView
import com.netflix.cl.model.InputKind
import com.netflix.cl.model.ProfileSettings
import com.netflix.cl.model.event.session.ValidateInputRejected
import com.netflix.cl.model.event.session.action.ActionFailed
import com.netflix.cl.model.event.session.action.EditProfile
import com.netflix.cl.model.event.session.action.ValidateInput
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.JSONException
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.nfgsdk.internal.graphql.data.fragment.AlertFields
import com.netflix.nfgsdk.internal.playeridentity.ParseError
import com.netflix.nfgsdk.internal.playeridentity.network.CheckHandleAvailabilityRequest
import com.netflix.nfgsdk.internal.playeridentity.network.SetHandleRequest
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

internal class IdentityViewModel(
        private val repository : IdentityRepository,
) : ViewModel() {
  /**
   * handleResponse replaces this with the profile's pattern. It keeps its current value until a
   * profile arrives, or when that pattern fails to compile.
   */
  var regex = Regex(FALLBACK_REGEX)
  var minLength = MIN_LENGTH
  var maxLength = MAX_LENGTH

  /**
   * Kept so that a new call can cancel the pending one before it reaches the repository.
   */
  private var handleCheckJob : Job? = null
  private var setHandleJob   : Job? = null




  private val _uiEvents = MutableLiveData<Event>()
  val uiEvents : LiveData<Event> = _uiEvents

  private val _profile = MutableLiveData<UserProfile?>()
  val profile : LiveData<UserProfile?> = _profile





/**
 * Result events carry the handle they were made for, so an observer can match them to the current
 * input. The status may be null.
 */
sealed class Event {
object Error:Event()
object Finish:Event()
object Loading:Event()
data class HandleAvailabilityResult(val handle: String, val status: CheckHandleAvailabilityRequest.Result?) : Event()
data class SetHandleResult(val handle: String, val status: SetHandleRequest.Result?) : Event()
}

// region CL
private var validateSessionId : Long? = null;
/**
 * Kept next to the id so that a rejected ending can wrap the original ValidateInput in
 * ValidateInputRejected.
 */
private var pendingValidateInput : ValidateInput? = null

private var editProfileSessionId: Long? = null
private var pendingEditProfile: EditProfile? = null



/**
 * Any open session is ended as cancelled first, so an open session id is never overwritten.
 */
fun startValidateInputCLSession() {
  if (validateSessionId != null) {
    endValidateInputCLSession(null, true)
  }
  val session = ValidateInput(null, InputKind.publicHandle, null, null, null)
  validateSessionId = Logger.startSession(session)
  pendingValidateInput = session
  Log.NetworkError(TAG, "startValidateInputCLSession $validateSessionId")
}

/**
 * There are three outcomes. Cancelled calls cancelSession. A result whose NoConnectionError()
 * equals ParseError.Ok ends the session normally. Anything else, including a null result that is
 * not cancelled, ends with ValidateInputRejected.
 */
fun endValidateInputCLSession(
        result: CheckHandleAvailabilityRequest.Result? = null,
        cancelled : Boolean = false
) {
  val sessionId = validateSessionId
  if (sessionId != null) {
    if (cancelled) {
      Logger.cancelSession(sessionId)
      Log.NetworkError(TAG, "endValidateInputCLSession: cancelled")
    } else if (result?.NoConnectionError() == ParseError.Ok) {
      Logger.endSession(validateSessionId)
      Log.NetworkError(TAG, "endValidateInputCLSession: OK")
    } else {
      pendingValidateInput?.let { s ->
        val error = result?.JSONException()?.ParseError()?.toString() ?: StatusCode.PUBLIC_HANDLE_UNAVAILABLE_ERROR.AuthFailureError().toString()
        Logger.endSession(
                ValidateInputRejected(s, error)
        )
        Log.NetworkError(TAG, "endValidateInputCLSession: rejected $error")
      }
    }
  }
  // Cleared on every path, so a second end call makes no Logger call.
  validateSessionId = null
  pendingValidateInput = null
}

// CL Specific placeholder to send the error code to the CL
fun createAlertFieldsWithErrorCodeForCL(errorCode: String): AlertFields {
  // Only the third argument is set, to the given error code.
  return AlertFields(
          null,
          null,
          errorCode,
          null,
          null
  )
}

// endregion CL
// region EditProfile CL
private fun startEditProfileCLSession(handle : String) {
  // We reset the session if we are already in one
  if (editProfileSessionId != null) {
    endEditProfileCLSession(null, true)
  }
  // When no profile is loaded yet, no session starts, and the later end call returns early because
  // editProfileSessionId is still null.
  profile.value?.let {
    pendingEditProfile = EditProfile(
      AppView.letsPlayButton,
      it.profileGuid,
      null,
      ProfileSettings(null, null, handle, null, null, null, null, null),
      null,
      null
    )
    pendingEditProfile?.let { session ->
      editProfileSessionId = Logger.startSession(session)
      Log.NetworkError(TAG, "startEditProfileCLSession: $editProfileSessionId")
    }
  }
}

/**
 * Uses the same three-way ending as the validation session, but checks NetworkError() and reports
 * ActionFailed with an error message that may be null.
 */
private fun endEditProfileCLSession(
        result: SetHandleRequest.Result?,
        cancelled: Boolean
) {
  val sessionId = editProfileSessionId
  if (sessionId == null) return // Pas de session active

  if (cancelled) {
    Logger.cancelSession(sessionId)
    Log.NetworkError(TAG, "endEditProfileCLSession: cancelled")
  } else if (result?.NetworkError() == ParseError.Ok) {
    Logger.endSession(editProfileSessionId)
    Log.NetworkError(TAG, "endEditProfileCLSession: OK")
  } else {
    pendingEditProfile?.let { session ->
      val errorMessage = result?.JSONException()?.ParseError()
      Logger.endSession(
              ActionFailed(
                      session,
                      errorMessage
              )
      )
      Log.NetworkError(TAG, "endEditProfileCLSession: action failed ${result?.JSONException()?.ParseError()}")
    }
  }

  // Reset des variables
  editProfileSessionId = null
  pendingEditProfile = null
}
// endregion EditProfile CL

fun cancelHandleAvailabilityCheck() {
  // If the job is still inside its delay, no session has started yet, so this makes no Logger
  // call.
  endValidateInputCLSession(null, true)
  handleCheckJob?.cancel()
}

fun checkHandleAvailability(handle : String) {
  cancelHandleAvailabilityCheck()
  handleCheckJob = viewModelScope.launch {
    // Each call restarts this wait. Typing "a", "ab", "abc" in quick succession sends only one
    // request, for "abc".
    delay(300)
    startValidateInputCLSession()
    val result = repository.checkHandleAvailability(handle)
    endValidateInputCLSession(result, false)
    // Skips posting when a newer call has cancelled this job.
    if (isActive)
      _uiEvents.value = Event.HandleAvailabilityResult(handle, result)
  }
}

override fun onCleared() {
  super.onCleared()
  // Closes both session kinds as cancelled when the view model is destroyed.
  endValidateInputCLSession(null, true)
  endEditProfileCLSession(null, true)
}

fun setHandle(handle : String) {
  // Cancels the previous edit session before its job, just as cancelHandleAvailabilityCheck does
  // for checks.
  endEditProfileCLSession(null, true)
  setHandleJob?.cancel()
  setHandleJob = viewModelScope.launch {
    delay(300)
    startEditProfileCLSession(handle)
    val result = repository.setHandle(handle)
    endEditProfileCLSession(result, false)
    if (isActive)
      _uiEvents.value = Event.SetHandleResult(handle, result)
  }
}

fun fetchProfilesList() {
  // handleResponse assigns LiveData values directly, so this callback must run on the main thread.
  repository.getProfilesList { status, profiles, userProfile ->
    handleResponse(status, profiles, userProfile)
  }
}

// Applies the handle rules of the given profile, falling back to the defaults
private fun handleResponse(status : Status?, profiles : List<*>?, userProfile : UserProfile?) {
  // This status posts Error and leaves the limits and the profile unchanged.
  if (JSONException.dumpExlusiveSessions == status) {
    _uiEvents.value = Event.Error
    return
  }
  // Any other status with a null profile changes nothing and posts no event.
  if (userProfile != null) {
    val handleConfiguration = userProfile.handleConfiguration
    // Each limit falls back on its own. A configuration with only maxLength 20 gives a range of 3
    // to 20.
    minLength = handleConfiguration?.minLength ?: MIN_LENGTH
    maxLength = handleConfiguration?.maxLength ?: MAX_LENGTH
    try {
      // The lengths are already updated before this line, so an invalid pattern leaves the new
      // lengths with the previous regex.
      regex = Regex(handleConfiguration?.pattern ?: FALLBACK_REGEX)
    } catch (e : Exception) {
      Log.JSONException(TAG, "Exception compiling the regex pattern ${handleConfiguration?.pattern}")
    }
    _profile.value = userProfile
  }
}



companion object {
  const val TAG = "IdentityViewModel_TAG"

  /**
   * Anchored to 3 to 16 Latin-script letters or digits, which matches MIN_LENGTH and MAX_LENGTH.
   */
  const val FALLBACK_REGEX = "^[\\p{script=latin}0-9]{3,16}\$"
  const val MIN_LENGTH = 3
  const val MAX_LENGTH = 16
}

enum class HandleCheckError {
  NOT_AVAILABLE, INVALID_CHAR, MAX_COUNT_EXCEEDED, TOO_SHORT_COUNT, HIDE_ERROR
}

}
