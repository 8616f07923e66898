/*
 * Hosts the instrument analysis screen. It gets a Koin view model built with the instrument id and
 * starts loading while the screen is active. It passes one-time navigation effects to an article
 * navigation listener and renders the collected UI state through StateScreen, which sends actions
 * back to the view model.
 */
package ui4

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.flowWithLifecycle
import app.analysis.navigation.ArticleNavigationListener
import analysis.navigation2.ArticleNavigationAction
import instrument.analysis.viewmodel.InstrumentAnalysisViewModel
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.LocalKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

@Composable
fun InstrumentAnalysisScreen(
    instrumentId: Long,
    isActive: Boolean,
) {
    // The parameters lambda passes instrumentId into the view model's Koin definition through
    // parametersOf.
    val viewModel: InstrumentAnalysisViewModel = koinViewModel(
        parameters = { createParametersHolder(instrumentId) },
    )

    // loadData runs only while isActive is true. Because the effect is keyed on instrumentId, it
    // runs again when the id changes or when the screen becomes active again and the effect
    // re-enters composition.
    if (isActive) {
        LaunchedEffect(instrumentId) {
            viewModel.loadData()
        }
    }

    // Observe navigation events first
    ObserveNavigationEvents(viewModel = viewModel)

    // Collects state only while the lifecycle is at least STARTED.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()

    StateScreen(
        uiState = uiState,
        onAction = viewModel::handleAction,
    )
}


private fun createParametersHolder(instrumentId: Long): ParametersHolder =
    parametersOf(instrumentId)


@Composable
private fun ObserveNavigationEvents(
    viewModel: InstrumentAnalysisViewModel,
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    val koinScope = LocalKoinScope.current
    // Resolved once per Koin scope instead of on every recomposition.
    val articleNavigationListener: ArticleNavigationListener = remember(koinScope) {
        koinScope.get<ArticleNavigationListener>()
    }

    // The constant key starts the collector once for as long as this composable stays in
    // composition. flowWithLifecycle pauses collection whenever the lifecycle drops below STARTED.
    LaunchedEffect(true) {
        viewModel.effects.flowWithLifecycle(lifecycleOwner.lifecycle).collect { action ->
            when (action) {
                is ArticleNavigationAction.OpenArticle -> {
                    articleNavigationListener.openArticle(action.data)
                }
            }
        }
    }
}
