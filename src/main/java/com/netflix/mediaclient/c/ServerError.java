package com.netflix.mediaclient.c;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * A store of secrets bound to this device: values are kept AES-GCM encrypted in the preferences,
 * under a key derived from the device identity (ESN and DRM device id) set at init.
 */
public final class ServerError {
    private static final String PREFS = "nf_secure_store";
    private static ServerError instance;

    private final SharedPreferences prefs;
    private final SecretKeySpec key;
    private final SecureRandom random = new SecureRandom();

    private ServerError(Context context, com.netflix.mediaclient.service.deviceauth.b.JSONException identity) {
        prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            digest.update(context.getPackageName().getBytes(StandardCharsets.UTF_8));
            if (identity != null) {
                if (identity.Request() != null) {
                    digest.update(identity.Request().getBytes(StandardCharsets.UTF_8));
                }
                if (identity.NoConnectionError() != null) {
                    digest.update(identity.NoConnectionError());
                }
            }
            key = new SecretKeySpec(digest.digest(), "AES");
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException("Secure store unavailable", e);
        }
    }

    /** Sets up the store for this device. */
    public static synchronized void JSONException(Context context, com.netflix.mediaclient.service.deviceauth.b.JSONException identity) {
        instance = new ServerError(context.getApplicationContext() != null ? context.getApplicationContext() : context, identity);
    }

    /** The store; throws when it was not set up. */
    public static synchronized ServerError NetworkError() {
        if (instance == null) {
            throw new IllegalStateException("Secure store is not initialized");
        }
        return instance;
    }

    /** The value stored under the key, or null. */
    public final String ParseError(String name) {
        String stored = prefs.getString(name, null);
        if (stored == null) {
            return null;
        }
        try {
            byte[] data = Base64.decode(stored, Base64.NO_WRAP);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, key, new GCMParameterSpec(128, data, 0, 12));
            byte[] plain = cipher.doFinal(data, 12, data.length - 12);
            return new String(plain, StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            throw new IllegalStateException("Secure value unreadable: " + name, e);
        }
    }

    /** Stores the value under the key. */
    public final void NetworkError(String name, String value) {
        try {
            byte[] iv = new byte[12];
            random.nextBytes(iv);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, key, new GCMParameterSpec(128, iv));
            byte[] sealed = cipher.doFinal(value.getBytes(StandardCharsets.UTF_8));
            byte[] data = new byte[iv.length + sealed.length];
            System.arraycopy(iv, 0, data, 0, iv.length);
            System.arraycopy(sealed, 0, data, iv.length, sealed.length);
            prefs.edit().putString(name, Base64.encodeToString(data, Base64.NO_WRAP)).apply();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException("Secure value not stored: " + name, e);
        }
    }
}
