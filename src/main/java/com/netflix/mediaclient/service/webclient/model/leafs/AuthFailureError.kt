/*
 * Holds one user profile, built either from a GraphQL profile fragment or from a JSONObject, and
 * turns it back into JSON through toString. The JSON constructor and toString use the same keys,
 * so a string from toString can be parsed into a new JSONObject and fed back into that
 * constructor. Both constructors fill the same private fields and overridden properties, and the
 * getters expose them. profileGuid and profileName require guid and name to have been set.
 * toString returns the full JSON but logs a copy without gamerAccessToken.
 */
package com.netflix.mediaclient.service.webclient.model.leafs

import com.netflix.mediaclient.Log
import com.netflix.mediaclient.servicemgr.interface_.user.HandleConfiguration
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.util.addContext
import com.netflix.nfgsdk.internal.graphql.data.fragment.canSendEvent
import org.json.JSONException
import org.json.JSONObject

class AuthFailureError : UserProfile {
    /** GUID string*/
    private var guid: String? = null

    /** User name shown in the profile*/
    private var name: String? = null

    /** Primary language of this profile, e.g. "de"*/
    private var language: String? = null

    /** whether this profile is for a Kid*/
    private var kids = false

    /** whether this profile is primary profile*/
    private var primary = false

    /** whether this profile is pin-locked*/
    private var pinLocked = false

    /** URL of profile avatar, which user has selected*/
    private var avatar: String? = null

    /**
     * Set only by the JSON constructor, from the key "profileGamingId"; the fragment constructor
     * leaves it null.
     */
    override var gamerProfileId: String? = null

    /** Profile id used for logging*/
    override var loggingId: String? = null

    /**
     * Set only from JSON; toString keeps it in the returned string and drops it only from the
     * logged copy.
     */
    override var gamerAccessToken: String? = null
   override var fullHandle: String? = null

    /**
     * Unlike the other optional strings, toString writes this whenever it is non-null.
     */
    override var ucid: String? = null

    /**
     * Stays null unless the chosen constructor finds all required handle values.
     */
    override var handleConfiguration: HandleConfiguration? = null

    /**
     * Initialize profile from the GraphQL profile fragment
     * @param profile
     */
    constructor(profile: canSendEvent) {
        // Each fragment getter maps straight onto one field. The three flags fall back to false
        // when their getter returns null. loggingId, gamerProfileId and gamerAccessToken are not
        // set here and stay null.
        guid = profile.NetworkError()
        ucid = profile.JSONException()
        name = profile.ParseError()
        kids = profile.AuthFailureError() ?: false
        pinLocked = profile.valueOf() ?: false
        primary = profile.NoConnectionError() ?: false
        language = profile.`Request$ResourceLocationType`()
        // The safe-call chains leave avatar and fullHandle null when any link returns null.
        avatar = profile.values()?.NetworkError()
        fullHandle = profile.ServerError()?.AuthFailureError()?.NoConnectionError()

        // handle configuration is set only when all required values are present
        profile.Request()?.NetworkError()?.ParseError()?.ParseError()?.let {
            if ((it.NoConnectionError() != null)
                && (it.JSONException() != null)
                && (it.NetworkError() != null)
            )
                // The two length values are passed through toInt() before building the
                // configuration.
                handleConfiguration =
                    HandleConfiguration(
                        it.NoConnectionError()!!.toInt(),
                        it.JSONException()!!.toInt(),
                        it.NetworkError()!!, it.ParseError()
                    )
        }
    }

