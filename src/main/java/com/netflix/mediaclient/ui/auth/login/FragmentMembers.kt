// androidx.fragment 1.3.6 (fragment): shrunk member name of FragmentManager
package com.netflix.mediaclient.ui.auth.login

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/** findFragmentByTag(tag) */
internal fun FragmentManager.i0(tag: String?): Fragment? = findFragmentByTag(tag)
