/*
 * Builds the selection list for ngpAchievement_unlockedMarkAsRead, which takes input and asks for
 * __typename. It branches into MarkAsReadSuccess, with achievementName, idempotentKey and readAt,
 * and two error types, each with achievementName plus one field whose name decode yields at load.
 * AuthFailureError() and the unlockedMarkAsRead getter return that same list.
 */
package com.netflix.nfgsdk.internal.graphql.data.a

import android.graphics.Color
import android.view.MotionEvent

import c.b.a.e.k
import c.b.a.e.l
import c.b.a.e.m
import c.b.a.e.n
import c.b.a.e.r
import c.b.a.e.t

import com.b.d.g
import com.netflix.nfgsdk.internal.graphql.data.b.endSession

object VolleyError {
    // The selections under the name the operation uses.
    fun AuthFailureError() = unlockedMarkAsRead

  /**
   * This is the multiplier decode applies at each position; it stays 0 until initKey runs.
   */
  private var key: Long = 0
  private var stateA: Int = 0
  private var stateB: Int = 1

  /**
   * This block must stay above unlockedMarkAsReadSelections, because that initializer calls
   * decode, which reads key, and object initializers run in textual order.
   */
  init {
    initKey()
  }

  private val unlockedMarkAsReadSelections: List<r> = listOf(l.a("ngpAchievement_unlockedMarkAsRead", n.b(n.a(n.b(endSession.JSONException.JSONException())))).a(listOf(k("input", t("input")))).c(
          listOf(
          l.a("__typename", n.b(com.netflix.nfgsdk.internal.graphql.data.b.canSendEvent.JSONException.AuthFailureError())).b(),
                  m.a("NGPAchievement_MarkAsReadSuccess", listOf("NGPAchievement_MarkAsReadSuccess")).b(
          listOf(
          l.a("achievementName", n.b(com.netflix.nfgsdk.internal.graphql.data.b.Logger.ParseError.AuthFailureError())).b(), 
          l.a("idempotentKey", n.b(com.netflix.nfgsdk.internal.graphql.data.b.canSendEvent.JSONException.AuthFailureError())).b(), 
          l.a("readAt", n.b(com.netflix.nfgsdk.internal.graphql.data.b.EventSender.AuthFailureError.NoConnectionError())).b()
        )
      ).a(),
          m.a("NGPAchievement_UnknownAchievementError", listOf("NGPAchievement_UnknownAchievementError")).b(
      listOf(
          l.a("achievementName", n.b(com.netflix.nfgsdk.internal.graphql.data.b.Logger.ParseError.AuthFailureError())).b(), 
          l.a(decode("", -1 - MotionEvent.axisFromString("")).intern(), com.netflix.nfgsdk.internal.graphql.data.b.canSendEvent.JSONException.AuthFailureError()).b()
        )
      ).a(),
              m.a("NGPAchievement_AchievementLockedError", listOf("NGPAchievement_AchievementLockedError")).b(listOf(
              l.a("achievementName", n.b(com.netflix.nfgsdk.internal.graphql.data.b.Logger.ParseError.AuthFailureError())).b(),
                      l.a(decode("", Color.alpha(0)).intern(), com.netflix.nfgsdk.internal.graphql.data.b.canSendEvent.JSONException.AuthFailureError()).b()
      )
      ).a()
      )
      ).b()
      )

  // Opaque state check; the null array access is never reached with these start values.
  init {
    val next = stateA + 61
    stateB = next % 128
    if (next % 2 == 0) {
      (null as Array<Any>?)!!.size
    }
  }

  // Decodes an obfuscated string with the shared key.
  private fun decode(s: String?, i: Int): String {
    val cs = s?.toCharArray()
    val result: String
    // g.a and g.b serve as the loop counters and are written on every pass, so the whole pass runs
    // under the lock on g.c.
    synchronized(g.c) {
      val decoded = g.a(key, cs, i)
      // The loop starts at 4 because the first four chars act as the repeating mask picked by
      // index % 4, and they are left out of the result.
      g.a = 4
      while (g.a < decoded.size) {
        g.b = g.a - 4
        // At index 6, g.b is 2, so the char is XORed with decoded[2] and then with 2 * key; only
        // the low 16 bits survive the conversion back to Char.
        decoded[g.a] = ((decoded[g.a].code xor decoded[g.a % 4].code).toLong() xor (g.b * key)).toInt().toChar()
        g.a++
      }
      // decoded must hold at least four chars, or the count is negative and the String constructor
      // throws.
      result = String(decoded, 4, decoded.size - 4)
    }
    return result
  }

  val unlockedMarkAsRead: List<r>
    get() {
      // Starting from stateA 0, stateB becomes 61 and following becomes 128, so stateA returns to
      // 0 and the even check returns the list.
      val next = stateA + 61
      stateB = next % 128
      val selections = unlockedMarkAsReadSelections
      val following = stateB + 67
      stateA = following % 128
      if (following % 2 == 0) {
        return selections
      }
      64 / 0
      return selections
    }

  /**
   * Sets the fixed key that decode multiplies by each position; the first init block calls it
   * before the selection list is built.
   */
  internal fun initKey() {
    key = -2749446770156978734L
  }
}
