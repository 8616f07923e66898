/*
 * Creates the PendingIntents behind the close and share buttons of a push notification. Both mark
 * the intent from_push and carry the notification id. Close is a broadcast with action DELETE to
 * PushActionsReceiver. Share launches SplashSplitter with the article's routing extras.
 */
package app.push.notification

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.quaterex.investing.features.splash.activity.SplashSplitter
import com.quaterex.investing.notifications.PushActionsReceiver
import app.push.PushNotificationData
import kotlin.random.Random

class PushPendingIntents {
    fun createDeleteIntent(
        context: Context,
        notificationID: Int,
    ): PendingIntent {
        val deleteIntent = Intent(context, PushActionsReceiver::class.java)
        deleteIntent.action = "DELETE"
        deleteIntent.putExtra("from_push", true)
        deleteIntent.putExtra("NOTIFICATION_ID", notificationID)
        // The request code is drawn from 1 until Int.MAX_VALUE, so delete intents for different
        // notifications almost never match and replace each other. FLAG_IMMUTABLE stops receivers
        // of the PendingIntent from altering its extras.
        return PendingIntent.getBroadcast(
            context,
            Random.nextInt(1, Int.MAX_VALUE),
            deleteIntent,
            PendingIntent.FLAG_IMMUTABLE
        )
    }

    fun createShareIntent(
        context: Context,
        article: PushNotificationData,
        notificationID: Int,
    ): PendingIntent {
        val shareIntent = Intent(context, SplashSplitter::class.java)
        // These extras use the same mmt, screen_id and item_id keys that applyPushExtras writes
        // for a normal tap.
        shareIntent.putExtra("mmt", article.mmt)
        shareIntent.putExtra("screen_id", article.screenId)
        shareIntent.putExtra("item_id", article.articleId)
        shareIntent.putExtra("from_push", true)
        shareIntent.putExtra(
            "push_notification_share",
            true
        )
        shareIntent.putExtra("NOTIFICATION_ID", notificationID)
        if (article.langId != 0) {
            shareIntent.putExtra(
                "language_id",
                article.langId
            )
        } else {
            shareIntent.putExtra("language_id", 0)
        }

        shareIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)

        // A random request code keeps each share PendingIntent distinct, so every shown
        // share button keeps its own article's extras.
        return PendingIntent.getActivity(
            context,
            Random.nextInt(1, Int.MAX_VALUE),
            shareIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

    }
}
