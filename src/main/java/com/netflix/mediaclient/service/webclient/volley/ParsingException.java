package com.netflix.mediaclient.service.webclient.volley;

import com.netflix.mediaclient.StatusCode;

/**
 * A response whose content reports a failure; its message names the status code.
 */
public class ParsingException extends com.netflix.android.volley.VolleyError {
    public ParsingException(final String message) {
        super(message);
    }

    /** @return the status code the message names, or RESPONSE_PARSE_ERROR when it names none. */
    public static StatusCode JSONException(final String message) {
        if (message != null) {
            for (final StatusCode code : StatusCode.values()) {
                if (message.contains(code.name())) {
                    return code;
                }
            }
        }
        return StatusCode.RESPONSE_PARSE_ERROR;
    }
}
