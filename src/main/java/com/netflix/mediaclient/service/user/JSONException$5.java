package com.netflix.mediaclient.service.user;

import com.netflix.mediaclient.service.msl.MSLUserCredentialRegistry;

/**
 * The credentials of one profile the MSL store knows; the id is fixed, so setting or clearing it
 * changes nothing.
 */
class JSONException$5 implements MSLUserCredentialRegistry {
    private final String profileId;

    JSONException$5(String profileId) {
        this.profileId = profileId;
    }

    @Override
    public String AuthFailureError() {
        return profileId;
    }

    @Override
    public void ParseError(String userId) {
    }

    @Override
    public void JSONException() {
    }
}
