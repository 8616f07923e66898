/*
 * Builds the intents and PendingIntents a news widget uses: broadcasts for news taps and refresh,
 * and activities for settings and app launch. Each PendingIntent carries the widget id as an
 * extra. Each also gets a request code built from the widget id and an AlvoTecAction ordinal, so
 * different widgets and actions stay apart under FLAG_UPDATE_CURRENT. createArticleIntent and
 * createIntentFromExtras build plain Intents instead; the latter routes into the splash screen
 * with the news screen code.
 */
package app.navigation13

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import com.quaterex.investing.feature.widget.news.ui.activity.AlvoTecSettingsActivity
import com.quaterex.investing.features.splash.activity.SplashSplitter
import analysis.container.Screen2
import news.widget2.AlvoTecAction
import news.widget4.WidgetPendingIntentFactory

class AlvoTecPendingIntentFactory(
    private val context: Context,
) : WidgetPendingIntentFactory {

    /**
     * Sets no component or action, only the item_id extra, so the returned Intent carries article
     * data rather than a launch target.
     */
    override fun createArticleIntent(articleId: Long): Intent = Intent().apply {
        putExtra("item_id", articleId)
    }

    override fun createNewsPendingIntent(newsIntent: Intent, widgetId: Int): PendingIntent {
        // The caller's Intent is changed in place, not copied, before it is wrapped.
        newsIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)
        newsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)

        // The request code combines the widget id and the action ordinal, so each widget and
        // action pair gets its own PendingIntent. A shared code would let FLAG_UPDATE_CURRENT
        // overwrite another pair's extras. Reordering AlvoTecAction changes every code.
        val requestCode = "news_${widgetId}_${AlvoTecAction.OPEN_ARTICLE.ordinal}".hashCode()
        // Mutable on Android 12+ so the widget can fill in the article extras
        val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        }

        return PendingIntent.getBroadcast(context, requestCode, newsIntent, flags)
    }

    override fun createTapPendingIntent(widgetId: Int): PendingIntent {
        val intent = Intent(context, AlvoTecSettingsActivity::class.java).apply {
            putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)
            setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }

        // Example: widget 7 hashes "news_7_" followed by the OPEN_SETTINGS ordinal; its launch and
        // refresh codes differ only in that ordinal.
        val requestCode = "news_${widgetId}_${AlvoTecAction.OPEN_SETTINGS.ordinal}".hashCode()

        return PendingIntent.getActivity(
            context,
            requestCode,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    override fun createLaunchPendingIntent(widgetId: Int): PendingIntent {
        val intent = Intent(context, SplashSplitter::class.java).apply {
            putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)
            setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }
        val requestCode = "news_${widgetId}_${AlvoTecAction.OPEN_APP.ordinal}".hashCode()
        return PendingIntent.getActivity(
            context,
            requestCode,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    override fun createRefreshPendingIntent(refreshIntent: Intent, widgetId: Int): PendingIntent {
        // As with the news intent, the caller's Intent is modified; being immutable, this
        // PendingIntent cannot have extras filled in later.
        refreshIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)

        val requestCode = "news_${widgetId}_${AlvoTecAction.REFRESH.ordinal}".hashCode()

        return PendingIntent.getBroadcast(
            context,
            requestCode,
            refreshIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    override fun createIntentFromExtras(bundle: Bundle): Intent = Intent(context, SplashSplitter::class.java).apply {
        setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        putExtra("mmt", Screen2.NEWS.code)
        // Added last, so a bundle entry under "mmt" replaces the news screen code set above.
        putExtras(bundle)
    }
}
