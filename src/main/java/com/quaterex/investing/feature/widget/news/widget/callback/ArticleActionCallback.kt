/*
 * Handles a tap on an article row of the news widget. It reads the article id from the action
 * parameters, logs an analytics event carrying that id and starts the app's launch intent with the
 * id attached. When no id was passed, the tap does nothing at all: it neither logs nor launches.
 */
package com.quaterex.investing.feature.widget.news.widget.callback

import android.content.Context
import android.content.Intent
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import unnamed.LaunchIntentProvider
import app.alvotec.analytics.AlvoTecAnalytics
import androidx.glance.action.ActionParameters
import androidx.glance.appwidget.action.ActionCallback
import androidx.glance.GlanceId

/** Action parameter key carrying the id of the tapped article. */
val articleIdKey = ActionParameters.Key<Long>("article_id")

/**
 * Callback for handling article clicks in the news widget.
 * Opens the article in the app.
 */
class ArticleActionCallback : ActionCallback, KoinComponent {

    // Both dependencies come from Koin lazily, on first use inside onAction, so the class keeps a
    // no-argument constructor.
    private val analytics by inject<AlvoTecAnalytics>()
    private val activityNavigator by inject<LaunchIntentProvider>()

    override suspend fun onAction(context: Context, appWidgetInfo: GlanceId, parameters: ActionParameters) {
        // This is null when the action was built without this key, and in that case the whole body
        // is skipped.
        val articleId = parameters[articleIdKey] as Long?
        if (articleId != null) {
            // Track analytics
            analytics.tracker.trackEvent(
                "widget_open_article",
                mapOf(
                    "event_action" to "tap",
                    "article_id" to articleId,
                    "screen_name" to "news_widget"
                )
            )

            // Open article
            val intent = activityNavigator.createIntent(context).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                putExtra("mmt", 2)
                putExtra("item_id", articleId)
            }
            context.startActivity(intent)
        }
    }
}
