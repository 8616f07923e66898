package news.widget

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.RemoteViews
import app.core.AppSettings
import app.edition2.LanguageSettings
import com.quaterex.investing.R
import com.quaterex.investing.feature.widget.news.widget.AlvoTecProvider
import com.quaterex.investing.feature.widget.news.widget.AlvoTecRemoteViewService
import common.experiments.StringResourceProvider
import news.widget4.WidgetPendingIntentFactory
import news.widget3.AlvoTecRepository

internal class AlvoTecViewFactory(
    private val sharedMetaDataHelper: StringResourceProvider,
    private val languageManager: LanguageSettings,
    private val appSettings: AppSettings,
    private val alvoTecSettingsRepository: AlvoTecRepository,
    private val alvoTecIntentFactory: WidgetPendingIntentFactory,
) {
    /**
     * Picks one of four layouts from the theme and RTL settings. Every state below uses it,
     * so all states of one widget share a layout.
     */
    private fun resolveLayoutId(): Int = if (appSettings.isDarkTheme()) {
        if (languageManager.isRtlEdition()) {
            R.layout.news_widget_layout_offline_with_breaking_news
        } else {
            R.layout.news_widget_layout_with_breaking_news
        }
    } else {
        if (languageManager.isRtlEdition()) {
            R.layout.news_widget_layout_offline_without_breaking_news
        } else {
            R.layout.news_widget_layout_without_breaking_news
        }
    }

    /**
     * Populates the header that is common to every widget state with this widget instance's
     * news type label and its breaking-news icon visibility.
     */
    private fun bindWidgetHeader(
        remoteView: RemoteViews,
        appWidgetId: Int,
    ) {
        remoteView.setTextViewText(
            R.id.widget_news_type_text_view,
            alvoTecSettingsRepository.getWidgetNewsTypeLabel(appWidgetId),
        )
        remoteView.setViewVisibility(
            R.id.breaking_news_imageView,
            if (alvoTecSettingsRepository.isBreakingWidget(appWidgetId)) View.VISIBLE else View.GONE,
        )
    }

    /**
     * Builds the list state; while an update is in progress the progress bar
     * is shown in place of the refresh button.
     */
    fun buildUpdatingViews(
        context: Context,
        widgetId: Int,
        isUpdatingInProgress: Boolean,
    ): RemoteViews {
        // Each state sets all five of its views explicitly, so the result never depends on the
        // layout's default visibilities or on the previous state.
        val remoteView = RemoteViews(context.packageName, resolveLayoutId())
        bindWidgetHeader(remoteView, widgetId)
        remoteView.setViewVisibility(
            R.id.news_error_layout,
            View.GONE,
        )
        remoteView.setViewVisibility(
            R.id.widget_list_view,
            View.VISIBLE,
        )
        remoteView.setViewVisibility(
            R.id.empty_news_widget_view,
            View.GONE,
        )
        // INVISIBLE rather than GONE keeps the refresh button's space reserved while the progress
        // bar is shown.
        if (isUpdatingInProgress) {
            remoteView.setViewVisibility(
                R.id.refresh_button,
                View.INVISIBLE,
            )
            remoteView.setViewVisibility(
                R.id.news_progressbar,
                View.VISIBLE,
            )
            // With indeterminate set to true, the max of 100 and the progress of 1 are ignored and
            // the bar just spins.
            remoteView.setProgressBar(
                R.id.news_progressbar,
                100,
                1,
                true,
            )
        } else {
            remoteView.setViewVisibility(
                R.id.news_progressbar,
                View.GONE,
            )
            remoteView.setViewVisibility(
                R.id.refresh_button,
                View.VISIBLE,
            )
        }

        return remoteView
    }

    /**
     * Builds the error state: the list is hidden and an error message
     * is shown together with the refresh button.
     */
    fun buildErrorViews(
        context: Context,
        widgetId: Int,
    ): RemoteViews {
        val remoteView = RemoteViews(context.packageName, resolveLayoutId())
        bindWidgetHeader(remoteView, widgetId)
        remoteView.setViewVisibility(
            R.id.widget_list_view,
            View.GONE,
        )
        remoteView.setViewVisibility(
            R.id.empty_news_widget_view,
            View.GONE,
        )
        remoteView.setViewVisibility(
            R.id.news_progressbar,
            View.GONE,
        )
        remoteView.setViewVisibility(
            R.id.refresh_button,
            View.VISIBLE,
        )
        remoteView.setViewVisibility(
            R.id.news_error_layout,
            View.VISIBLE,
        )
        // The message is resolved by key each time the views are built, so it follows the current
        // string resources.
        remoteView.setTextViewText(
            R.id.news_error_text_view,
            sharedMetaDataHelper.getStringByKey(
                "checkout_error_occurred",
            ),
        )
        return remoteView
    }

    /**
     * Builds the list state with its click handlers and the list adapter.
     */
    fun buildListViews(
        context: Context,
        widgetId: Int,
    ): RemoteViews {
        val remoteView = RemoteViews(context.packageName, resolveLayoutId())
        bindWidgetHeader(remoteView, widgetId)
        remoteView.setViewVisibility(
            R.id.news_error_layout,
            View.GONE,
        )
        remoteView.setViewVisibility(
            R.id.widget_list_view,
            View.VISIBLE,
        )
        remoteView.setViewVisibility(
            R.id.empty_news_widget_view,
            View.GONE,
        )
        remoteView.setViewVisibility(
            R.id.news_progressbar,
            View.VISIBLE,
        )
        remoteView.setViewVisibility(
            R.id.refresh_button,
            View.INVISIBLE,
        )

        // Tapping anywhere on the widget root fires the tap intent for this widget id.
        val tapIntent = alvoTecIntentFactory.createTapPendingIntent(widgetId)
        remoteView.setOnClickPendingIntent(R.id.widget_root, tapIntent)

        // Refresh clicks go back to AlvoTecProvider with this action. The factory adds the
        // widget id to the pending intent.
        val refreshIntent = Intent(context, AlvoTecProvider::class.java).apply {
            action = "WIDGET_ACTION_REFRESH"
        }
        val refreshPendingIntent = alvoTecIntentFactory.createRefreshPendingIntent(refreshIntent, widgetId)
        remoteView.setOnClickPendingIntent(R.id.refresh_button, refreshPendingIntent)

        // The language switch area opens the launch intent for this widget.
        val pendingIntent = alvoTecIntentFactory.createLaunchPendingIntent(widgetId)
        remoteView.setOnClickPendingIntent(
            R.id.lang_switch_layout,
            pendingIntent,
        )

        val listIntent = Intent(context, AlvoTecRemoteViewService::class.java).apply {
            // Intent comparison ignores extras, so this id alone would not keep the adapters of
            // different widgets apart.
            putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)
            // Makes the intent unique per widget so each widget gets its own adapter
            data = Uri.parse(toUri(Intent.URI_INTENT_SCHEME))
        }

        // The list rows come from AlvoTecRemoteViewService, not from this RemoteViews.
        remoteView.setRemoteAdapter(R.id.widget_list_view, listIntent)

        // Template intent for list item clicks; each item fills in its own extras
        val listTemplateIntent = Intent(context, AlvoTecProvider::class.java).apply {
            action = "WIDGET_ACTION_LIST_CLICK"
        }
        val clickTemplate = alvoTecIntentFactory.createNewsPendingIntent(listTemplateIntent, widgetId)
        // Collection items cannot hold their own PendingIntent. They only add fill-in extras to
        // this template.
        remoteView.setPendingIntentTemplate(R.id.widget_list_view, clickTemplate)

        return remoteView
    }

    /**
     * Builds the loading state: only the progress bar is shown.
     */
    fun buildProgressViews(
        context: Context,
        widgetId: Int,
    ): RemoteViews {
        val remoteView = RemoteViews(context.packageName, resolveLayoutId())
        bindWidgetHeader(remoteView, widgetId)
        remoteView.setViewVisibility(
            R.id.news_error_layout,
            View.GONE,
        )
        remoteView.setViewVisibility(
            R.id.widget_list_view,
            View.GONE,
        )
        remoteView.setViewVisibility(
            R.id.empty_news_widget_view,
            View.GONE,
        )
        remoteView.setViewVisibility(
            R.id.refresh_button,
            View.INVISIBLE,
        )
        remoteView.setViewVisibility(
            R.id.news_progressbar,
            View.VISIBLE,
        )
        // As in the updating state, the bar is indeterminate, so the 100 and 1 are ignored.
        remoteView.setProgressBar(
            R.id.news_progressbar,
            100,
            1,
            true,
        )

        return remoteView
    }

    /**
     * Builds the empty state: an empty message is shown together with the refresh button.
     */
    fun buildEmptyViews(
        context: Context,
        widgetId: Int,
    ): RemoteViews {
        val remoteView = RemoteViews(context.packageName, resolveLayoutId())
        bindWidgetHeader(remoteView, widgetId)
        remoteView.setViewVisibility(
            R.id.widget_list_view,
            View.GONE,
        )
        remoteView.setViewVisibility(
            R.id.news_progressbar,
            View.GONE,
        )
        remoteView.setViewVisibility(
            R.id.refresh_button,
            View.VISIBLE,
        )
        remoteView.setViewVisibility(
            R.id.news_error_layout,
            View.GONE,
        )
        remoteView.setViewVisibility(
            R.id.empty_news_widget_view,
            View.VISIBLE,
        )
        // The empty message is looked up by key at build time.
        remoteView.setTextViewText(
            R.id.empty_news_text_view,
            sharedMetaDataHelper.getStringByKey("consensus_no_data"),
        )

        return remoteView
    }
}
