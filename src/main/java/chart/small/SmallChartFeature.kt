/*
 * Shows a small chart as one item of a lazy list, backed by a ChartViewModel2 from Koin.
 * createAnimation must run in composition: it gets the view model, asks it to reload the
 * instrument's data on each resume, and returns a lambda that adds one keyed item. That item
 * collects one-off effects while the lifecycle is at least STARTED. It also renders the collected
 * state and sends user actions back to handleAction. Each effect becomes a socket subscription, an
 * error snackbar, or a request to open the full chart for the same instrument.
 */
package chart.small

import app.chart.viewmodel.ChartViewModel2
import app.content.TermResolver
import app.instrument5.InstrumentSelectionListener
import app.snackbar.SnackbarHost
import app.ui.animation.AnimationProvider
import app.chart.state.ChartAction as Action
import app.chart.state.ChartEffect
import app.timeperiod.TimePeriods
import features.chart.timeframe.renderChartState
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope as LifecycleResumeEffectScope
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.flowWithLifecycle
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject

class InstrumentSmallChartFeatureImpl : AnimationProvider {

    // Обрабатывает одноразовые события view model, пока жизненный цикл активен
    @Composable
    private fun observeEvents(viewModel: ChartViewModel2, instrumentId: Long) {
        val instrumentSelectionListener: InstrumentSelectionListener = koinInject()
        val snackbarHost: SnackbarHost = koinInject()
        val termResolver: TermResolver = koinInject()
        val lifecycleOwner = LocalLifecycleOwner.current

        // Keyed on instrumentId, so collection restarts for a new instrument; flowWithLifecycle
        // stops collecting below STARTED and starts again when the lifecycle returns, so effects
        // are handled only while the screen is visible.
        LaunchedEffect(instrumentId) {
            viewModel.eventFlow
                .flowWithLifecycle(lifecycleOwner.lifecycle)
                .collect { event ->
                    when (event) {
                        ChartEffect.SubscribeToSocket -> viewModel.observeInstrument(instrumentId)
                        ChartEffect.ShowErrorMessage -> snackbarHost.show(termResolver.resolve(TimePeriods.updateFailure))
                        ChartEffect.OpenFullChart -> instrumentSelectionListener.onInstrumentSelected(instrumentId, true)
                    }
                }
        }
    }

    @Composable
    override fun createAnimation(
        instrumentId: Long,
        itemKey: String,
        refreshKey: String,
    ): LazyListScope.() -> Unit {
        val viewModel : ChartViewModel2 = koinViewModel()

        // Runs on every resume and again whenever refreshKey changes, so a new refreshKey forces a
        // reload even without a lifecycle change.
        LifecycleResumeEffect(refreshKey) {
            onResumeEffect(viewModel, instrumentId, this)
        }

        return {
            buildItem(itemKey, viewModel, instrumentId, this)
        }
    }

    private fun onResumeEffect(
        viewModel: ChartViewModel2,
        instrumentId: Long,
        scope: LifecycleResumeEffectScope,
    ) : LifecyclePauseOrDisposeEffectResult {
        viewModel.handleAction(Action.ReloadData(instrumentId))

        // Nothing needs undoing on pause or dispose, but LifecycleResumeEffect requires this
        // result.
        return scope.onPauseOrDispose { }
    }

    private fun buildItem(
        itemKey: String,
        viewModel: ChartViewModel2,
        instrumentId: Long,
        lazyListScope: LazyListScope
    ) {
        // itemKey must be unique among the list's items, because lazy lists reject duplicate keys.
        lazyListScope.item(key = itemKey) {
            // Called inside the item, so effect handling lasts only while this item is composed.
            observeEvents(viewModel, instrumentId)
            val viewState = viewModel.stateFlow
                .collectAsStateWithLifecycle()
                .value

            renderChartState(
                viewState,
                viewModel::handleAction,
            )
        }
    }
}
