package com.netflix.mediaclient.servicemgr.interface_.user

// Getter-call forms of UserProfile's properties, as Kotlin callers in other packages spell them
// (import the ones a file uses).

fun UserProfile.getProfileGuid(): String = profileGuid

fun UserProfile.getProfileName(): String = profileName

fun UserProfile.getPrimaryLanguage(): String? = primaryLanguage

fun UserProfile.getAvatarUrl(): String? = avatarUrl

fun UserProfile.getFullHandle(): String? = fullHandle
