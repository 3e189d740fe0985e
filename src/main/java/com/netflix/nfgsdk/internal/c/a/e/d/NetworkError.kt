/*
 * Shows achievement notifications in containerView: showNotifications builds an AuthFailureError
 * card and adds it, then showView slides the card down, holds it for 2400 ms and slides it back
 * up, suspending until the exit ends. The card stays a child of containerView afterward until
 * clearViews removes every child. Cancelling the caller's coroutine cancels any view animation in
 * progress.
 */
package com.netflix.nfgsdk.internal.c.a.e.d

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator

import androidx.core.view.ViewCompat

import com.netflix.games.achievements.uiInfra.api.models.Achievement
import com.netflix.nfgsdk.R

import kotlin.coroutines.resume

import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine

internal class NetworkError(
  val containerView: ViewGroup
) {
  companion object {
    private const val ANIMATION_DURATION = 300L
    private const val NOTIFICATION_DURATION = 2400L
  }

  private fun screenY(): Int {
    val location = IntArray(2)
    containerView.getLocationInWindow(location) // overwritten by getLocationOnScreen below
    containerView.getLocationOnScreen(location)
    return location[1]
  }

  private suspend fun showView(view: BaseNotificationView) {
    // The resumed value is the Y start offset, which the exit animation reuses so the card leaves
    // the way it came.
    val endOutPosX = suspendCancellableCoroutine<Int> { cont ->
      cont.invokeOnCancellation { view.animate().cancel() }
      if (ViewCompat.isLaidOut(view) && !view.isLayoutRequested) {
        val location = IntArray(2)
        containerView.getLocationInWindow(location) // overwritten by getLocationOnScreen below
        containerView.getLocationOnScreen(location)
        // Shifts the card up by the container's screen top plus its height: a top at 100 px and a
        // height of 500 px give a translationY of -600.
        val from = -(location[1] + containerView.height)
        view.animationIn(ANIMATION_DURATION, startY = from) {
          cont.resume(from)
        }
      } else {
        // Without a finished layout the card's position is not final, so the slide waits for the
        // next layout pass; the listener removes itself so it runs only once.
        view.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
          override fun onLayoutChange(
            changedView: View,
            left: Int,
            top: Int,
            right: Int,
            bottom: Int,
            oldLeft: Int,
            oldTop: Int,
            oldRight: Int,
            oldBottom: Int,
          ) {
            changedView.removeOnLayoutChangeListener(this)
            val from = -(screenY() + containerView.height)
            view.animationIn(ANIMATION_DURATION, startY = from) {
              cont.resume(from)
            }
          }
        })
      }
    }

    delay(NOTIFICATION_DURATION)

    suspendCancellableCoroutine<Unit> { cont ->
      cont.invokeOnCancellation { view.animate().cancel() }
      view.animate().cancel()
      val animator = view.animate()
      animator.translationY(endOutPosX.toFloat())
      animator.setInterpolator(AccelerateDecelerateInterpolator())
      animator.setDuration(ANIMATION_DURATION)
      animator.setListener(object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
          animator.setListener(null)
          cont.resume(Unit)
        }
      })
      animator.start()
    }
  }

  fun clearViews() {
    containerView.removeAllViews()
  }

  @Suppress("LongParameterList")
  suspend fun showNotifications(
    achievements: List<Achievement>,
    onClicked: (List<String>) -> Unit,
    onShown: (List<String>) -> Unit,
  ) {
    // An empty list adds no view and fires neither callback.
    if (achievements.isEmpty()) return
    val context = containerView.context
    val notificationView = AuthFailureError(context)

    // One achievement gets its own AuthFailureError() text as the body plus the single title;
    // several share one batched body, and setTitle is not called.
    if (achievements.size == 1) {
      notificationView.setBody(achievements[0].AuthFailureError())
      notificationView.setTitle(containerView.resources.getString(R.string.achievement_notification_single_title))
    } else {
      notificationView.setBody(containerView.resources.getString(R.string.achievement_notification_batched_title))
    }
    notificationView.setOnClickListener { onClicked(achievements.map { it.JSONException() }) }

    containerView.addView(notificationView)
    // onShown fires right after the card is added, before its slide-in starts.
    onShown(achievements.map { it.JSONException() })

    showView(notificationView)
  }
}
