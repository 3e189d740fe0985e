/*
 * Forwards messaging tokens and events to a notifier service on background coroutines and keeps
 * the token in a store. Construction launches a coroutine on Dispatchers.IO that re-registers any
 * stored token, while later registrations validate the string first. Each registration stores the
 * token, then registers or revokes it with the service depending on whether notifications are
 * enabled. Store and service results pass through logErrorIfString and are never returned to
 * callers.
 */
package com.netflix.games.d

import com.netflix.games.b.Logger
import com.netflix.games.b.TaggedLogger
import com.netflix.games.getOrDefault
import com.netflix.games.orNull
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class MessagingClientImpl private constructor(
  private val messagingStore: MessagingStore,
  private val messagingService: InternalMessagingEventNotifier,
  private val notificationManager: NotificationsSettings,
  override val logger: Logger,
  override val tag: String,
  override val coroutineContext: CoroutineContext
) : MessagingClient, TaggedLogger, CoroutineScope {
  /**
   * The public constructor fixes the log tag and runs every launched job on Dispatchers.IO,
   * because the class is its own CoroutineScope.
   */
  constructor(
      messagingStore: MessagingStore,
      messagingService: InternalMessagingEventNotifier,
      notificationManager: NotificationsSettings,
      logger: Logger
  ): this(
      messagingStore,
      messagingService,
      notificationManager,
      logger,
      TAG,
      Dispatchers.IO
  )

  init {
    // This runs concurrently with registrations launched right after construction, so their store
    // writes can land in either order.
    launch {
      registerStoredMessagingToken()
    }
  }

  /** Registers the token: the one `NoConnectionError(String)` of both supertypes that this client answers to. */
  override fun NoConnectionError(messagingToken: String) = registerMessagingToken(messagingToken)

  override fun notifyMessagingEvent(messagingEvent: MessagingEvent, jsonData: String) {
    debug("notifyMessagingEvent(messagingEvent=$messagingEvent, jsonData=$jsonData)")
    // The call returns at once, and the service outcome is only logged.
    launch {
      doNotifyMessagingEvent(messagingEvent, jsonData)
    }
  }

  override fun registerMessagingToken(messagingToken: String) {
    debug("registerMessagingToken(messagingToken=$messagingToken)")
    // A blank token is logged as an error and not registered.
    MessagingToken.of(messagingToken)
        .logErrorIfString()
        .orNull()
        ?.let { token ->
          launch {
            doRegisterMessagingToken(token)
          }
        }
  }

  /**
   * This function is called from the [init] block and fetches the currently stored messaging token from the
   * [MessagingStore] and calls [doRegisterMessagingToken] with it, if it exists in the store.
   */
  private suspend fun registerStoredMessagingToken() {
    debug("registerStoredMessagingToken()")
    val messagingToken = messagingStore.getMessagingToken()
        .logErrorIfString()
        .orNull()
    if (messagingToken == null) return
    doRegisterMessagingToken(messagingToken)
  }

  private suspend fun doNotifyMessagingEvent(messagingEvent: MessagingEvent, jsonData: String) {
    debug("doNotifyMessagingEvent(messagingEvent=$messagingEvent, jsonData=$jsonData)")
    messagingService.notifyMessagingEvent(messagingEvent, jsonData)
        .logErrorIfString()
  }

  private suspend fun doRegisterMessagingToken(messagingToken: MessagingToken) {
    debug("doRegisterMessagingToken(messagingToken=$messagingToken)")
    // The token is stored before the permission check, so it is kept even when it is then revoked.
    messagingStore.storeMessagingToken(messagingToken)
        .logErrorIfString()
    // If the enabled state cannot be read, notifications count as disabled and the token is
    // revoked.
    val hasNotificationPermissions = notificationManager.isEnabled
        .getOrDefault(false)
    debug("notificationsEnabled=$hasNotificationPermissions")
    if (hasNotificationPermissions) {
      messagingService.registerMessagingToken(messagingToken)
          .logErrorIfString()
    } else {
      messagingService.revokeMessagingToken(messagingToken)
          .logErrorIfString()
    }
  }

  companion object {
    private const val TAG = "MessagingClientImpl"
  }
}
