/*
 * Lays out the error state of the event-category panel as a full-width column. The column holds
 * the section header, the category tabs, then a terms section where events would otherwise appear,
 * followed by bottom space. Every child receives the same onAction callback.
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
import app.categorytabs.SectionHeader
import app.categorytabs.DrawTermsSection
import app.category.model.EventCategoryState
import app.content.TermResolver
import app.ui.market.MarketAction

@Composable
fun ErrorStateContent(
    termProvider: TermResolver,
    state: EventCategoryState.Error,
    onAction: (MarketAction) -> Unit
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        SectionHeader(termProvider, state.selectedCategory, onAction)
        CategoryTabs(state.categories, state.selectedCategory, onAction)
        // Only this slot differs from the loading and success layouts. The header and tabs above
        // are built from the same fields in each state.
        DrawTermsSection(termProvider, state.selectedCategory, onAction)
        // The 32 dp spacer matches the other state layouts, so the panel's bottom edge stays put
        // when the state changes.
        Spacer(modifier = Modifier.height(32.dp))
    }
}
