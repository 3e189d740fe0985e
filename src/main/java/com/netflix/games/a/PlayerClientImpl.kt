/*
 * Serves PlayerClient requests by wrapping a player store and a player service, and logs each
 * request under this class's tag. Current-player lookups run synchronously on the store's result
 * through callService. getPlayers parses the IDs on the caller's thread, then fetches in a
 * coroutine launched on this object's own scope and sends the result to the callback, with service
 * errors translated by PlayerErrorMapper.
 */
package com.netflix.games.a

import com.netflix.games.Outcome
import com.netflix.games.b.Logger
import com.netflix.games.b.PlayerClient
import com.netflix.games.mapFailure
import com.netflix.games.orNull
import com.netflix.games.unwrap
import com.netflix.games.util.Callback
import com.netflix.games.value
import com.netflix.games.wrap

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PlayerClientImpl private constructor(
  private val playerStore: PlayerStore,
  private val playerService: PlayerService,
  private val logger: Logger,
  private val tag: String,
  override val coroutineContext: CoroutineContext
) : Tagged, PlayerClient, CoroutineScope {
  /**
   * Fixes the tag and runs launched work on Dispatchers.IO, so getPlayers callbacks arrive on an
   * IO thread.
   */
  constructor(
    playerStore: PlayerStore,
    playerService: PlayerService,
    logger: Logger
  ) : this(playerStore, playerService, logger, "PlayerClientImpl", Dispatchers.IO)

  override fun tag(): String {
    return tag
  }

  override fun logger(): Logger {
    return logger
  }

  override fun <A, X> mapError(
    e: Outcome<A, X>, function: (X) -> String
  ): Outcome<A, X> {
    return PlayerClient.Helpers.mapError(this, e, function)
  }

  override fun currentPlayer(): Player {
    log("getCurrentPlayer()")
    return callService(playerStore.currentPlayer()).value()
  }

  override fun NetworkError(): Player? {
    log("getCurrentPlayer()")
    return callService(playerStore.currentPlayer()).orNull()
  }

  override fun getPlayers(playerIds: List<String>, callback: Callback<PlayerError>
  ) {
    log("getPlayers(playerIds=$playerIds, callback=$callback)")
    // Parsing happens before launch, on the calling thread; toSet keeps one of each equal
    // PlayerId.
    val ids = playerIds.map { PlayerId.parse(it) }.wrap().unwrap().toSet()
    // We need to return immediately and handle the task asynchronously
    launch {
      callback.onResult(callService(playerService.fetchPlayers(ids)).mapFailure(PlayerErrorMapper))
    }
  }

  companion object {
  }
}
