/*
 * Gets the view model from Koin and collects its state in a lifecycle-aware way. It hands that
 * state and viewModel::onAction to KeyStatisticsState for rendering.
 */
package io

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import keystatistics.basic.BasicKeyStatisticsViewModel
import keystatistics.model.State
import org.koin.androidx.compose.koinViewModel

@Composable
fun BasicKeyStatisticsScreen(
    onLoadingFinished: () -> Unit
) {
    val viewModel = koinViewModel<BasicKeyStatisticsViewModel>()
    val state by viewModel.state.collectAsStateWithLifecycle()
    // Keyed on state, so this runs again for each new state value. onLoadingFinished can therefore
    // fire more than once, for example on a later Loaded state after a toggle.
    LaunchedEffect(state) {
        if (state is State.Loaded || state is State.Error) {
            onLoadingFinished()
        }
    }
    KeyStatisticsState(
        state = state,
        onAction = viewModel::onAction
    )
}
