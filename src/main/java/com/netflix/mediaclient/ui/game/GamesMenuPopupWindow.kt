/*
 * A popup that hosts a GamesMenuView only while a logged-in user agent is stored. show(userAgent,
 * ...) must store the agent before calling the base show, because updateContentView reads that
 * stored agent to decide whether to build a menu view. Hiding first plays the view's collapse
 * animation, and the base hide runs from its end action. The welcome-message flag lives in the
 * companion, so it is shared by every window: it stays true until the first built view's posted
 * action clears it, and reset() turns it back on.
 */
package com.netflix.mediaclient.ui.game

import android.app.Activity
import android.content.Context
import android.view.View
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.ui.common.NetflixPopupWindow
import com.netflix.mediaclient.ui.menu.MenuActivity
import kotlin.Unit

class GamesMenuPopupWindow(
    context: Context,
    val onShowPopupDialog: () -> Unit,
) : NetflixPopupWindow(context) {
    private var userAgent: UserAgent? = null

    override fun hide() {
        (contentView as? GamesMenuView)?.collapse { super.hide() } ?: super.hide()
    }

    fun isReadyToShowGamesMenu(userAgent: UserAgent?): Boolean {
        return userAgent != null && userAgent.isUserLoggedIn
    }

    fun show(userAgent: UserAgent?, activity: Activity, location: Int) {
        // Let NetflixPopupWindow know if it's okay to show a profile avatar in the menu view
        this.userAgent = userAgent
        show(activity, location)
    }

    override fun showAtLocation(parent: View?, gravity: Int, x: Int, y: Int) {
        super.showAtLocation(parent, gravity, x, y)

        // onShowPopupDialog fires only when a content view exists, which means updateContentView
        // found a logged-in user.
        if (contentView != null) {
            onShowPopupDialog()
        }
    }

    override fun updateContentView(context: Context) {
        val userAgent = this.userAgent
        if (userAgent != null && userAgent.isUserLoggedIn) {
            val gamesMenuView = GamesMenuView(context)
            gamesMenuView.userAgent = userAgent
            gamesMenuView.setOnClickListener { openMenuSettings(it) }
            // When the window is already showing, animate is false and the menu jumps to its place
            // in 0 ms instead of sliding in.
            gamesMenuView.expand(showWelcomeMessage, !isShowing)
            // Clearing the flag in a post means only the first view built since reset() shows the
            // welcome header.
            gamesMenuView.post { clearShowWelcomeMessage() }
            setContentView(gamesMenuView)
        }
    }

    companion object {
        private var showWelcomeMessage = true

        fun reset() {
            showWelcomeMessage = true
        }

        private fun openMenuSettings(view: View) {
            MenuActivity.startMenuSettingsActivity(view.context)
        }

        private fun clearShowWelcomeMessage() {
            showWelcomeMessage = false
        }
    }
}
