/*
 * The identity fields are read-only here; the gamer ids, access token, handle and ucid are var so
 * a profile switch can fill them in on the existing object.
 */
package com.netflix.mediaclient.servicemgr.interface_.user

/**
 * One profile of the signed-in account.
 */
interface UserProfile {
    val profileGuid: String
    val profileName: String
    val primaryLanguage: String?
    val isKidsProfile: Boolean
    val isPrimaryProfile: Boolean
    val isProfilePinLocked: Boolean
    val avatarUrl: String?
    var gamerProfileId: String?
    var loggingId: String?
    var gamerAccessToken: String?
    var fullHandle: String?
    var ucid: String?
    var handleConfiguration: HandleConfiguration?
}
