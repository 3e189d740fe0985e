/*
 * Builds the fixed nested selection list for the ngpLogout root field once, when the object is
 * first used, and returns it from selections() or from the nested NetworkError alias. The lists
 * are built from the bottom up: the success and failure field lists feed logoutSelections, which
 * feeds rootFields. Object properties initialize in textual order, so each list must be declared
 * above the list that uses it. One field name in the success list is not a literal but is produced
 * by decode during initialization.
 */
package com.netflix.nfgsdk.internal.graphql.data.a

import android.view.KeyEvent
import android.widget.ExpandableListView

import c.b.a.e.l
import c.b.a.e.m
import c.b.a.e.n
import c.b.a.e.r

import com.netflix.nfgsdk.internal.graphql.data.b.canSendEvent
import com.netflix.nfgsdk.internal.graphql.data.b.isDebug

/** GraphQL field selections supporting the NGP `ngpLogout` operation. */
object eventAdded {
    // The selections under the names the operation uses.
    object NetworkError {
        /**
         * Returns the same rootFields reference as selections().
         */
        fun NetworkError() = selections()
    }

    // Substitution table and its width used by decode; must be set before the field lists below.
    private val table: CharArray = charArrayOf()
    /**
     * Its character code, 3, is the row width decode uses to index table.
     */
    private val width: Char = '\u0003'

    private val logoutSuccessFields = listOf(
        l.a("__typename", n.b(canSendEvent.JSONException.AuthFailureError())).b(),
        l.a(
            decode(
                7 - KeyEvent.normalizeMetaState(0),
                (ExpandableListView.getPackedPositionGroup(0L) + 1).toByte(),
                ""
            ).intern(),
            n.b(canSendEvent.JSONException.AuthFailureError())
        ).b()
    )

    private val logoutFailureFields = listOf(
        l.a("__typename", n.b(canSendEvent.JSONException.AuthFailureError())).b(),
        l.a("reason", n.b(canSendEvent.JSONException.AuthFailureError())).b()
    )

    /**
     * Besides __typename, holds one entry per result type name, each carrying that type's field
     * list from above.
     */
    private val logoutSelections: List<r> = listOf(
        l.a("__typename", n.b(canSendEvent.JSONException.AuthFailureError())).b(),
        m.a("NGPLogoutSuccess", listOf("NGPLogoutSuccess")).b(logoutSuccessFields).a(),
        m.a("NGPLogoutFailure", listOf("NGPLogoutFailure")).b(logoutFailureFields).a()
    )

    /**
     * The only root field; logoutSelections is attached as its nested selection.
     */
    private val rootFields = listOf(
        l.a("ngpLogout", isDebug.AuthFailureError.NoConnectionError())
            .c(logoutSelections)
            .b()
    )

    /** Returns the root field selections for the NGP `ngpLogout` operation. */
    @JvmStatic
    fun selections(): List<r> = rootFields

    /**
     * Decodes an obfuscated string: characters are handled in pairs through the substitution
     * table (a trailing odd character is only shifted), then every character is XOR-ed with 0x359a.
     */
    private fun decode(length: Int, shift: Byte, encoded: String): String {
        val source = encoded.toCharArray()
        // Example: with size 3, character code 7 splits into row 2 and column 1.
        val size = width.code
        val out = CharArray(length)
        var pairLength = length
        // With an odd length, the last character has no partner and only has shift subtracted.
        if (length % 2 != 0) {
            pairLength = length - 1
            out[pairLength] = (source[pairLength].code - shift).toChar()
        }
        if (pairLength > 1) {
            var index = 0
            while (index < pairLength) {
                val first = source[index].code
                val second = source[index + 1].code
                // A pair of identical characters bypasses the table; both have shift subtracted.
                if (first == second) {
                    out[index] = (first - shift).toChar()
                    out[index + 1] = (second - shift).toChar()
                } else {
                    var firstRow = first / size
                    var firstCol = first % size
                    var secondRow = second / size
                    var secondCol = second % size
                    // Same column: both rows move up one and wrap, so row 0 becomes (0 + 2) % 3 =
                    // 2.
                    if (firstCol == secondCol) {
                        firstRow = (firstRow + size - 1) % size
                        secondRow = (secondRow + size - 1) % size
                        out[index] = table[firstRow * size + firstCol]
                        out[index + 1] = table[secondRow * size + secondCol]
                    } else if (firstRow == secondRow) {
                        firstCol = (firstCol + size - 1) % size
                        secondCol = (secondCol + size - 1) % size
                        out[index] = table[firstRow * size + firstCol]
                        out[index + 1] = table[secondRow * size + secondCol]
                    } else {
                        out[index] = table[firstRow * size + secondCol]
                        out[index + 1] = table[secondRow * size + firstCol]
                    }
                }
                index += 2
            }
        }
        // The XOR runs last and covers every position, including the odd trailing one.
        for (i in 0 until length) {
            out[i] = (out[i].code xor 0x359a).toChar()
        }
        return String(out)
    }
}
