/*
 * Keeps string values in the app-private preferences, each AES-GCM encrypted under one AES key
 * held in the Android Keystore under a fixed alias. The static JSONException builds the single
 * instance, and the static NetworkError hands it out and throws until that is done. A stored value
 * is Base64 of the IV followed by the ciphertext and tag.
 */
package com.netflix.mediaclient.c;

import android.content.Context;
import android.content.SharedPreferences;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Base64;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyStore;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

/**
 * A store of secrets bound to this device: values are kept AES-GCM encrypted in the preferences,
 * under a key that the Android Keystore makes and holds for this app, set up at init.
 */
public final class ServerError {
    private static final String PREFS = "nf_secure_store";
    private static final String KEY_ALIAS = "nf_secure_store_key";
    private static ServerError instance;

    private final SharedPreferences prefs;
    private final SecretKey key;

    private ServerError(Context context, com.netflix.mediaclient.service.deviceauth.b.JSONException identity) {
        prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        try {
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            // The AndroidKeyStore must be loaded, with no stream, before its aliases can be
            // queried.
            keyStore.load(null);
            // Reusing the existing key keeps values from earlier runs readable. A new key would
            // make every stored value fail its tag check.
            if (keyStore.containsAlias(KEY_ALIAS)) {
                key = (SecretKey) keyStore.getKey(KEY_ALIAS, null);
            } else {
                KeyGenerator generator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");
                generator.init(new KeyGenParameterSpec.Builder(KEY_ALIAS, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                        .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                        .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                        .build());
                key = generator.generateKey();
            }
        } catch (GeneralSecurityException | IOException e) {
            throw new IllegalStateException("Secure store unavailable", e);
        }
    }

    /** Sets up the store for this device. */
    public static synchronized void JSONException(Context context, com.netflix.mediaclient.service.deviceauth.b.JSONException identity) {
        // Each call builds a new store and replaces the old one. The application context is
        // preferred over a short-lived one.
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
            // The first 12 bytes are the IV and the tag is 128 bits. For example, a 5-byte value
            // is stored as 12 + 5 + 16 = 33 bytes.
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
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            // No IV is passed in. The keystore key takes a fresh random IV from the cipher, and
            // that IV is read back and stored ahead of the ciphertext.
            cipher.init(Cipher.ENCRYPT_MODE, key);
            byte[] iv = cipher.getIV();
            byte[] sealed = cipher.doFinal(value.getBytes(StandardCharsets.UTF_8));
            byte[] data = new byte[iv.length + sealed.length];
            System.arraycopy(iv, 0, data, 0, iv.length);
            System.arraycopy(sealed, 0, data, iv.length, sealed.length);
            // apply() updates the preferences in memory at once and writes them to disk in the
            // background.
            prefs.edit().putString(name, Base64.encodeToString(data, Base64.NO_WRAP)).apply();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException("Secure value not stored: " + name, e);
        }
    }
}
