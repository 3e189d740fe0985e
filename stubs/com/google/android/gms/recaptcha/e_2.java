// Stand-in for Google Play services' RecaptchaHandle (shrunk to com.google.android.gms.recaptcha.e_2).
package com.google.android.gms.recaptcha;

public final class e_2 {
    private final String siteKey;
    private final String packageName;
    private volatile boolean closed;

    e_2(String siteKey, String packageName) {
        this.siteKey = siteKey;
        this.packageName = packageName;
    }

    String siteKey() {
        return siteKey;
    }

    String packageName() {
        return packageName;
    }

    boolean isClosed() {
        return closed;
    }

    void close() {
        closed = true;
    }

    @Override
    public String toString() {
        return "RecaptchaHandle(" + siteKey + (closed ? ", closed)" : ")");
    }
}
