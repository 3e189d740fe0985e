// androidx.appcompat 1.3.1 (appcompat): shrunk member name of Toolbar
package com.netflix.mediaclient.ui.auth.login.phone

import androidx.appcompat.widget.Toolbar

/** inflateMenu(resId) */
internal fun Toolbar.x(resId: Int) = inflateMenu(resId)
