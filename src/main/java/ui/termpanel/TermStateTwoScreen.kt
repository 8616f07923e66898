/*
 * Lays out the loading state of the event-category panel. The header and category tabs are drawn
 * from the loading state's own fields, so the user can change category while the content loads.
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
import app.categorytabs.DrawLoadingSkeleton
import app.categorytabs.SectionHeader
import app.category.model.EventCategoryState
import app.content.TermResolver
import app.ui.market.MarketAction

@Composable
fun LoadingStateContent(
    termProvider: TermResolver,
    state: EventCategoryState.Loading,
    onAction: (MarketAction) -> Unit
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        SectionHeader(termProvider, state.selectedCategory, onAction)
        CategoryTabs(state.categories, state.selectedCategory, onAction)
        // The skeleton takes no arguments. It draws the same placeholder whatever category is
        // selected.
        DrawLoadingSkeleton()
        // This spacer keeps the bottom gap the same as in the error and success layouts.
        Spacer(modifier = Modifier.height(32.dp))
    }
}
