/*
 * Chooses what to draw for each NewsListState case. Loaded data goes to InstrumentNewsLoadedUi,
 * the skeleton state to InstrumentNewsList, the empty state to HeaderText's no-data message, and
 * errors to ErrorScreen.
 */
package app.lists

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.error.ErrorScreen
import app.state3.NewsListState
import newsbanner.NewsBannerEvent

@Composable
fun renderState(
    uiState: NewsListState,
    onAction: (NewsBannerEvent) -> Unit,
) {
    when (uiState) {
        is NewsListState.Loaded -> {
            InstrumentNewsLoadedUi(
                uiState = uiState,
                onAction = onAction,
            )
        }

        NewsListState.Skeleton -> {
            InstrumentNewsList()
        }

        NewsListState.Empty -> {
            HeaderText()
        }

        is NewsListState.Error -> {
            // Refresh is sent back as a ReloadData event through the same onAction callback, so
            // the caller handles retries like any other banner event.
            ErrorScreen(
                errorType = uiState.type,
                onRefresh = { onAction(NewsBannerEvent.ReloadData) },
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 32.dp),
            )
        }
    }
}
