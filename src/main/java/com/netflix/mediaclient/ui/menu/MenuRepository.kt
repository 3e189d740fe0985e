/*
 * Declares the user-service calls that the menu, profiles-gate and PIN view models share; each
 * call answers through a callback except createAutoLoginToken, which suspends.
 */
package com.netflix.mediaclient.ui.menu

import android.content.Context
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.ui.profiles_gate.pin.IProfilePinRepository
import com.netflix.nfgsdk.internal.l.e.NetworkError

/** What the menu screens ask of the user services. Also serves the PIN dialog's profile switch. */
internal interface MenuRepository : IProfilePinRepository {
    fun clear()
    fun getGameAppVersion(context: Context): String
    fun getNgpUserVersion(): String
    fun getEsn(onResponse: (String?) -> Unit)
    fun logout(onResponse: (Status, String?) -> Unit)
    fun getProfilesList(onResponse: (Status, List<UserProfile>, UserProfile?) -> Unit)
    fun refreshProfiles(onResponse: (Status) -> Unit)
    /**
     * Restated from IProfilePinRepository; the profiles gate passes an empty pin for profiles
     * without a PIN lock.
     */
    override fun selectProfile(profileGuid: String?, pin: String, onResponse: (Status, UserProfile?) -> Unit)
    suspend fun createAutoLoginToken(): NetworkError.NoConnectionError
}
