package com.netflix.mediaclient.service.user.a;

import com.netflix.mediaclient.Log;
import com.netflix.mediaclient.service.user.UserAgentImpl;

/**
 * Init workflow for a user restored from storage: the account is fetched again so the profile
 * list is current before the agent reports ready.
 */
public final class JSONException extends UserAgentWorkflow {
    /** The callback the workflow reports to. */
    public ParseError AuthFailureError;

    JSONException(com.netflix.mediaclient.service.NoConnectionError agentRepository) {
        super(agentRepository);
    }

    @Override
    protected void start() {
        AuthFailureError = parseCallback;
        Log.NetworkError("nf_userAgent_init", "restored profile %s, refreshing account", ParseError(this));
        JSONException();
    }

    /** The MSL agent. */
    public final com.netflix.mediaclient.service.msl.AuthFailureError AuthFailureError() {
        return getMslError();
    }

    /** The user agent. */
    public final UserAgentImpl ParseError() {
        return getUserAgent();
    }

    /** Refreshes the profile list, then reports. */
    public final void JSONException() {
        refreshProfileList();
    }

    /** The profile the workflow restores. */
    public static String ParseError(JSONException workflow) {
        return workflow.ParseError().sendPriority().getCurrentProfileId();
    }
}
