/*
 * Hosts a small navigation graph for comparing an instrument with its peers. The chart screen is
 * the start destination, with symbol-search and metric-selection screens on top of it. One view
 * model from Koin is shared by all three screens. The chart screen's actions flow into the view
 * model, and its navigation effects flow back here, where they become route changes or the close
 * callback. Results picked on the two sub-screens go back to the view model as update actions
 * before the sub-screen pops itself.
 */
package galvalix.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.actions2.ChartAction
import app.chart3.drawScreen
import app.navigation16.ChartAction as NavChartAction
import app.galvalix.model.AxisType
import app.galvalix.model.Routes
import app.ui.terminal.SearchSymbols
import melrenor.SelectMetricContent
import org.koin.androidx.compose.koinViewModel
import peer.compare.viewmodel.GalvaLixViewModel

@Composable
fun GalvaLixRoot(
    instrumentId: Long,
    onClose: () -> Unit,
) {
    val navController = rememberNavController()
    val viewModel: GalvaLixViewModel = koinViewModel<GalvaLixViewModel>()
    val lifecycle = LocalLifecycleOwner.current.lifecycle

    // The initial load is triggered inside the "peer_compare" destination.
    LaunchedEffect(instrumentId) {
        // Effects are collected only while the lifecycle is at least started, and keying on
        // instrumentId restarts collection when the instrument changes.
        viewModel.effects.flowWithLifecycle(lifecycle).collect { action ->
            when (action) {
                is NavChartAction.OpenSelectMetricScreen -> {
                    navController.navigate(Routes.selectMetricRoute(action.axisType, action.selectedMetric))
                }
                is NavChartAction.OpenSymbolSearchScreen -> {
                    navController.navigate(Routes.searchSymbolsRoute(action.mainSymbol, action.currentSymbolsAsString))
                }
                // Closing is handed to the caller instead of going through the NavController, so
                // the whole host is dismissed.
                NavChartAction.CloseScreen -> onClose()
            }
        }
    }

    NavHost(
        navController = navController,
        startDestination = "peer_compare",
    ) {
        // The graph is built in a helper that gets the same view model, so every destination reads
        // and updates one shared state.
        buildGalvaLixNavGraph(
            instrumentId = instrumentId,
            viewModel = viewModel,
            onClose = onClose,
            navController = navController,
            navGraphBuilder = this,
        )
    }
}

private fun buildGalvaLixNavGraph(
    instrumentId: Long,
    viewModel: GalvaLixViewModel,
    onClose: () -> Unit,
    navController: NavController,
    navGraphBuilder: NavGraphBuilder,
) {
    with(navGraphBuilder) {
        composable(route = "peer_compare") {
            // Keyed on instrumentId, so a new id sends a fresh load action.
            LaunchedEffect(instrumentId) {
                viewModel.onAction(ChartAction.LoadDataAction(instrumentId))
            }
            val state by viewModel.state.collectAsStateWithLifecycle()
            drawScreen(
                state = state,
                onAction = viewModel::onAction,
                onClose = onClose,
            )
        }

        composable(route = "search_symbols/{main_symbol}/{selected_symbols}") { entry ->
            val mainSymbol = entry.arguments?.getString("main_symbol")?.toLongOrNull() ?: return@composable
            val selectedStrings = entry.arguments?.getString("selected_symbols") ?: return@composable
            // Ids that fail to parse are dropped, so "12,x,34" gives [12, 34] and an empty
            // argument gives an empty list.
            val selectedIds = selectedStrings.split(",").mapNotNull { it.toLongOrNull() }
            SearchSymbols(mainSymbolId = mainSymbol, selectedInstruments = selectedIds) { instrumentIds ->
                viewModel.onAction(ChartAction.UpdateChartSymbols(instrumentIds))
                // The new symbols are dispatched before popping, so the chart screen returns with
                // the update already queued.
                navController.popBackStack()
            }
        }

        composable(route = "select_metric/{axis}/{metric}") { entry ->
            val axisStr = entry.arguments?.getString("axis") ?: return@composable
            val metricName = entry.arguments?.getString("metric") ?: return@composable
            // An axis name that matches no entry falls back to X_AXIS, while the metric string is
            // passed on unchecked.
            val axisType = AxisType.entries.find { it.axisName == axisStr } ?: AxisType.X_AXIS
            SelectMetricContent(
                instrumentId = instrumentId,
                axisType = axisType,
                metricKey = metricName,
            ) { selectedAxisEnum, selectedMetricName ->
                viewModel.onAction(ChartAction.UpdateChartAxisMetric(instrumentId, selectedAxisEnum, selectedMetricName))
                navController.popBackStack()
            }
        }
    }
}
