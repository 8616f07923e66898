/*
 * Drives a small price chart for one instrument: it loads chart data for the saved timeframe,
 * publishes the resulting model on a replaying flow, then folds live quotes into that model.
 * initialize must run before loadData or refresh do anything, because both return early while
 * pairId is still -1. A successful load starts live updates, and each later quote replaces the
 * last emitted model with one carrying the new last value. One-off outcomes such as load errors
 * and touch timeouts go out on a separate events flow. Timeframe and analytics choices are kept in
 * AppPreferences.
 */
package app.chart.viewmodel

import app.histogram.HistogramBucket
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.chart.preferences.ChartPreferenceKeys
import app.chart.state.ChartEvent
import app.chart.state.ChartModel
import app.chart.state.TimeFrame
import app.chart4.LastValueUpdater
import app.chart4.LoadChartDataUseCase
import app.charts.TimeRangeLabels
import app.livedata.QuoteLiveData
import app.calretia.LiveSubscriptionManager
import app.obvotia.QuoteUpdateBuffer
import app.monitoring.Result
import app.preferences.storage.AppPreferences
import app.resources3.StringResourceProvider
import chart.tracking.ChartTypeTracker
import common.settings.RemoteConfigKey
import common.settings.SettingValueReader
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class ChartViewModel(
    private val loadChartDataUseCase: LoadChartDataUseCase,
    private val prefsManager: AppPreferences,
    private val resourcesProvider: StringResourceProvider,
    private val timeFramesFactory: TimeRangeLabels,
    private val smallChartAnalytics: ChartTypeTracker,
    private val updateChartLastValueUseCase: LastValueUpdater,
    private val remoteConfigRepository: SettingValueReader,
    private val socketSubscriber: LiveSubscriptionManager,
    private val calreTiaDataRepository: QuoteUpdateBuffer,
) : ViewModel() {

    private var updatesJob: Job? = null
    private var touchJob: Job? = null
    var subscription: HistogramBucket? = null
    private var enabled = false
    private var timeframeChanged = false

    /**
     * Replay of 1 keeps the latest model available, so handleSocketEvent can read it with first()
     * and collectors that arrive late still get the current chart.
     */
    private val mutableChartModels = MutableSharedFlow<ChartModel>(1)
    val chartModels = mutableChartModels.asSharedFlow()
    /**
     * With no replay or buffer, an event emitted while nobody collects is dropped.
     */
    private val mutableEvents = MutableSharedFlow<ChartEvent>()
    val events = mutableEvents.asSharedFlow()

    private var pairId: Long = -1L

    /**
     * Read from preferences on every access. A missing or unrecognised stored value falls back to
     * DAY.
     */
    val timeframe: TimeFrame
        get() {
            val savedTimeFrame =
                prefsManager.getString(resourcesProvider.getString(ChartPreferenceKeys.TIMEFRAME), TimeFrame.DAY.value)
            return TimeFrame.values().firstOrNull { it.value == savedTimeFrame } ?: TimeFrame.DAY
        }

    /**
     * Collection of the quote buffer is tracked in updatesJob so cancelUpdates can stop it. The
     * subscribe request is a separate coroutine and is not cancelled with that job.
     */
    private fun subscribeToUpdates(pairId: Long) {
        updatesJob = viewModelScope.launch {
            calreTiaDataRepository.flow.collect(::handleSocketEvent)
        }
        viewModelScope.launch { socketSubscriber.subscribeToQuotes(listOf(pairId)) }
    }

    private fun handleSocketEvent(quote: QuoteLiveData) {
        viewModelScope.launch {
            // first() suspends until a model has been emitted. Quotes for any other pairId are
            // ignored.
            val chartModel: ChartModel? = mutableChartModels.first().takeIf { it.pairId == quote.id }
            chartModel?.apply {
                // Premarket quotes never change the chart.
                if (!quote.isPremarket()) {
                    val newChartModel = updateChartLastValueUseCase.withLastValue(quote.lastValue, chartModel)
                    mutableChartModels.emit(newChartModel)
                }
            }

        }
    }

    fun setTimeframe(value: TimeFrame) {
        prefsManager.putString(resourcesProvider.getString(ChartPreferenceKeys.TIMEFRAME), value.value)
        // Marks the change so the next shouldShowPercentTooltip call can return true.
        timeframeChanged = true
    }

    fun isDayWeekOrMonth(): Boolean {
        return when(timeframe) {
            TimeFrame.DAY, TimeFrame.WEEK, TimeFrame.MONTH -> true
            else -> false
        }
    }

    fun shouldShowPercentTooltip(): Boolean {
        // One-shot flag: it is cleared on every call, even when the remote setting turns the
        // tooltip off.
        val shouldShow = timeframeChanged
        timeframeChanged = false
        return shouldShow && remoteConfigRepository.getBoolean(RemoteConfigKey.SMALL_CHART_PERCENT_TOOLTIPS)
    }

    fun getTimeframeLabel(key: TimeFrame) : String? = timeFramesFactory.rangeLabels[key]

    /**
     * supportedTimeframes must not be empty when the saved timeframe is missing from it. For
     * example, with [DAY, MONTH] and WEEK saved, DAY is stored and used for the load.
     */
    fun initialize(pairId: Long, supportedTimeframes: List<TimeFrame>) {
        this.pairId = pairId
        if(!supportedTimeframes.contains(timeframe)) {
            setTimeframe(supportedTimeframes.first())
        }
        loadData(supportedTimeframes)
    }

    fun isAnalyticsEnabled(): Boolean {
        return prefsManager.getBoolean(resourcesProvider.getString(ChartPreferenceKeys.ANALYTICS_ENABLED), false)
    }

    fun loadData(supportedTimeframes: List<TimeFrame>) {
        if (pairId < 0) {
            return
        }
        // Stops quote handling for the old model before the new load finishes.
        cancelUpdates()
        viewModelScope.launch {
            when (val result = loadChartDataUseCase.execute(supportedTimeframes, timeframe, pairId)) {
                is Result.Success -> {
                    mutableChartModels.emit(result.value)
                    subscribeToUpdates(pairId)
                }
                is Result.Failure ->
                    mutableEvents.emit(ChartEvent.Error(result.error.message ?: ""))
            }
        }
    }

    fun refresh() {
        if (pairId < 0) {
            return
        }
        // Restarts quote collection without reloading the data.
        cancelUpdates()
        subscribeToUpdates(pairId)
    }

    fun onTouchStart(chartModel: ChartModel) {
        // Each new touch restarts the 3000 ms timer, so TouchCanceled fires only 3 s after the
        // most recent touch.
        touchJob?.cancel()
        touchJob = viewModelScope.launch {
            delay(3000)
            mutableEvents.emit(ChartEvent.TouchCanceled(chartModel))
        }
    }

    fun cancelUpdates() {
        updatesJob?.cancel()
        updatesJob = null
    }

    fun setAnalyticsEnabled(value: Boolean) {
        prefsManager.putBoolean(resourcesProvider.getString(ChartPreferenceKeys.ANALYTICS_ENABLED), value)
        smallChartAnalytics.trackChartTypeChange(value)
        enabled = value
    }
}
