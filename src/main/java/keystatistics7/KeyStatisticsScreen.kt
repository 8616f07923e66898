package keystatistics7

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.markets.viewmodel.MarketsViewModel
import io.BasicKeyStatisticsScreen
import keystatistics6.KeyStatisticsMode
import org.koin.androidx.compose.koinViewModel

/**
 * Shows the key statistics screen of the mode the mediator chose; a finished load is reported back
 * to the mediator, which then stops loading.
 */
@Composable
fun KeyStatisticsScreen() {
    val mediatorViewModel = koinViewModel<MarketsViewModel>()
    val mediatorState by mediatorViewModel.uiState.collectAsStateWithLifecycle()
    when (mediatorState.screen) {
        KeyStatisticsMode.BASIC -> BasicKeyStatisticsScreen(
            onLoadingFinished = { mediatorViewModel.applyLoadResult(true) }
        )

        KeyStatisticsMode.ADVANCED -> app.keystatistics.ui.KeyStatisticsScreen(
            onLoadingFinished = { mediatorViewModel.applyLoadResult(true) }
        )

        KeyStatisticsMode.NONE -> Unit
    }
}
