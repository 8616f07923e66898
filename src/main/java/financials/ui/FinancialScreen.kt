/*
 * Hosts the financials screen, getting its view model and paywall launcher from Koin. It starts
 * data loading when showPaywall is set. It preloads the paywall when an open-report navigation
 * event arrives. It draws ContractsScreen from the collected state and sends user actions back to
 * the view model.
 */
package financials.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import financials.viewmodel.FinancialsActionViewModel
import instrument.financials.FinancialStatementType as FinancialAction
import app.navigation.Destination
import navigation.PaywallLauncher
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject

@Composable
fun FinancialScreen(instrumentId: Long, showPaywall: Boolean) {
    val viewModel: FinancialsActionViewModel = koinViewModel()
    val paywallLauncher: PaywallLauncher = koinInject()
    val lifecycleOwner = LocalLifecycleOwner.current
    val context = LocalContext.current
    if (showPaywall) {
        // Keyed on instrumentId, so the load runs once per id rather than on every recomposition.
        LaunchedEffect(instrumentId) {
            viewModel.onAction(FinancialAction.LoadData(instrumentId))
        }
    }
    LaunchedEffect(instrumentId) {
        // Events are collected only while the lifecycle is at least STARTED, and collection
        // restarts when instrumentId changes.
        viewModel.navigationEvents.flowWithLifecycle(lifecycleOwner.lifecycle).collect { event ->
            when(event){
                Destination.OpenReportScreen -> {
                    paywallLauncher.preload(context)
                }
            }

        }
    }
    val state by viewModel.state.collectAsStateWithLifecycle()
    ContractsScreen(state, onAction = viewModel::onAction)
}
