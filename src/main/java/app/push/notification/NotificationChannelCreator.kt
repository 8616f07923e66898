/*
 * Registers a high-importance channel with id FCM_CHANNEL_ID and name Crypto on Android 8.0 and
 * later, where notifications need a channel. Older versions skip the call.
 */
package app.push.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build
import app.resources3.SystemServiceProvider

class NotificationChannelCreator(
    private val androidSystemServiceProvider: SystemServiceProvider,
) {
    fun createChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel =
                NotificationChannel("FCM_CHANNEL_ID", "Crypto", NotificationManager.IMPORTANCE_HIGH)
            androidSystemServiceProvider.getNotificationManager().createNotificationChannel(channel)
        }
    }
}
