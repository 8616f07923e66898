/*
 * Handles a tap on the news widget's title. It logs an analytics event, reads the news section
 * saved for the tapped widget instance and maps that section to a deep-link segment. It then
 * starts the app's launch intent with the link as its data, so each widget opens the news tab that
 * matches its own setting.
 */
package com.quaterex.investing.feature.widget.news.widget.callback

import android.content.Context
import android.content.Intent
import android.net.Uri
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import unnamed.LaunchIntentProvider
import unnamed.NewsDeepLinkFactory
import unnamed.NewsSection
import app.alvotec.analytics.AlvoTecAnalytics
import unnamed.AlvoTecSettingsRepository
import androidx.glance.action.ActionParameters
import androidx.glance.appwidget.action.ActionCallback
import androidx.glance.GlanceId
import androidx.glance.appwidget.GlanceAppWidgetManager

/**
 * Callback for handling title clicks in the news widget.
 * Opens the selected news section in the app.
 */
class TitleActionCallback : ActionCallback, KoinComponent {

    private val analytics by inject<AlvoTecAnalytics>()
    private val activityNavigator by inject<LaunchIntentProvider>()
    private val articleRouter by inject<AlvoTecSettingsRepository>()
    private val newsSectionProvider by inject<NewsDeepLinkFactory>()

    override suspend fun onAction(context: Context, appWidgetInfo: GlanceId, parameters: ActionParameters) {
        // Track analytics
        analytics.tracker.trackEvent(
            "widget_tap_on_title",
            mapOf(
                "event_category" to "news_widget",
                "event_action" to "tap",
                "object" to "title",
                "screen_type" to "widget",
                "event_cd_description1" to "tap type",
                "event_cd_value1" to "move to news"
            )
        )

        GlanceAppWidgetManager(context)
        val widgetId = GlanceAppWidgetManager(context).getAppWidgetId(appWidgetInfo)
        // The section is looked up by the integer widget id, so each instance keeps its own
        // section.
        val section = articleRouter.getSection(widgetId)
        newsSectionProvider

        // Build deep link based on section
        // Valid segments: latest, headlines, popular, stock
        val segment = when (section) {
            // This when is an expression without else, so every NewsSection value needs a branch
            // or the code does not compile. For example, BREAKING yields segment=headlines in the
            // link.
            NewsSection.LATEST -> "latest"
            NewsSection.BREAKING -> "headlines"
            NewsSection.POPULAR -> "popular"
            // Two sections share one segment, so the opened screen cannot tell markets from
            // watchlist.
            NewsSection.MARKETS, NewsSection.WATCHLIST -> "stock"
        }

        val deepLink = "https://www.newsapp.example/apps/?screen=news&segment=$segment"

        val intent = activityNavigator.createIntent(context).apply {
            // The link is set as the intent's data URI, not as an extra. The segment values are
            // fixed literals, so the query needs no encoding.
            data = Uri.parse(deepLink)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }
        context.startActivity(intent)
    }
}
