package com.netflix.games.achievements.uiInfra.api.models

/** One achievement as the SDK's screens show it. */
data class Achievement(
    val name: String,
    val title: String,
    val description: String,
    val iconUrl: String?,
    val status: AchievementStatus
) {
    /** name */
    fun JSONException(): String = name

    /** title */
    fun AuthFailureError(): String = title

    /** status */
    fun ParseError(): AchievementStatus = status
}
