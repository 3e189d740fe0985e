package com.netflix.mediaclient.util

import android.content.Context
import android.content.SharedPreferences

import b.p.a.a as EncryptedSharedPreferences
import b.p.a.b_2 as MasterKeys

/**
 * Holds lazily created encrypted shared preferences.
 */
class Logger(context: Context) {
    private val appContext = context
    /**
     * Built lazily, so the master key and encrypted file are only created on first use, not in the
     * constructor.
     */
    private val preferences: SharedPreferences by lazy {
        val masterKeyAlias = MasterKeys.c(MasterKeys.a)
        // Names are encrypted deterministically (SIV) so lookups by name still match; values use
        // GCM.
        EncryptedSharedPreferences.a(SHARED_PREF_FILENAME, masterKeyAlias, appContext,
                EncryptedSharedPreferences.d_2.AES256_SIV,
                EncryptedSharedPreferences.e_2.AES256_GCM)
    }

    companion object {
        private const val SHARED_PREF_FILENAME = "nfgsdk_encrypted_shared_prefs"
    }
}
