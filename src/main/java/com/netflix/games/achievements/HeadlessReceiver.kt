package com.netflix.games.achievements

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Receives the headless debug broadcasts: com.netflixgames.HEADLESS_UNLOCK unlocks the achievement
 * named in the intent's data string, com.netflixgames.HEADLESS_SHOW_PANEL opens the panel.
 */
internal class HeadlessReceiver(private val service: AchievementServiceImpl) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        when (intent.action) {
            "com.netflixgames.HEADLESS_UNLOCK" -> {
                val key = intent.dataString ?: return
                CoroutineScope(Dispatchers.IO).launch { debugUnlockAchievement(service, key) }
            }
            "com.netflixgames.HEADLESS_SHOW_PANEL" ->
                CoroutineScope(Dispatchers.Main).launch { debugShowAchievementPanel(service) }
        }
    }
}
