/*
 * Gives the remaining height of the parent column to a toggle row, a divider and the session list,
 * and puts a promo over them when the data is locked.
 */
package app.fairvalue

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.content.TermResolver
import app.theme.appColors
import instrument.screen2.ScreenEvent
import instrument.screen2.WatchlistAnalysisData

@Composable
internal fun ColumnScope.BottomSection(data: WatchlistAnalysisData, termProvider: TermResolver, onAction: (ScreenEvent) -> Unit) {
    // As a ColumnScope extension, weight(1f) can give this box whatever height the parent column
    // leaves after its other children.
    Box(modifier = Modifier.weight(1f)) {
        Column {
            ToggleRow(data.showFairValuePercent, termProvider, onAction)
            Divider(color = MaterialTheme.colors.appColors.dividers.line)
            SessionListContent(data, termProvider, onAction)
        }
        // Sits after the Column in the same Box, so the promo is drawn over the list. The list is
        // still composed while locked.
        if (data.isLocked) ProPromo(termProvider, onAction)
    }
}
