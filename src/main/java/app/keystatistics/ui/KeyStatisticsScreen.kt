/*
 * Hosts the key statistics block. It takes the view model from Koin, collects its state with
 * lifecycle awareness, renders it through ScreenStateContent and tells the caller when loading has
 * finished.
 */
package app.keystatistics.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.keystatistics.model.InstrumentListState
import keystatistics.viewmodel.KeyStatisticBlockViewModel
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject
import common.experiments.StringResourceProvider

@Composable
fun KeyStatisticsScreen(
    onLoadingFinished: () -> Unit
) {
    val viewModel: KeyStatisticBlockViewModel = koinViewModel()
    val state = viewModel.state.collectAsStateWithLifecycle()
    val stringProvider = koinInject<StringResourceProvider>()

    val screenState = getScreenState(state)

    // Restarts whenever the state value changes, so onLoadingFinished runs each time a different
    // Loaded state arrives, not only the first time.
    LaunchedEffect(screenState) {
        val current = getScreenState(state)
        if (current is InstrumentListState.Loaded) {
            onLoadingFinished()
        }
    }

    ScreenStateContent(
        screenState = getScreenState(state),
        onAction = viewModel::handleAction,
        textProvider = stringProvider::getStringByKey
    )
}
private fun getScreenState(state: State<InstrumentListState>) =
    state.value
