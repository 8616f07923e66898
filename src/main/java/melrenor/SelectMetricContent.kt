package melrenor

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.flowWithLifecycle
import app.content.Term
import app.content.TermResolver
import galvalix.ui.LoadingContent
import app.galvalix.model.AxisType
import app.galvalix.model.MetricsState
import app.theme.appColors
import app.actions2.GalvaLixUiAction
import peer.compare.viewmodel.SelectMetricViewModel
import org.koin.compose.LocalKoinScope
import org.koin.androidx.compose.koinViewModel

/**
 * A composable function that displays the content for selecting a metric.
 *
 * @param instrumentId The ID of the instrument.
 * @param axisType The axis whose metric is being selected.
 * @param metricKey The key of the current metric.
 * @param updateChartAxis A function to update the chart axis with the selected metric.
 */
@Composable
fun SelectMetricContent(
    instrumentId: Long,
    axisType: AxisType,
    metricKey: String,
    updateChartAxis: (AxisType, String) -> Unit,
) {

    val lifecycleOwner = LocalLifecycleOwner.current
    val lifecycle = lifecycleOwner.lifecycle
    val lifecycleScope = LocalKoinScope.current
    // The resolver is looked up once per Koin scope and fetched again only when the scope changes,
    // not on every recomposition.
    val termResolver = remember (lifecycleScope) {
        lifecycleScope.get<TermResolver>()
    }

    // Inject the SelectMetricViewModel
    val selectMetricViewModel: SelectMetricViewModel =
        koinViewModel()

    // Keyed on Unit, so the load request is sent once while this composable stays in composition.
    // A later change to instrumentId, axisType or metricKey does not reload. The load must be sent
    // before collect, because collect suspends for as long as the events flow runs.
    // flowWithLifecycle pauses collection below STARTED and restarts it on return.
    LaunchedEffect(Unit) {
        // Request the metrics for this axis
        selectMetricViewModel.onAction(
            GalvaLixUiAction.LoadDataAction(
                instrumentId = instrumentId,
                axisType = axisType,
                metricKey = metricKey
            )
        )

        // Forward axis updates from the ViewModel to the caller
        selectMetricViewModel.events
            .flowWithLifecycle(lifecycle)
            .collect(
                MetricCollector(updateChartAxis)
            )
    }

    // Scaffold provides a layout framework with a top bar and content area
    Scaffold(
        scaffoldState = rememberScaffoldState(),
        topBar = {
            // Title is the axis name followed by the resolved axis term
            val axisModel = axisType.axisName + " " + termResolver.resolve(Term(axisType.axisModel))
            MetricTopBar(metric = axisModel) {
                // Back reports the metricKey this screen was opened with, so leaving without
                // picking keeps the axis on its current metric.
                updateChartAxis(axisType, metricKey)
            }
        },
        backgroundColor = MaterialTheme.colors.appColors.backgroundColor.primary,
    ) { _ ->

        // Main box for the content
        Box(
            modifier = Modifier
                .fillMaxWidth()
        ) {
            // Collection stops while the lifecycle is below STARTED. The last value is kept.
            val metricState by selectMetricViewModel.state.collectAsStateWithLifecycle()

            // Binding to a local val lets the delegated state be smart-cast in each branch.
            when (val state = metricState) {
                // Show loading content if the state is loading
                is MetricsState.Loading -> LoadingContent()
                // Show error content with retry option if the state is an error
                is MetricsState.Error -> RetryContent(
                    state = state,
                    onAction = selectMetricViewModel::onAction,
                )
                // Show the list of metrics if the state is success
                is MetricsState.Success -> TermList(
                    axisType = axisType,
                    model = state.metricsModel,
                    termProvider = termResolver,
                    onAction = selectMetricViewModel::onAction
                )
            }
        }
    }
}
