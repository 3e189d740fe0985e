/*
 * Turns an AchievementsState into Epoxy models: setState stores the state and requests a rebuild,
 * and buildModels reads it. While disconnected, an offline row with id "offline" comes first. Then
 * comes one card per achievement whose status is AchievementStatus.AuthFailureError, then one card
 * per remaining achievement.
 */
package com.netflix.mediaclient.ui.achievements

import android.content.Context
import com.airbnb.epoxy.EpoxyController
import com.netflix.games.achievements.uiInfra.api.models.AchievementStatus
import com.netflix.mediaclient.ui.achievements.epoxy_models.AchievementCardModel_
import com.netflix.mediaclient.ui.achievements.epoxy_models.OfflineModel_
import com.netflix.nfgsdk.R
import java.text.DateFormat

/**
 * Builds the achievement cards: unlocked ones first, then locked ones; the cards named in
 * [highlighted] are highlighted. While offline, an offline row comes first.
 */
class AchievementsController(
    private val context: Context,
    private val highlighted: List<String>,
) : EpoxyController() {
    /**
     * Starts as the default state, connected with no achievements, so a build before setState
     * shows no cards.
     */
    private var state = AchievementsState()

    fun setState(state: AchievementsState) {
        this.state = state
        requestModelBuild()
    }

    override fun buildModels() {
        if (!state.isConnected) {
            OfflineModel_().id("offline").addTo(this)
        }
        // Partition keeps list order within each group. Statuses [AuthFailureError, ParseError,
        // AuthFailureError] give first-group cards at positions 0 and 1 and one second-group card
        // at position 0, since posInSublist restarts per group.
        val (unlocked, locked) = state.achievements.partition { it.status is AchievementStatus.AuthFailureError }
        unlocked.forEachIndexed { index, achievement ->
            val status = achievement.status as AchievementStatus.AuthFailureError
            // Without an unlock time the card gets a null status text; otherwise the medium date
            // in the default locale fills both halves of the pair.
            val date = status.unlockedAt?.let { DateFormat.getDateInstance(DateFormat.MEDIUM).format(it) }
            AchievementCardModel_()
                .id(achievement.name)
                .title(achievement.title)
                .description(achievement.description)
                .achievementImageUrl(achievement.iconUrl)
                .highlight(achievement.name in highlighted)
                .posInSublist(index)
                .sublistType(SublistTitlesController.SublistType.UNLOCKED)
                .statusText(date?.let { it to it })
                .addTo(this)
        }
        // The cast below requires every status outside the first group to be
        // AchievementStatus.ParseError; any other type throws ClassCastException.
        locked.forEachIndexed { index, achievement ->
            val status = achievement.status as AchievementStatus.ParseError
            val lockedText = context.getString(R.string.achievement_list_title_locked)
            // Hidden locked achievements get an empty description, and locked cards are drawn at
            // half opacity with the locked label.
            AchievementCardModel_()
                .id(achievement.name)
                .title(achievement.title)
                .description(if (status.isHidden) "" else achievement.description)
                .achievementImageUrl(achievement.iconUrl)
                .highlight(achievement.name in highlighted)
                .posInSublist(index)
                .sublistType(SublistTitlesController.SublistType.LOCKED)
                .opacity(LOCKED_OPACITY)
                .statusText(lockedText to context.getString(R.string.achievement_list_title_locked_a11y))
                .addTo(this)
        }
    }

    private companion object {
        const val LOCKED_OPACITY = 0.5f
    }
}
