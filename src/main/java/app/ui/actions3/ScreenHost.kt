package app.ui.actions3

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.sentiment.SentimentEvent
import app.sentiment.SentimentsState
import instrument.sentiments.viewmodel.SentimentsViewModel
import org.koin.androidx.compose.koinViewModel

/**
 * The sentiments block: the vote question and buttons while voting is open, the bearish and
 * bullish split, and the link to the user's own sentiments. Loading and errors draw nothing.
 * The view model is the one its ViewModelStoreOwner already holds.
 */
@Composable
fun ScreenHost(
    onAction: (SentimentEvent) -> Unit,
    viewModel: SentimentsViewModel = koinViewModel(),
) {
    val state by viewModel.state.collectAsStateWithLifecycle()
    val data = (state as? SentimentsState.Success)?.data ?: return
    Column(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        if (data.isVotingEnabled) {
            SummaryContent(data, onAction)
            Spacer(modifier = Modifier.height(20.dp))
        }
        DetailContent(data)
        Spacer(modifier = Modifier.height(20.dp))
        ActionCard(onAction)
    }
}
