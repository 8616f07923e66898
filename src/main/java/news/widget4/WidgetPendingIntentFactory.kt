/*
 * Declares how widget intents are built: pending intents for launch, tap, news and refresh keyed
 * by widget id, an article intent by id, and an Intent rebuilt from a Bundle.
 */
package news.widget4

import android.app.PendingIntent
import android.content.Intent
import android.os.Bundle

interface WidgetPendingIntentFactory {
    fun createLaunchPendingIntent(widgetId: Int): PendingIntent
    fun createTapPendingIntent(widgetId: Int): PendingIntent
    fun createNewsPendingIntent(newsIntent: Intent, widgetId: Int): PendingIntent
    fun createIntentFromExtras(bundle: Bundle): Intent
    fun createRefreshPendingIntent(refreshIntent: Intent, widgetId: Int): PendingIntent
    fun createArticleIntent(articleId: Long): Intent
}
