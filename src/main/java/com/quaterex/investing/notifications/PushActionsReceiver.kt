/*
 * Handles the "DELETE" broadcast by cancelling the notification whose id arrives in the
 * NOTIFICATION_ID extra; other actions and a null intent are ignored.
 */
package com.quaterex.investing.notifications

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import logging.Logger

class PushActionsReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent?) {
        when (intent?.action) {
            "DELETE" -> cancelNotification(context, intent)
        }
    }

    @Suppress("SwallowedException")
    private fun cancelNotification(context: Context, intent: Intent?) {
        try {
            val nMgr = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            intent?.let {
                // -1 means the extra is missing, so an intent without an id cancels nothing.
                if (it.getIntExtra("NOTIFICATION_ID", -1) != -1) {
                    val notificationId = it.getIntExtra("NOTIFICATION_ID", -1)
                    nMgr.cancel(notificationId)
                }
            }
        } catch (e: Exception) {
            // A failure is logged instead of propagating out of onReceive.
            Logger.logException(e)
        }
    }
}
