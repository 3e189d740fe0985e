package com.netflix.games.achievements.uiInfra.api.models

import java.util.Date

/** Locked ([ParseError]) or unlocked ([AuthFailureError]). */
sealed class AchievementStatus {
    /** Locked, of the given kind; a hidden one shows no details. */
    data class ParseError(val kind: com.netflix.games.achievements.uiInfra.api.models.ParseError, val isHidden: Boolean) :
        AchievementStatus()

    /** Unlocked at the given time; notified tells whether the user has been shown it. */
    data class AuthFailureError(val unlockedAt: Date?, val notified: Boolean) : AchievementStatus()
}
