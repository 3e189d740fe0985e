/*
 * Wraps a Context and opens encrypted preferences on the first read of its preferences property.
 */
package com.netflix.mediaclient.util

import android.content.Context
import android.content.SharedPreferences

import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys

/**
 * Holds lazily created encrypted shared preferences.
 */
class Logger(context: Context) {
    private val appContext = context
    private val preferences: SharedPreferences by lazy {
        // The master key alias is created in the Android keystore the first time it is needed and
        // reused on later calls; keys are encrypted with AES256_SIV and values with AES256_GCM.
        val masterKeyAlias = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC)
        EncryptedSharedPreferences.create(SHARED_PREF_FILENAME, masterKeyAlias, appContext,
                EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM)
    }

    companion object {
        private const val SHARED_PREF_FILENAME = "nfgsdk_encrypted_shared_prefs"
    }
}
