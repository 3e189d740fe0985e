// Stand-in for the client-logging library's (com.netflix.cl.model) shared models and enums.
package com.netflix.cl.model

class ErrorDetails(
    val message: String?,
    val errorCode: String?,
    val isExternal: Boolean?,
    val stackTrace: String?,
    val data: Any?
) : CLModel(
    "message" to message,
    "errorCode" to errorCode,
    "isExternal" to isExternal,
    "stackTrace" to stackTrace,
    "data" to data
)

class ProfileSettings(
    val profileName: String?,
    val avatarKey: String?,
    val publicHandle: String?,
    val language: String?,
    val maturityLevel: Any?,
    val autoplay: Any?,
    val isKids: Any?,
    val other: Any?
) : CLModel(
    "profileName" to profileName,
    "avatarKey" to avatarKey,
    "publicHandle" to publicHandle,
    "language" to language,
    "maturityLevel" to maturityLevel,
    "autoplay" to autoplay,
    "isKids" to isKids,
    "other" to other
)

enum class AppView {
    achievementUnlockedNotification, editPublicHandle, gameNetflixAccessButton, letsPlayButton, ngdpUi
}

enum class CommandValue {
    HideCommand, SelectCommand, ShowCommand
}

enum class InputKind {
    publicHandle
}

enum class LoggingSchema {
    netflixApp
}

enum class LoggingSource {
    androidGame
}
