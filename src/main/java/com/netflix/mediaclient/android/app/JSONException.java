package com.netflix.mediaclient.android.app;

import com.netflix.mediaclient.StatusCode;

/**
 * The fixed statuses (StatusConstants). Callers compare them by identity.
 */
public final class JSONException {
    private JSONException() {
    }

    /** Success. */
    public static final ServerError NetworkError = new ServerError(StatusCode.OK);
    /** No result yet (platform not initialised). */
    public static final ServerError AuthFailureError = new ServerError(StatusCode.UNKNOWN);
    /** An agent failed while initialising. */
    public static final ServerError start = new ServerError(StatusCode.INTERNAL_ERROR);
    /** Platform init timed out. */
    public static final ServerError Request$ResourceLocationType = new ServerError(StatusCode.INTERNAL_ERROR);
    /** MediaDrm in a bad state. */
    public static final ServerError init = new ServerError(StatusCode.DRM_FAILURE_MEDIADRM_STATE_EXCEPTION);
    /** DRM failure. */
    public static final ServerError TimeoutError = new ServerError(StatusCode.DRM_FAILURE_CDM_GENERIC_ERROR);
    /** ESN migration needed. */
    public static final ServerError addContext = new ServerError(StatusCode.MSL_WEA_ESN_MIGRATION_NEEDED);
    /** Key request failed. */
    public static final ServerError eventAdded = new ServerError(StatusCode.DRM_FAILURE_MEDIADRM_GET_KEY_REQUEST);
    /** Provide key response failed. */
    public static final ServerError reinitForVppa = new ServerError(StatusCode.DRM_FAILURE_MEDIADRM_PROVIDE_KEY_RESPONSE);
    /** Restoring keys failed. */
    public static final ServerError Logger = new ServerError(StatusCode.DRM_FAILURE_MEDIADRM_KEYS_RESTORE_FAILED);
    /** Unknown host. */
    public static final ServerError ParseError = new ServerError(StatusCode.NET_UNKNOWN_HOST_EXCEPTION);
    /** Crypto failure. */
    public static final ServerError ServerError = new ServerError(StatusCode.DRM_FAILURE_CDM_GENERIC_ERROR);
    /** Logout asked before the agent is ready. */
    public static final ServerError shouldSample = new ServerError(StatusCode.MSL_LOGOUT_FAILED);
    /** Logout failed. */
    public static final ServerError logEvent = new ServerError(StatusCode.MSL_LOGOUT_FAILED);
    /** Bad login configuration. */
    public static final ServerError isDisabled = new ServerError(StatusCode.NGP_LOGIN_CONFIG_BAD_RESPONSE);
    /** Push token revoke failed. */
    public static final ServerError setImp = new ServerError(StatusCode.PUSH_FAILED_TO_REVOKE_TOKEN);
    /** Push token register failed. */
    public static final ServerError snapshot = new ServerError(StatusCode.PUSH_FAILED_TO_REGISTER_TOKEN);
    /** Consuming the SSO token failed. */
    public static final ServerError Logger$State = new ServerError(StatusCode.CONSUME_SSO_TOKEN_FAILURE);
    /** SSO token request failed. */
    public static final ServerError alertSender = new ServerError(StatusCode.RENEW_SSO_TOKEN_FAILURE);
    /** No SSO token. */
    public static final ServerError $values = new ServerError(StatusCode.SIGNIN_NO_SSO_TOKEN);
    /** Sign-in: unknown user login id. */
    public static final ServerError cancelSession = new ServerError(StatusCode.ERROR_UNRECOGNIZED_EMAIL);
    /** Sign-in: incorrect password. */
    public static final ServerError resetState = new ServerError(StatusCode.ERROR_INCORRECT_PASSWORD);
    /** Sign-in: inactive subscription. */
    public static final ServerError endSession = new ServerError(StatusCode.USER_SIGNIN_FAILURE_INELIGIBLE);
    /** Sign-in: throttled. */
    public static final ServerError reportOnDiscreteEvent = new ServerError(StatusCode.USER_SIGNIN_FAILURE_DEFAULT);
    /** Sign-in: not eligible. */
    public static final ServerError reportOnStartSession = new ServerError(StatusCode.USER_SIGNIN_FAILURE_INELIGIBLE);
    /** App update required. */
    public static final ServerError getAllSnapshotsToSend = new ServerError(StatusCode.NGP_ACCESS_APP_UPDATE_REQUIRED);
    /** Sign-in: incorrect phone number. */
    public static final ServerError setEventSender = new ServerError(StatusCode.NGP_LOGIN_INCORRECT_PHONE_NUMBER);
    /** Sign-in: unknown error. */
    public static final ServerError flushPriorityEvent = new ServerError(StatusCode.UNKNOWN);
    /** Sign-in failed. */
    public static final ServerError dumpSession = new ServerError(StatusCode.USER_SIGNIN_FAILURE_DEFAULT);
    /** Unknown error. */
    public static final ServerError getSession = new ServerError(StatusCode.UNKNOWN);
    /** The service is not available. */
    public static final ServerError dumpExlusiveSessions = new ServerError(StatusCode.INTERNAL_ERROR);
    /** Network error. */
    public static final ServerError NETWORK_ERROR = new ServerError(StatusCode.NETWORK_ERROR);
    /** Server error. */
    public static final ServerError SERVER_ERROR = new ServerError(StatusCode.SERVER_ERROR);
}
