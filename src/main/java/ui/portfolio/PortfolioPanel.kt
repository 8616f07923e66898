/*
 * Shows the portfolio dropdown only while isOpen is true, anchored to the top end of a full-width
 * box so that it opens from the trailing edge.
 */
package ui.portfolio

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.watchlist3.MoreMenuModel
import holdings.navigation.WatchlistMenuAction

@Composable
fun PortfolioContent(
    isOpen: Boolean,
    data: MoreMenuModel,
    getTerms: (String) -> String,
    onAction: (WatchlistMenuAction) -> Unit,
) {
    if (isOpen) {
        Box(
            Modifier.fillMaxWidth()
                .wrapContentSize(Alignment.TopEnd),
        ) {
            // The inputs are passed through unchanged, and the menu disappears once the caller
            // sets isOpen to false.
            DropdownMenuContent(data = data, getTerms = getTerms, onAction = onAction)
        }
    }
}
