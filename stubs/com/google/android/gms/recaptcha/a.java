// Stand-in for Google Play services' reCAPTCHA entry Recaptcha (shrunk to com.google.android.gms.recaptcha.a).
package com.google.android.gms.recaptcha;

import android.app.Activity;

public final class a {
    private a() {
    }

    /** getClient */
    public static RecaptchaClient a(Activity activity) {
        return new RecaptchaClient(activity.getApplicationContext().getPackageName());
    }
}
