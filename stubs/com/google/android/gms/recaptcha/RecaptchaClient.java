// Stand-in for Google Play services' RecaptchaClient: runs on the device alone, its token made from its input.
package com.google.android.gms.recaptcha;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;

public final class RecaptchaClient {
    private final String packageName;

    RecaptchaClient(String packageName) {
        this.packageName = packageName;
    }

    /** init: a handle for the site key. */
    public Task<e_2> b(String siteKey) {
        if (siteKey == null || siteKey.isEmpty()) {
            return Tasks.forException(new IllegalArgumentException("reCAPTCHA site key is empty"));
        }
        return Tasks.forResult(new e_2(siteKey, packageName));
    }

    /** execute: a token for the action, derived from the app, the site key and the action. */
    public Task<f_2> c(e_2 handle, b_2 action) {
        if (handle.isClosed()) {
            return Tasks.forException(new IllegalStateException("reCAPTCHA handle is closed"));
        }
        String input = handle.packageName() + ":" + handle.siteKey() + ":" + action.action();
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(input.getBytes(StandardCharsets.UTF_8));
            return Tasks.forResult(new f_2(Base64.getUrlEncoder().withoutPadding().encodeToString(digest)));
        } catch (NoSuchAlgorithmException e) {
            return Tasks.forException(e);
        }
    }

    /** close: releases the handle. */
    public Task<Boolean> d(e_2 handle) {
        boolean wasOpen = !handle.isClosed();
        handle.close();
        return Tasks.forResult(wasOpen);
    }
}
