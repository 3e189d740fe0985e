/*
 * Base class for user agent workflows. It keeps the service manager, reads a context id from the
 * user agent at construction and passes it to addContext.JSONException. Callers start a subclass
 * through JSONException(callback), which stores the callback before calling the abstract start, so
 * start and refreshProfileList can report through parseCallback. The helpers look up services by
 * class from the same manager.
 */
package com.netflix.mediaclient.service.user.a;

import com.netflix.mediaclient.Log;
import com.netflix.mediaclient.android.app.Status;
import com.netflix.mediaclient.service.user.RefreshAccountWorkflow;
import com.netflix.mediaclient.service.user.UserAgent;
import com.netflix.mediaclient.service.user.UserAgentImpl;
import com.netflix.mediaclient.util.addContext;

/**
 * User Agent workflow superclass. Provides common functionality
 * such as callback and user agent behavior.
 *
 */
abstract class UserAgentWorkflow implements AuthFailureError {
    private com.netflix.mediaclient.service.NoConnectionError serviceManager;
    protected ParseError parseCallback;
    private String contextId;

    UserAgentWorkflow(com.netflix.mediaclient.service.NoConnectionError serviceManager) {
        this.serviceManager = serviceManager;
        // The manager must return a UserAgentImpl for UserAgent.class at construction time, or the
        // cast fails.
        contextId = ((UserAgentImpl)serviceManager.NetworkError(UserAgent.class)).sendPriority().ServerError();
        addContext.JSONException(contextId);
    }

    protected final com.netflix.mediaclient.service.msl.NetworkError getMslError() {
        return (com.netflix.mediaclient.service.msl.NetworkError)serviceManager.NetworkError(com.netflix.mediaclient.service.msl.AuthFailureError.class);
    }

    protected final UserAgentImpl getUserAgent() {
        return (UserAgentImpl)serviceManager.NetworkError(UserAgent.class);
    }

    public final void refreshProfileList() {
        Log.NetworkError("nf_userAgent_init", " refreshProfileList:: initialize user agent on response");
        UserAgentImpl userAgent = (UserAgentImpl)serviceManager.NetworkError(UserAgent.class);
        RefreshAccountWorkflow workflow = new RefreshAccountWorkflow(userAgent);
        // The handler ignores both the response and its status and reports the NetworkError
        // status, so a failed refresh is still reported to parseCallback as that constant.
        workflow.AuthFailureError(new RefreshAccountWorkflow.RefreshAccountCallback() {
            @Override
            public void JSONException(com.netflix.mediaclient.service.webclient.model.leafs.NetworkError response, Status status) {
                Log.NetworkError("nf_userAgent_init", "UserAgent initialized...");
                // parseCallback is null until JSONException(callback) has run, so
                // refreshProfileList must only be reached after a workflow has been started.
                parseCallback.JSONException(com.netflix.mediaclient.android.app.JSONException.NetworkError);
            }
        }, true);
    }

    @Override
    public final void JSONException(ParseError callback) {
        // Assigned before start() so that a subclass reporting synchronously from start finds the
        // callback already set.
        parseCallback = callback;
        start();
    }

    /**
     * Starts the workflow
     */
    protected abstract void start();

    protected final com.netflix.mediaclient.service.e.JSONException getServiceHandle() {
        return serviceManager.NetworkError(com.netflix.mediaclient.service.e.JSONException.class);
    }
}
