/*
 * Declares the sign-in operations, with results delivered to callbacks: the login configuration, a
 * logged-in check, login, and the profile list, selection and refresh.
 */
package com.netflix.mediaclient.ui.auth

import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.user.LoginParams
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.nfgsdk.internal.graphql.data.NgpLoginConfigurationQuery

/** What the sign-in screens ask of the user services. */
interface AuthRepository {
    fun fetchLoginConfig(onResponse: (Status, NgpLoginConfigurationQuery.Data?) -> Unit)
    fun isLoggedIn(): Boolean
    fun login(loginParams: LoginParams, onResponse: (Status?) -> Unit)
    fun getProfilesList(onResponse: (Status?, List<UserProfile>) -> Unit)
    /**
     * The callback gets a nullable profile along with the status.
     */
    fun selectProfile(profileGuid: String, pin: String, onResponse: (Status?, UserProfile?) -> Unit)
    fun refreshProfiles(onResponse: (Status) -> Unit)
}
