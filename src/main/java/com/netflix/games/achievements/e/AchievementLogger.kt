/*
 * Contract for recording achievement calls. logRequest and logStart mark a call, and the matching
 * result method records its status and headless flag. logEvent records unlock notifications by
 * their source.
 */
package com.netflix.games.achievements.e

import com.netflix.cl.model.game.NotificationSource
import com.netflix.games.achievements.Achievement
import com.netflix.games.achievements.AchievementStatus

/** Records the game's achievements calls and their outcomes. */
interface AchievementLogger {
    fun logRequest(key: String)

    fun logUnlockResult(status: AchievementStatus, key: String, id: Int, headless: Boolean)

    fun logEvent(source: NotificationSource, keys: List<String>)

    fun logStart()

    fun logAchievementsResult(status: AchievementStatus, achievements: List<Achievement>?, headless: Boolean)

    fun logPanelOpened()
}
