package com.netflix.games.achievements.uiInfra.api.models

/** The kind of a locked achievement. */
sealed class ParseError {
    /** Unlocked by reaching its goal. */
    object ParseError_2 : ParseError() {
        val NoConnectionError: ParseError_2 get() = this
    }
}
