package com.netflix.mediaclient.service.deviceauth.d;

import com.netflix.mediaclient.StatusCode;

/**
 * Helpers for showing a status to the user.
 */
public final class EventSender {
    private EventSender() {
    }

    /** True for the codes that mean the network could not be reached. */
    public static boolean JSONException(StatusCode statusCode) {
        if (statusCode == null) {
            return false;
        }
        switch (statusCode) {
            case NETWORK_ERROR:
            case NET_GENERAL_NETWORK_ERROR:
            case NET_CONNECTION_EXCEPTION:
            case NET_SOCKET_TIMEOUT_EXCEPTION:
            case NET_UNKNOWN_HOST_EXCEPTION:
            case NO_CONNECTIVITY:
                return true;
            default:
                return false;
        }
    }

    /** The error code shown to the user: the code's name in debug builds, else its number. */
    public static String AuthFailureError(StatusCode statusCode) {
        return com.netflix.mediaclient.util.NetworkError.AuthFailureError
                ? statusCode.name() : String.valueOf(statusCode.AuthFailureError());
    }
}
