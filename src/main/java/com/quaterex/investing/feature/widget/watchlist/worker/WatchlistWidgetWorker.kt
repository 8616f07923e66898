/*
 * Runs as a WorkManager coroutine job that refreshes watchlist home-screen widgets, handling the
 * given widget ids one after another on the IO dispatcher. For each id it signals a loading state
 * when nothing is cached, then loads instruments through one of two use cases chosen by
 * UserState.isLoggedIn(), using the widget's stored watchlistId for logged-in users. Loaded lists
 * are written to WidgetDataCache before a broadcast to WatchlistWidgetProvider names the state to
 * show. On failure the cached list decides that state. Each broadcast carries only its action and
 * the widget id.
 */
package com.quaterex.investing.feature.widget.watchlist.worker

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import app.monitoring.Result as DataResult
import com.quaterex.investing.feature.widget.watchlist.data.exception.InvalidWatchlistException
import com.quaterex.investing.feature.widget.watchlist.widget.WatchlistWidgetProvider
import watchlist.widget.usecase.LoadGuestWatchlistUseCase
import watchlist.widget.usecase.LoadWatchlistDataUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import user.UserState
import watchlist.widget.WidgetDataCache
import widget.watchlist.WatchlistWidgetRepository
import app.widget.model.InstrumentWidgetModel

class WatchlistWidgetWorker(
    appContext: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(appContext, workerParams),
    KoinComponent {

    private val context: Context = appContext

    /**
     * All dependencies are resolved from Koin lazily, on first use; only isLoggedIn() is read from
     * this UserState.
     */
    private val connectivityChecker: UserState by lazy { get() }

    private val remoteWatchlistRepository: LoadGuestWatchlistUseCase by lazy { get() }

    private val cachedWatchlistRepository: LoadWatchlistDataUseCase by lazy { get() }

    private val widgetListStore: WidgetDataCache by lazy { get() }

    private val widgetConfigStore: WatchlistWidgetRepository by lazy { get() }

    override suspend fun doWork(): ListenableWorker.Result {
        // The input is a comma-separated id string; entries that are not integers are dropped, so
        // "4,x,7" yields [4, 7].
        val widgetIdsString = inputData.getString("appWidgetIds")
        val widgetIds = widgetIdsString?.split(",")?.mapNotNull { it.toIntOrNull() }

        // A missing key or no valid id ends the work as success, so WorkManager does not retry it.
        if (widgetIds.isNullOrEmpty()) {
            return ListenableWorker.Result.success()
        }

        return withContext(Dispatchers.IO) {
            // Failure results for a widget become broadcasts rather than a failed work result, so
            // the job reports success once every id has been handled.
            widgetIds.forEach { widgetId -> processWidgetId(widgetId) }
            ListenableWorker.Result.success()
        }
    }

    private suspend fun processWidgetId(widgetId: Int) {
        // Sent before loading so a widget with no cached list can show a loading state; a widget
        // with cached items keeps showing them meanwhile.
        sendFirstLoadingBroadcast(widgetId)

        if (connectivityChecker.isLoggedIn()) {
            val projectId = widgetConfigStore.getWidgetSettings(widgetId)?.watchlistId

            // A logged-in widget without stored settings is marked invalid and no load is
            // attempted.
            if (projectId == null) {
                sendInvalidWatchlistBroadcast(widgetId)
                return
            }

            val result = cachedWatchlistRepository.execute(projectId)
            handleResult(widgetId, result)
        } else {
            // The guest load takes no widget argument, so every guest widget in the batch triggers
            // the same call.
            val result = remoteWatchlistRepository.execute()
            handleResult(widgetId, result)
        }
    }

    private fun handleResult(widgetId: Int, result: DataResult<List<InstrumentWidgetModel>>) {
        when(result) {
            is DataResult.Success -> {
                handleLoadedData(widgetId, result.value)
            }
            is DataResult.Failure -> {
                handleFailure(widgetId, result.error)
            }
        }
    }

    private fun handleLoadedData(widgetId: Int, data: List<InstrumentWidgetModel>) {
        // An empty list is cached too, so a later failure for this widget shows no-data instead of
        // an error.
        widgetListStore.putWidgetData(widgetId, data)

        if (data.isEmpty()) {
            sendNoDataBroadcast(widgetId)
        } else {
            sendDataUpdateBroadcast(widgetId)
        }
    }

    private fun handleFailure(widgetId: Int, error: Exception) {
        val oldData = widgetListStore.getWidgetData(widgetId)

        // Order matters: an invalid watchlist wins over any cache. Otherwise no cache gives an
        // error, an empty cache gives no-data, and a non-empty cache is shown again through a
        // data-update broadcast.
        when {
            error is InvalidWatchlistException -> clearWidgetAndNotifyInvalid(widgetId)
            oldData == null -> sendDataErrorBroadcast(widgetId)
            oldData.isEmpty() -> sendNoDataBroadcast(widgetId)
            else -> sendDataUpdateBroadcast(widgetId)
        }
    }

    private fun clearWidgetAndNotifyInvalid(widgetId: Int) {
        widgetConfigStore.deleteWidgetSettings(widgetId)

        // Storing null makes the next run treat the widget as never loaded, both for the loading
        // signal and for the failure branch.
        widgetListStore.putWidgetData(widgetId, null)

        sendInvalidWatchlistBroadcast(widgetId)
    }

    private fun sendDataErrorBroadcast(widgetId: Int) {
        val intent = Intent(
            "WIDGET_ACTION_DATA_ERROR",
            /* uri = */ null,
            context,
            WatchlistWidgetProvider::class.java
        )

        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)

        context.sendBroadcast(intent)
    }

    private fun sendFirstLoadingBroadcast(widgetId: Int) {
        val oldData = widgetListStore.getWidgetData(widgetId)

        // Both a missing and an empty cached list count as a first load.
        if (oldData.isNullOrEmpty()) {
            val intent = Intent(
                "WIDGET_ACTION_FIRST_LOADING_STARTED",
                /* uri = */ null,
                context,
                WatchlistWidgetProvider::class.java
            )

            intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)

            context.sendBroadcast(intent)
        }
    }

    private fun sendNoDataBroadcast(widgetId: Int) {
        val intent = Intent(
            "WIDGET_ACTION_NO_DATA",
            /* uri = */ null,
            context,
            WatchlistWidgetProvider::class.java
        )
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)
        context.sendBroadcast(intent)
    }

    private fun sendDataUpdateBroadcast(widgetId: Int) {
        val intent = Intent(
            "WIDGET_ACTION_DATA_UPDATE",
            /* uri = */ null,
            context,
            WatchlistWidgetProvider::class.java
        )
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)
        context.sendBroadcast(intent)
    }

    private fun sendInvalidWatchlistBroadcast(widgetId: Int) {
        val intent = Intent(
            "WIDGET_ACTION_INVALID_WATCHLIST",
            /* uri = */ null,
            context,
            WatchlistWidgetProvider::class.java
        )
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)
        context.sendBroadcast(intent)
    }
}
