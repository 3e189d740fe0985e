/*
 * Serializes an AuthFailureError input object as JSON fields; reading one back is not supported
 * and throws. toJson writes a field only when its value is an l0.c_2, so other fields are left out
 * entirely. The first two fields go through b_2.e(b_2.f) and durationMs goes through b_2.e(b_2.g).
 * The second field name is computed at write time by decode, which uses the key fields set up in
 * init.
 */
package com.netflix.nfgsdk.internal.graphql.data.b.d

import android.text.TextUtils
import android.view.ViewConfiguration
import c.b.a.e.a
import c.b.a.e.b_2
import c.b.a.e.l0
import c.b.a.e.t0.f_2
import c.b.a.e.t0.g
import c.b.a.e.u
import com.netflix.nfgsdk.internal.graphql.data.b.AuthFailureError

object NetworkError : a<AuthFailureError> {
    // The adapter under the name the login variables use.
    val NetworkError get() = this

    /**
     * These key values are folded into every decoded char; initKeys assigns them, and init runs it
     * once when the object is first used.
     */
    private var keyChar: Char = '\u0000'
    private var keyLong: Long = 0
    private var keyInt: Int = 0

    private fun initKeys() {
        keyInt = 0
        keyChar = '\u63a2'
        keyLong = 0L
    }

    init {
        initKeys()
    }

    /**
     * Always throws, since this is an input type and fromJson can never produce one.
     */
    private fun readValue(reader: f_2, customScalarAdapters: u): AuthFailureError {
        throw IllegalStateException("Input type used in output position")
    }

    // Decodes an encoded string literal; the shared lock and state live in com.b.d.sendPriority.
    private fun decode(data: String, seed: Char, stateKey: String, offset: Int, mixKey: String): String {
        val mixChars = mixKey.toCharArray()
        val stateChars = stateKey.toCharArray()
        val dataChars = data.toCharArray()
        // The loop index and the last generated char live in shared com.b.d.sendPriority fields,
        // so the lock keeps concurrent calls from overwriting each other's index mid-loop.
        return synchronized(com.b.d.sendPriority.AuthFailureError) {
            val state = stateChars.clone()
            val mix = mixChars.clone()
            // The seed alters the first state char and the offset alters the third mix char before
            // any output is generated.
            state[0] = (seed.code xor state[0].code).toChar()
            mix[2] = (mix[2].code + offset).toChar()
            val length = dataChars.size
            val result = CharArray(length)
            com.b.d.sendPriority.NetworkError = 0
            while (com.b.d.sendPriority.NetworkError < length) {
                val index = com.b.d.sendPriority.NetworkError
                val mixIndex = (index + 2) % 4
                val target = (index + 3) % 4
                // Each step derives a char from state[index % 4] and mix[(index + 2) % 4] with
                // multiplier 32718 modulo 65535, then stores it at slot (index + 3) % 4 and puts
                // the quotient into mix at that slot; for example, index 0 reads state[0] and
                // mix[2] and writes slot 3.
                val next = ((state[index % 4].code * 32718 + mix[mixIndex].code) % 65535).toChar()
                com.b.d.sendPriority.ParseError = next
                mix[target] = ((state[target].code * 32718 + mix[mixIndex].code) / 65535).toChar()
                state[target] = next
                // The output char is the generated char XORed with the input char and all three
                // key fields, cut to 16 bits by toChar.
                result[index] = (state[target].code.toLong() xor dataChars[index].code.toLong() xor keyLong
                        xor keyInt.toLong() xor keyChar.code.toLong()).toInt().toChar()
                com.b.d.sendPriority.NetworkError++
            }
            String(result)
        }
    }

    private fun writeValue(writer: g, customScalarAdapters: u, value: AuthFailureError) {
        // The field name is written only together with its value, so a value that is not an l0.c_2
        // leaves no trace in the output.
        if (value.ParseError() is l0.c_2) {
            writer.I("token")
            b_2.e(b_2.f).toJson(writer, customScalarAdapters, value.ParseError() as l0.c_2)
        }
        if (value.JSONException() is l0.c_2) {
            // This field name comes from decode and is interned rather than written as a literal;
            // the value uses the same b_2.e(b_2.f) adapter as token.
            writer.I(decode("", (42411 - TextUtils.indexOf("", '0', 0, 0)).toChar(), "", (ViewConfiguration.getKeyRepeatDelay() shr 16) + 1659982520, "").intern())
            b_2.e(b_2.f).toJson(writer, customScalarAdapters, value.JSONException() as l0.c_2)
        }
        if (value.AuthFailureError() is l0.c_2) {
            writer.I("durationMs")
            b_2.e(b_2.g).toJson(writer, customScalarAdapters, value.AuthFailureError() as l0.c_2)
        }
    }

    override fun fromJson(reader: f_2, customScalarAdapters: u): AuthFailureError {
        return readValue(reader, customScalarAdapters)
    }

    override fun toJson(writer: g, customScalarAdapters: u, value: AuthFailureError) {
        writeValue(writer, customScalarAdapters, value)
    }
}
