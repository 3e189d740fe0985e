/*
 * Decrypts a compact JWE string with AES-GCM under the given key and parses the plaintext JSON
 * into an AuthFailureError.
 */
package com.netflix.nfgsdk.internal.h

import java.security.Key
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import okio.ByteString.Companion.decodeBase64
import org.json.JSONObject

internal object JweDecryptor : (String, Key) -> AuthFailureError {
    override fun invoke(encryptedJWT: String, secret: Key): AuthFailureError {
        val parts = encryptedJWT.split(".")
        if (parts.size < 5) {
            throw IllegalArgumentException("JWE encrypted key is malformed")
        }

        // The parts are header, encrypted key, IV, ciphertext and tag; the header's encoded text,
        // not its decoded bytes, is the additional authenticated data.
        val header = parts[0].toByteArray(Charsets.UTF_8)
        val iv = JwePartBytes(parts[2].decodeBase64())
        val cipherText = JwePartBytes(parts[3].decodeBase64())
        val tag = JwePartBytes(parts[4].decodeBase64())
        val tagLength = 128

        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(
            Cipher.DECRYPT_MODE,
            secret,
            GCMParameterSpec(tagLength, iv),
        )

        cipher.updateAAD(header)
        // The cipher expects the 128-bit tag appended to the ciphertext; a wrong key or an altered
        // part makes doFinal throw AEADBadTagException.
        val decryptedBytes = cipher.doFinal(cipherText + tag)
        val decryptedJsonString = decryptedBytes.decodeToString()
        return run {
            val obj = JSONObject(decryptedJsonString)
            AuthFailureError.fromJson(obj)
        }
    }
}
