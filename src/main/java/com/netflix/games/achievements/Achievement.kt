package com.netflix.games.achievements

/** One achievement as the game sees it: its name and whether it is still locked. */
interface Achievement {
    val name: String
    val isLocked: Boolean
}