    /**
     * Initialize profile from fields in JSONObject; parse errors are logged
     * @param profile
     */
    constructor(profile: JSONObject) {
        // One try covers every read. A JSONException, such as "isKids" holding "abc", stops
        // parsing at that point. Fields already read keep their values, later ones keep their
        // defaults, and the error is logged below.
        try {
            // isNull is true both for a missing key and for a JSON null, so either case gives
            // null, or false for flags.
            guid =
                if (!profile.isNull("guid")) profile.getString("guid") else null
            name =
                if (!profile.isNull("name")) profile.getString("name") else null
            primary =
                if (!profile.isNull("isPrimary")) profile.getBoolean("isPrimary") else false
            pinLocked =
                if (!profile.isNull("isPinLocked")) profile.getBoolean("isPinLocked") else false
            kids =
                if (!profile.isNull("isKids")) profile.getBoolean("isKids") else false
            val cachedAvatar =
                if (!profile.isNull("avatar")) profile.getJSONObject("avatar") else null
            // Without an "avatar" object, or without its "url", avatar stays null.
            if (cachedAvatar != null) {
                avatar =
                    if (!cachedAvatar.isNull("url")) cachedAvatar
                        .getString("url") else null
            }
            gamerProfileId =
                if (!profile.isNull("profileGamingId")) profile.getString("profileGamingId") else null
            gamerAccessToken =
                if (!profile.isNull("gamerAccessToken")) profile.getString("gamerAccessToken") else null
            loggingId =
                if (!profile.isNull("profileLoggingId")) profile.getString("profileLoggingId") else null
            language =
                if (!profile.isNull("primaryLanguage")) profile.getString("primaryLanguage") else null
            fullHandle =
                if (!profile.isNull("fullHandle")) profile.getString("fullHandle") else null
            ucid =
                if (!profile.isNull("ucid")) profile.getString("ucid") else null
            val handleConfig =
                if (!profile.isNull("handleConfiguration")) profile.getJSONObject("handleConfiguration") else null
            if (handleConfig != null) {
                // -1 marks a missing length, so the check below rejects it while still accepting
                // 0.
                val minHandleLength =
                    if (!handleConfig.isNull("minHandleLength")) handleConfig.getInt("minHandleLength") else -1
                val maxHandleLength =
                    if (!handleConfig.isNull("maxHandleLength")) handleConfig.getInt("maxHandleLength") else -1
                val pattern =
                    if (!handleConfig.isNull("handlePattern")) handleConfig.getString("handlePattern") else null
                val handleRequired =
                    if (!handleConfig.isNull("isHandleRequired")) handleConfig.getBoolean("isHandleRequired") else false
                // An invalid configuration is logged and left unset.
                if (minHandleLength >= 0 && maxHandleLength >= 0 && pattern != null) {
                    // For example, {"minHandleLength":0,"maxHandleLength":20,"handlePattern":"p"}
                    // gives HandleConfiguration(0, 20, "p", false). Zero passes the >= 0 test, and
                    // the missing "isHandleRequired" defaults to false. Dropping "maxHandleLength"
                    // leaves -1 and takes the logging branch instead.
                    handleConfiguration =
                        HandleConfiguration(minHandleLength, maxHandleLength, pattern, handleRequired)
                } else {
                    Log.NetworkError("UserProfile", "Invalid handle configuration in handle configuration JSON object $handleConfig")
                }
            }
        } catch (e: JSONException) {
            Log.AuthFailureError("UserProfile", e, "Failed to extract data")
        }
    }

    /**
     * !! throws NullPointerException when guid was never set, for example when the JSON had no
     * "guid".
     */
    override val profileGuid: String
        get() = guid!!
    /**
     * Same rule as profileGuid: name must have been set.
     */
    override val profileName: String
        get() = name!!
    override val primaryLanguage: String?
        get() = language
    override val isKidsProfile: Boolean
        get() = kids
    override val isPrimaryProfile: Boolean
        get() = primary
    override val isProfilePinLocked: Boolean
        get() = pinLocked
    override val avatarUrl: String?
        get() = avatar

    /**
     * Writes the same keys the JSON constructor reads, nesting the avatar under "avatar" as
     * {"url": ...} so a parse of the result rebuilds the same fields.
     */
    override fun toString(): String {
        val profile = JSONObject()
        try {
            // profileGuid and profileName throw NullPointerException if unset, and that is not a
            // JSONException, so the catch below does not handle it.
            profile.put("guid", profileGuid)
            // Each optional string is written only when addContext.JSONException returns true for
            // it; otherwise the key is left out.
            if (addContext.JSONException(gamerProfileId)) {
                profile.put("profileGamingId", gamerProfileId)
            }
            if (addContext.JSONException(loggingId)) {
                profile.put("profileLoggingId", loggingId)
            }
            if (addContext.JSONException(gamerAccessToken)) {
                profile.put("gamerAccessToken", gamerAccessToken)
            }
            profile.put("name", profileName)
            profile.put("isPrimary", isPrimaryProfile)
            profile.put("isPinLocked", isProfilePinLocked)
            profile.put("isKids", isKidsProfile)
            if (addContext.JSONException(primaryLanguage)) {
                profile.put("primaryLanguage", primaryLanguage)
            }
            if (addContext.JSONException(avatarUrl)) {
                val cachedAvatar = JSONObject()
                profile.put("avatar", cachedAvatar)
                cachedAvatar.put("url", avatarUrl)
            }
            if (addContext.JSONException(fullHandle)) {
                profile.put("fullHandle", fullHandle)
            }
            if (ucid != null) {
                profile.put("ucid", ucid)
            }
            // All four handle values, including the pattern and the flag, go into one nested
            // object under "handleConfiguration".
            handleConfiguration?.let {
                val handleObj = JSONObject()
                handleObj.put("minHandleLength", it.minLength)
                handleObj.put("maxHandleLength", it.maxLength)
                handleObj.put("handlePattern", it.pattern)
                handleObj.put("isHandleRequired", it.isHandleRequired)
                profile.put("handleConfiguration", handleObj)
            }

        } catch (e: JSONException) {
            Log.AuthFailureError("UserProfile", e, "failed in json string")
        }
        // the access token is kept out of the log
        val logged = JSONObject(profile.toString())
        logged.remove("gamerAccessToken")
        Log.NetworkError("UserProfile", "user string=$logged")
        // The returned string still contains gamerAccessToken whenever it was written above.
        return profile.toString()
    }

    companion object
}
