// androidx.security 1.1.0-alpha06 (security-crypto): EncryptedSharedPreferences and MasterKeys
package b.p.a

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys
import android.security.keystore.KeyGenParameterSpec

/** EncryptedSharedPreferences */
object a {
    /** create(fileName, masterKeyAlias, context, keyScheme, valueScheme) */
    fun a(
        fileName: String,
        masterKeyAlias: String,
        context: Context,
        prefKeyEncryptionScheme: EncryptedSharedPreferences.PrefKeyEncryptionScheme,
        prefValueEncryptionScheme: EncryptedSharedPreferences.PrefValueEncryptionScheme,
    ): SharedPreferences = EncryptedSharedPreferences.create(
        fileName, masterKeyAlias, context, prefKeyEncryptionScheme, prefValueEncryptionScheme
    )

    /** PrefKeyEncryptionScheme */
    object d_2 {
        @JvmField val AES256_SIV = EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV
    }

    /** PrefValueEncryptionScheme */
    object e_2 {
        @JvmField val AES256_GCM = EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
    }
}

/** MasterKeys */
object b_2 {
    @JvmField val a: KeyGenParameterSpec = MasterKeys.AES256_GCM_SPEC

    /** getOrCreate(spec) */
    fun c(keyGenParameterSpec: KeyGenParameterSpec): String = MasterKeys.getOrCreate(keyGenParameterSpec)
}
