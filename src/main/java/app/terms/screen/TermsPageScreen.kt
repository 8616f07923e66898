/*
 * Draws a title row and then a body chosen by BrokerState: a 170 dp spinner while loading, or the
 * broker list once loaded. Each click becomes a BrokerEvent that carries instrumentId and is sent
 * through onAction. termProvider defaults to a TermResolver injected by Koin.
 */
package app.terms.screen

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.brokers.BrokerListSection
import app.content.TermResolver
import app.ui.expandablelist.AnalyticsEvents
import app.ui.loading.LoadingSpinner as Loader
import app.ui4.TitleRow
import broker.BrokerEvent
import broker.BrokerState
import org.koin.compose.koinInject

@Composable
internal fun TermsPage(
    instrumentId: Long,
    state: BrokerState,
    onAction: (BrokerEvent) -> Unit,
    termProvider: TermResolver = koinInject()
) {
    // The error state renders nothing at all, not even the title row.
    if (state is BrokerState.Error) return
    Column {
        TitleRow(
            title = termProvider.resolve(AnalyticsEvents.talveRiaTradeEvent),
            onClick = {
                onAction(BrokerEvent.HeaderClick(instrumentId))
            }
        )
        // Error has already returned above, so only Loading and Loaded draw anything below the
        // title.
        when (state) {
            is BrokerState.Loading -> {
                Loader(Modifier.height(170.dp))
            }
            is BrokerState.Loaded -> {
                // An empty broker list draws nothing under the title, not even the show-all
                // button.
                if (state.brokers.isNotEmpty()) {
                    // Item clicks forward the item's id and url after instrumentId; for example,
                    // id 7 and url u become ItemClick(instrumentId, 7, u).
                    BrokerListSection(
                        buttonText = termProvider.resolve(AnalyticsEvents.showAllEvent),
                        brokers = state.brokers,
                        onClickShowMore = {
                            onAction(BrokerEvent.ShowAllClick(instrumentId))
                        },
                        onClickItem = { url: String, id: Int ->
                            onAction(BrokerEvent.ItemClick(instrumentId, id, url))
                        }
                    )
                }
            }
            BrokerState.Error -> {
            }
        }
    }
}
