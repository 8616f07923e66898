/*
 * Draws the loading layout for the insights area: a full-width column on the theme background,
 * padded 8dp sideways and 6dp vertically, holding two IconPlaceholder rows spaced 8dp apart and
 * aligned to the start.
 */
package app.insight.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.insight.IconPlaceholder
import app.theme.AppTheme

@Composable
fun InsightsPlaceholder() {
    Column(
        modifier = Modifier
            .background(AppTheme.colors.background)
            .fillMaxWidth()
            .padding(horizontal = 8.dp, vertical = 6.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        PlaceholderIcon()
        PlaceholderIcon()
    }
}

/**
 * Each row in the column is drawn through this one private helper.
 */
@Composable
private fun PlaceholderIcon() {
    IconPlaceholder()
}
