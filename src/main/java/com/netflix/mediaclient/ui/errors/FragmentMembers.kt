// androidx.fragment 1.3.6 (fragment): shrunk member names of FragmentManager and FragmentTransaction
package com.netflix.mediaclient.ui.errors

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

/** beginTransaction() */
internal fun FragmentManager.m(): FragmentTransaction = beginTransaction()

/** replace(containerViewId, fragment, tag) */
internal fun FragmentTransaction.o(containerViewId: Int, fragment: Fragment, tag: String?): FragmentTransaction =
    replace(containerViewId, fragment, tag)

/** commit() */
internal fun FragmentTransaction.h(): Int = commit()
