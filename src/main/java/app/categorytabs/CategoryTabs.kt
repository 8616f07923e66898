/*
 * Shows category chips in a horizontally scrolling row and reports chip taps as market actions.
 * The caller owns the selection: a tap only sends OnCategoryChange, and the highlighted chip
 * changes once the caller passes the new selectedCategory back in.
 */
package app.categorytabs

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.category.model.CategoryModel
import app.ui.market.MarketAction
import app.calendar.EventType
import androidx.compose.foundation.layout.PaddingValues

@Composable
fun CategoryTabs(
    categories: List<CategoryModel>,
    selectedCategory: EventType,
    onAction: (MarketAction) -> Unit
) {
    Box(
        modifier = Modifier.padding(top = 11.dp)
    ) {
        LazyRow(
            contentPadding = PaddingValues(horizontal = 16.dp)
        ) {
            // Each chip is matched against selectedCategory by type, so several categories sharing
            // a type would all appear selected.
            items(categories) { category ->
                DrawCategoryChip(
                    category = category,
                    isSelected = category.type == selectedCategory,
                    onClick = { onAction(MarketAction.OnCategoryChange(category.type)) },
                )
            }
        }
    }
}
