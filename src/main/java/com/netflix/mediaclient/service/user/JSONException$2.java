package com.netflix.mediaclient.service.user;

import com.netflix.mediaclient.service.msl.MSLUserCredentialRegistry;

/**
 * The credentials a logout is sent with: the user id as it was when the logout started, so
 * clearing the live registry meanwhile does not change them; writes go to the live registry.
 */
class JSONException$2 implements MSLUserCredentialRegistry {
    private final String userId;
    private final String profileId;
    private final MSLUserCredentialRegistry registry;

    JSONException$2(String userId, String profileId, MSLUserCredentialRegistry registry) {
        this.userId = userId;
        this.profileId = profileId;
        this.registry = registry;
    }

    @Override
    public String AuthFailureError() {
        return userId != null ? userId : profileId;
    }

    @Override
    public void ParseError(String userId) {
        registry.ParseError(userId);
    }

    @Override
    public void JSONException() {
        registry.JSONException();
    }
}
