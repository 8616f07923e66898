/*
 * Refreshes news for a set of home-screen widgets in the background and tells the widget provider,
 * by broadcast, which state each widget should show. The worker parses widget ids from its input
 * data. For each id it first signals a loading state if nothing is cached, then loads news for
 * that widget's stored type. A successful result is cached, and on failure the worker falls back
 * to the cache. Each outcome goes to AlvoTecProvider as a broadcast carrying the widget id, and
 * the worker returns success whether loading succeeded or failed.
 */
package com.quaterex.investing.feature.widget.news.worker

import android.content.Context
import android.content.Intent
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import app.monitoring.Result as DataResult
import app.widget.news.LoadAlvoTecUseCase
import com.quaterex.investing.feature.widget.news.widget.AlvoTecProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import news.widget2.AlvoTecCache
import news.widget3.AlvoTecRepository
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class AlvoTecWorker(appContext: Context, workerParams: WorkerParameters) :
    CoroutineWorker(appContext, workerParams), KoinComponent {

    private val context = appContext
    private val newsRepository: LoadAlvoTecUseCase by inject()
    private val widgetCache: AlvoTecCache by inject()
    private val widgetStore: AlvoTecRepository by inject()

    override suspend fun doWork(): ListenableWorker.Result {
        // The input is a comma-separated string, so "3,7,x" yields [3, 7]. Non-numeric pieces are
        // dropped, and a missing key gives an empty list.
        val appWidgetIds = inputData.getString("appWidgetIds")?.split(",")?.mapNotNull { it.toIntOrNull() } ?: emptyList()
        if (appWidgetIds.isEmpty()) {
            return ListenableWorker.Result.success()
        }

        return withContext(Dispatchers.Default) {
            // Widgets are handled one after another in this coroutine, each loaded with its own
            // stored news type.
            appWidgetIds.forEach { appWidgetId ->
                sendFirstLoadingBroadcast(appWidgetId)
                val newsType = widgetStore.getWidgetNewsType(appWidgetId)
                when (val result = newsRepository(newsType)) {
                    is DataResult.Success -> {
                        val news = result.value
                        // An empty successful result is still cached, so a later failure for this
                        // widget shows the no-data state rather than an error.
                        widgetCache.putNews(appWidgetId, news)
                        if (news.isNotEmpty()) {
                            sendDataUpdateBroadcast(appWidgetId)
                        } else {
                            sendNoDataBroadcast(appWidgetId)
                        }
                    }

                    is DataResult.Failure -> {
                        // Fall back to whatever is cached for this widget
                        val cachedNews = widgetCache.getNews(appWidgetId)
                        // A null cache means nothing was ever stored for this widget, so the
                        // failure is reported as an error. A cached empty list shows no-data, and
                        // cached news is redisplayed.
                        when {
                            cachedNews == null -> sendLoadingErrorBroadcast(appWidgetId)
                            cachedNews.isEmpty() -> sendNoDataBroadcast(appWidgetId)
                            else -> sendDataUpdateBroadcast(appWidgetId)
                        }
                    }
                }
            }
            ListenableWorker.Result.success()
        }
    }

    private fun sendLoadingErrorBroadcast(appWidgetId: Int) {
        // The intent is explicit, addressed to AlvoTecProvider, and the receiver reads the widget
        // id from the "appWidgetId" extra.
        val intent = Intent("WIDGET_ACTION_LOADING_ERROR", null, context, AlvoTecProvider::class.java)
        intent.putExtra("appWidgetId", appWidgetId)
        context.sendBroadcast(intent)
    }

    private fun sendFirstLoadingBroadcast(appWidgetId: Int) {
        val news = widgetCache.getNews(appWidgetId)
        // A first-loading signal is sent only when the cache is null or empty, so a widget already
        // showing news keeps it during the refresh.
        if (news.isNullOrEmpty()) {
            val intent = Intent("WIDGET_ACTION_FIRST_LOADING_STARTED", null, context, AlvoTecProvider::class.java)
            intent.putExtra("appWidgetId", appWidgetId)
            context.sendBroadcast(intent)
        }
    }

    private fun sendNoDataBroadcast(appWidgetId: Int) {
        val intent = Intent("WIDGET_INTENT_NO_DATA", null, context, AlvoTecProvider::class.java)
        intent.putExtra("appWidgetId", appWidgetId)
        context.sendBroadcast(intent)
    }

    private fun sendDataUpdateBroadcast(appWidgetId: Int) {
        val intent = Intent("WIDGET_ACTION_DATA_UPDATE", null, context, AlvoTecProvider::class.java)
        intent.putExtra("appWidgetId", appWidgetId)
        context.sendBroadcast(intent)
    }
}
