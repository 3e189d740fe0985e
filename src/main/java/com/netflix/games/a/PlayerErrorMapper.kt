/*
 * Turns each PlayerService.Error into a PlayerError.Detailed that holds a code and the error's
 * text.
 */
package com.netflix.games.a

internal object PlayerErrorMapper : (PlayerService.Error) -> PlayerError {
    /**
     * The when has no else branch, so each new Error subtype needs a branch of its own; a Failed
     * error whose cause is an IllegalStateException maps to ERROR_PLATFORM_NOT_INITIALIZED.
     */
    override fun invoke(e: PlayerService.Error): PlayerError {
      // Every connectivity-related failure is reported as a network error
      val code = when (e) {
        is PlayerService.Error.Auth,
        is PlayerService.Error.NoConnection,
        is PlayerService.Error.Network -> PlayerError.Code.ERROR_NETWORK
        is PlayerService.Error.Failed ->
          when {
            (e.cause() is IllegalStateException) -> PlayerError.Code.ERROR_PLATFORM_NOT_INITIALIZED
            else -> PlayerError.Code.ERROR_UNKNOWN
          }

      }
      return PlayerError.Detailed(code, e.toString())
    }
  }
