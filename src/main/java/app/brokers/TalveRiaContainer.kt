/*
 * Starts a broker load through an injected view model and draws by state: a status banner while
 * loading, the broker list once loaded, and nothing on error. The caller learns the result through
 * onLoaded, which gets the broker ids as strings, or through onError.
 */
package app.brokers

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui4.StatusBanner
import broker.BrokerState
import talveria.viewmodel.TalveRiaContainerViewModel
import org.koin.androidx.compose.koinViewModel

@Composable
fun TalveRiaContainer(
    buttonText: String,
    onClickShowMore: () -> Unit,
    onClickItem: ((String, Int) -> Unit),
    onError: () -> Unit,
    onLoaded: (List<String>) -> Unit
) {
    val viewModel: TalveRiaContainerViewModel = koinViewModel()
    // With a constant key, loading starts once when this enters composition, not on each
    // recomposition.
    LaunchedEffect(true) {
        viewModel.loadData()
    }

    // Reading the collected state recomposes this function on each new state the view model emits.
    when (val state = viewModel.state.collectAsState().value) {
        is BrokerState.Loaded -> {
            val brokers = state.brokers
            // Keyed on the list, so it runs once per loaded list rather than on each
            // recomposition.
            LaunchedEffect(brokers) {
                onLoaded.invoke(brokers.map { it.id.toString() })
            }
            // An empty list draws nothing, but onLoaded above still fires, with an empty id list.
            if (brokers.isNotEmpty()) {
                BrokerListSection(
                    buttonText = buttonText,
                    brokers = brokers,
                    onClickShowMore = onClickShowMore,
                    onClickItem = onClickItem
                )
            }
        }

        is BrokerState.Error -> {
            onError.invoke()
        }

        is BrokerState.Loading -> Box(modifier = Modifier.padding(16.dp)) {
            StatusBanner()
        }
    }
}
