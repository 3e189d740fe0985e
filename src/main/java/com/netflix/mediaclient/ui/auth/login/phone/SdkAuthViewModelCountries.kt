package com.netflix.mediaclient.ui.auth.login.phone

import androidx.lifecycle.LiveData
import com.netflix.mediaclient.ui.auth.SdkAuthViewModel
import com.netflix.nfgsdk.internal.graphql.data.NgpLoginConfigurationQuery

/** The countries of the login configuration, in the getter form the country picker calls. */
internal fun SdkAuthViewModel.getCountries(): LiveData<List<NgpLoginConfigurationQuery.NoConnectionError>> = countries
