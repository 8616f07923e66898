/*
 * Reports whether notifications are enabled for the app, as NotificationManagerCompat sees it for
 * the given context.
 */
package app.notifications.settings2

import android.content.Context
import androidx.core.app.NotificationManagerCompat

class NotificationPermissionSettings(private val context: Context) {

    fun areNotificationsEnabled(): Boolean = NotificationManagerCompat.from(context).areNotificationsEnabled()
}
