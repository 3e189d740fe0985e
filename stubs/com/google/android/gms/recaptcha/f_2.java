// Stand-in for Google Play services' RecaptchaResultData (shrunk to com.google.android.gms.recaptcha.f_2).
package com.google.android.gms.recaptcha;

public final class f_2 {
    private final String token;

    f_2(String token) {
        this.token = token;
    }

    /** getTokenResult */
    public String b() {
        return token;
    }
}
