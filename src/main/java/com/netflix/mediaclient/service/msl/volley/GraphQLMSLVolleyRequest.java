package com.netflix.mediaclient.service.msl.volley;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.netflix.mediaclient.Log;
import com.netflix.mediaclient.StatusCode;
import com.netflix.mediaclient.android.app.Status;

import java.nio.charset.StandardCharsets;

/**
 * A GraphQL request sent over MSL: the payload is the GraphQL request JSON, the response the
 * GraphQL response JSON, handed to {@link #NetworkError(String)}; failures reach
 * {@link #JSONException(Status)}.
 */
public abstract class GraphQLMSLVolleyRequest extends MSLVolleyRequest<String> {

    protected GraphQLMSLVolleyRequest() {
        super();
    }

    /** @return true if the request asks for the user's tokens. */
    public boolean logPriorityEvent() {
        return false;
    }

    /** @return the request type. */
    public abstract Object AuthFailureError();

    /** Called on the Volley thread just before the message is sent. */
    public void getSession() {
    }

    /** @return the log tag. */
    public abstract String startSession();

    /** Takes the response body; returns the parsed result. */
    public abstract Object NetworkError(String response);

    /** Takes the failure. */
    public abstract void JSONException(Status status);

    /** @return the request body. */
    public abstract String logEvent();

    @Override
    protected Response<String> parseNetworkResponse(final NetworkResponse response) {
        final String body = new String(response.data, StandardCharsets.UTF_8);
        Log.NetworkError(startSession(), "GraphQL " + AuthFailureError() + " response, " + response.data.length + " bytes");
        return Response.success(body, null);
    }

    @Override
    protected void deliverResponse(final String response) {
        NetworkError(response);
    }

    @Override
    public void deliverError(final com.android.volley.VolleyError error) {
        final com.netflix.android.volley.VolleyError forkError = error instanceof com.netflix.android.volley.VolleyError
                ? (com.netflix.android.volley.VolleyError) error
                : new com.netflix.android.volley.VolleyError(error);
        JSONException(com.netflix.games.ParseErrorKt.toNFStatus(forkError, StatusCode.NETWORK_ERROR));
    }

    @Override
    protected void onSend() {
        getSession();
        Log.NetworkError(startSession(), "sending " + AuthFailureError() + (logPriorityEvent() ? " with user tokens" : ""));
    }
}
