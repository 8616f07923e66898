/*
 * Lays out calendar events in a horizontally scrolling row with 16 dp of padding at each end. It
 * picks a card composable for each CalendarEvent subtype and hands the same onAction to every
 * card, so user actions from any card reach one handler.
 */
package app.categorytabs

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import app.category.model.CalendarEvent
import app.ui.market.MarketAction
import app.dividend.ui.DividendItem
import app.dividend.ui.EarningEventContent as EarningEventView
import app.dividend.ui.EventCard as EconomicEventCard
import app.dividend.ui.EventCard as IpoEventCard

@Composable
fun DrawEventsRow(eventsModel: List<CalendarEvent>, onAction: (MarketAction) -> Unit) {
    LazyRow(contentPadding = PaddingValues(horizontal = 16.dp)) {
        items(eventsModel) { event ->
            when (event) {
                is CalendarEvent.EconomicEvent -> {
                    // EconomicEventCard and IpoEventCard are both aliases of the same imported
                    // EventCard. Which overload runs depends on the smart-cast type of event in
                    // each branch.
                    EconomicEventCard(event, onAction)
                }

                is CalendarEvent.EarningsEvent -> {
                    EarningEventView(event, onAction)
                }

                is CalendarEvent.IpoEvent -> {
                    IpoEventCard(event, onAction)
                }

                is CalendarEvent.DividendEvent -> {
                    DividendItem(event, onAction)
                }

            }
        }
    }
}
