/*
 * Maps each achievement state to the int stored in the database and groups those ints into hidden,
 * locked and unlocked sets. The companion derives a state from three flags, looks a state up by
 * its int, and tests whether a state falls in each set. The oddly named functions each delegate to
 * one named helper. Values rise as a state moves on, so comparing two values tells which state is
 * further along.
 */
package com.netflix.games.achievements.db

/**
 * The ints skip 1, so looking up 1 by value finds no state and gives null.
 */
enum class AchievementState(val value: Int) {
  LOCKED_HIDDEN(0),
  LOCKED(2),
  LOCKED_AWAIT_SERVER_UNLOCK(3),
  UNLOCKED_NOTIFY_USER(4),
  UNLOCKED_AWAIT_SERVER_NOTIFY(5),
  UNLOCKED_NOTIFIED(6);

  /** value */
  fun AuthFailureError(): Int = value

  companion object AuthFailureError {
    /**
     * isHidden wins over both other flags, then isNotified wins over isLocked. For example,
     * (false, true, true) gives UNLOCKED_NOTIFIED and (false, false, false) gives
     * UNLOCKED_NOTIFY_USER.
     */
    fun fromFlags(isHidden: Boolean, isLocked: Boolean, isNotified: Boolean): AchievementState =
      if (isHidden) {
        LOCKED_HIDDEN
      } else {
        if (isNotified) {
          UNLOCKED_NOTIFIED
        } else {
          if (isLocked) {
            LOCKED
          } else {
            UNLOCKED_NOTIFY_USER
          }
        }
      }

    /**
     * Built once, when the companion is initialized, and keyed by int, so 3 maps to
     * LOCKED_AWAIT_SERVER_UNLOCK.
     */
    private val statesByValue = values().associateBy(AchievementState::value)
    fun byValue() = statesByValue

    private val hiddenStateValues = listOf(LOCKED_HIDDEN.value)
    fun hiddenValues() = hiddenStateValues

    private val lockedStateValues = listOf(LOCKED.value, LOCKED_AWAIT_SERVER_UNLOCK.value)
    fun lockedValues() = lockedStateValues

    /**
     * Unlike lockedAndHiddenStateValues, this set leaves out LOCKED_AWAIT_SERVER_UNLOCK, so a
     * state waiting for a server unlock is not counted as hidden or locked here.
     */
    private val hiddenOrLockedStateValues = listOf(LOCKED_HIDDEN.value, LOCKED.value)
    fun isHiddenOrLocked(inState: AchievementState) = inState.value in hiddenOrLockedStateValues


    private val lockedAndHiddenStateValues = listOf(LOCKED_HIDDEN.value, LOCKED.value, LOCKED_AWAIT_SERVER_UNLOCK.value)
    fun lockedAndHiddenValues() = lockedAndHiddenStateValues
    /**
     * This is also true for LOCKED_HIDDEN, because the set it tests includes hidden states.
     */
    fun isLocked(inState: AchievementState) = inState.value in lockedAndHiddenValues()
    fun isHidden(inState: AchievementState) = inState.value in hiddenValues()
    fun isAwaitingServerUnlock(inState: AchievementState) = inState.value == LOCKED_AWAIT_SERVER_UNLOCK.value

    private val unlockedStateValues = listOf(UNLOCKED_NOTIFY_USER.value, UNLOCKED_AWAIT_SERVER_NOTIFY.value, UNLOCKED_NOTIFIED.value)
    fun unlockedValues() = unlockedStateValues

    fun isUnlocked(inState: AchievementState) = inState.value in unlockedValues()
    fun isNotified(inState: AchievementState) = inState.value == UNLOCKED_NOTIFIED.value
    fun isNotifyUser(inState: AchievementState) = inState.value == UNLOCKED_NOTIFY_USER.value
    fun isAwaitingServerNotify(inState: AchievementState) = inState.value == UNLOCKED_AWAIT_SERVER_NOTIFY.value

    /** [byValue] */
    fun ParseError() = byValue()

    /** [isLocked] */
    fun JSONException(inState: AchievementState) = isLocked(inState)

    /** [isHidden] */
    fun NoConnectionError(inState: AchievementState) = isHidden(inState)

    /** [isNotified] */
    fun AuthFailureError(inState: AchievementState) = isNotified(inState)

    /** [isHiddenOrLocked] */
    fun NetworkError(inState: AchievementState) = isHiddenOrLocked(inState)

    /** [fromFlags] */
    fun NetworkError(isHidden: Boolean, isLocked: Boolean, isNotified: Boolean) = fromFlags(isHidden, isLocked, isNotified)

    /** [isUnlocked] */
    fun ParseError(inState: AchievementState) = isUnlocked(inState)

    /** [isAwaitingServerUnlock] */
    fun values(inState: AchievementState) = isAwaitingServerUnlock(inState)

    /** [isNotifyUser] */
    fun ServerError(inState: AchievementState) = isNotifyUser(inState)
  }
}
