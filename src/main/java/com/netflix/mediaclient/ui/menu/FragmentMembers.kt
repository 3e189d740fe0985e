// androidx.fragment 1.3.6 (fragment): shrunk member names of FragmentManager and FragmentTransaction
package com.netflix.mediaclient.ui.menu

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

/** findFragmentByTag(tag) */
internal fun FragmentManager.i0(tag: String?): Fragment? = findFragmentByTag(tag)

/** beginTransaction() */
internal fun FragmentManager.m(): FragmentTransaction = beginTransaction()

/** replace(containerViewId, fragment, tag) */
internal fun FragmentTransaction.o(containerViewId: Int, fragment: Fragment, tag: String?): FragmentTransaction =
    replace(containerViewId, fragment, tag)

/** commit() */
internal fun FragmentTransaction.h(): Int = commit()
