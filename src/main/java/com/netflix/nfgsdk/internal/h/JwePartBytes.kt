/*
 * Turns a decoded JWE part into bytes, throwing IllegalArgumentException when base64 decoding
 * returned null.
 */
package com.netflix.nfgsdk.internal.h

import okio.ByteString

internal object JwePartBytes : (ByteString?) -> ByteArray {
    override fun invoke(part: ByteString?) = part?.toByteArray()
        ?: throw IllegalArgumentException("JWE encrypted part could not be decoded. JWE key is malformed.")
}
