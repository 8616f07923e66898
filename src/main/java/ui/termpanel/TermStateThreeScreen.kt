/*
 * Lays out the success state of the event-category panel. Above the events row sit the same header
 * and category tabs that the loading and error states show, and 32 dp of space ends the column.
 */
package ui.termpanel

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.categorytabs.CategoryTabs
import app.categorytabs.DrawEventsRow
import app.categorytabs.SectionHeader
import app.category.model.EventCategoryState
import app.content.TermResolver
import app.ui.market.MarketAction

@Composable
fun SuccessStateContent(
    termProvider: TermResolver,
    state: EventCategoryState.Success,
    onAction: (MarketAction) -> Unit
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        SectionHeader(termProvider, state.selectedCategory, onAction)
        CategoryTabs(state.categories, state.selectedCategory, onAction)
        // The events row gets only the events list and the callback. Neither termProvider nor the
        // selected category is passed to it.
        DrawEventsRow(state.eventsList, onAction)
        // This spacer keeps the bottom gap the same as in the other two state layouts.
        Spacer(modifier = Modifier.height(32.dp))
    }
}
