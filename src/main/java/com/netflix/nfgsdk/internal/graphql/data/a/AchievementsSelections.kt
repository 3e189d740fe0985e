/*
 * Lists the fields requested under ngpAchievements: for each achievement, __typename plus an
 * NGPAchievement fragment entry whose fields come from another object. Kotlin initializes object
 * properties top to bottom, and selections embeds achievementFields, so achievementFields must
 * stay declared above selections.
 */
package com.netflix.nfgsdk.internal.graphql.data.a

import c.b.a.e.l
import c.b.a.e.m
import c.b.a.e.n
import c.b.a.e.r

internal object AuthFailureError {
    // The selections under the name the operation uses.
    fun JSONException() = selections

    private val achievementFields = listOf(
        l.a("__typename", n.b(com.netflix.nfgsdk.internal.graphql.data.b.canSendEvent.JSONException.AuthFailureError())).b(),
        m.a("NGPAchievement", listOf("NGPAchievement"))
            .b(com.netflix.nfgsdk.internal.graphql.data.fragment.c.ParseError.NetworkError()).a()
    )

    @JvmStatic
    val selections: List<r> = listOf(
        l.a("ngpAchievements", n.b(n.a(n.b(com.netflix.nfgsdk.internal.graphql.data.b.dumpEvent.ParseError.NoConnectionError()))))
            .c(achievementFields).b()
    )
}
