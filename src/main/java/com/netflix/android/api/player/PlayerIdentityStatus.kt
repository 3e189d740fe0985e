/*
 * Public status of a single player identity lookup; its three constants have the same names as the
 * per-id lookup status enum in the players code.
 */
package com.netflix.android.api.player

enum class PlayerIdentityStatus {
    OK,
    NOT_FOUND,
    UNAVAILABLE
}
