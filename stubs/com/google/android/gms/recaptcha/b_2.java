// Stand-in for Google Play services' RecaptchaAction (shrunk to com.google.android.gms.recaptcha.b_2).
package com.google.android.gms.recaptcha;

public final class b_2 {
    private final String action;

    public b_2(String action) {
        this.action = action;
    }

    String action() {
        return action;
    }

    @Override
    public String toString() {
        return "RecaptchaAction(" + action + ")";
    }
}
