package com.netflix.games.events

/**
 * An event the game logs. The public getters a subclass declares itself become the event's
 * fields; [name] is the event type.
 */
abstract class InGameEvent(private val eventName: String) {
    val name: String
        get() = eventName
}
