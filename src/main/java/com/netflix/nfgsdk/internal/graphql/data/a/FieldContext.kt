/*
 * Holds the compiled selection set of the unlock mutation. It selects the ngpAchievement_unlock
 * field, with argument "input" taken from the variable "input". Under that field it selects
 * __typename and then one branch per concrete outcome type. The success branch reads
 * achievementName, idempotentKey and unlockedAt, and both error types share one list. A parser can
 * therefore tell the outcomes apart by __typename before reading their fields.
 */
package com.netflix.nfgsdk.internal.graphql.data.a

import c.b.a.e.k
import c.b.a.e.l
import c.b.a.e.m
import c.b.a.e.n
import c.b.a.e.r
import c.b.a.e.t

import com.netflix.nfgsdk.internal.graphql.data.b.EventSender
import com.netflix.nfgsdk.internal.graphql.data.b.Logger
import com.netflix.nfgsdk.internal.graphql.data.b.NGPAchievement_UnlockOutcomeType
import com.netflix.nfgsdk.internal.graphql.data.b.canSendEvent

// Compiled selection set of the unlockAchievements mutation. The second field of the two error
// branches is named in this code only in hidden form, so only achievementName is selected there.
object FieldContext {
    private val successFields: List<r> = listOf(
        l.a("achievementName", n.b(Logger.ParseError.AuthFailureError())).b(),
        l.a("idempotentKey", n.b(canSendEvent.JSONException.AuthFailureError())).b(),
        l.a("unlockedAt", n.b(EventSender.AuthFailureError.NoConnectionError())).b()
    )

    /**
     * This one list is reused by both error branches, so any field added here shows up in both.
     */
    private val errorFields: List<r> = listOf(
        l.a("achievementName", n.b(Logger.ParseError.AuthFailureError())).b()
    )

    private val selections: List<r> = listOf(
        l.a("ngpAchievement_unlock", n.b(n.a(n.b(NGPAchievement_UnlockOutcomeType.nGPAchievement_UnlockOutcome))))
            .a(listOf(k("input", t("input"))))
            .c(listOf(
                l.a("__typename", n.b(canSendEvent.JSONException.AuthFailureError())).b(),
                m.a("NGPAchievement_UnlockSuccess", listOf("NGPAchievement_UnlockSuccess")).b(successFields).a(),
                m.a("NGPAchievement_UnknownAchievementError", listOf("NGPAchievement_UnknownAchievementError")).b(errorFields).a(),
                m.a("NGPAchievement_ArchivedAchievementError", listOf("NGPAchievement_ArchivedAchievementError")).b(errorFields).a()
            ))
            .b()
    )

    /**
     * Despite its name, this returns the whole selection list, not just the field's arguments.
     */
    fun arguments(): List<r> = selections
}
