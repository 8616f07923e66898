/*
 * Draws a full-width row that pairs the term selector with the fair-value section on the theme's
 * secondary background. Both children read the same data, and tapping anywhere on the row sends an
 * unlock request, but only while the data is locked.
 */
package app.fairvalue

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.content.TermResolver
import app.ui.modifiers.clickableNoRipple
import instrument.screen2.ScreenEvent
import instrument.screen2.WatchlistAnalysisData
import app.theme.resolveTheme

@Composable
internal fun ClickableRatingBand(
    data: WatchlistAnalysisData,
    termProvider: TermResolver,
    onAction: (ScreenEvent) -> Unit
) {
    // The handler is remembered with data and onAction as keys, so it is rebuilt only when one of
    // them changes and always reads the current lock flag.
    val onClick = remember(data, onAction) {
        {
            // When isLocked is false, a tap does nothing here. The children may still react to
            // their own clicks.
            if (data.isLocked) {
                onAction(ScreenEvent.UnlockClicked)
            }
        }
    }

    Row(
        modifier = Modifier.fillMaxWidth()
            .clickableNoRipple(onClick = onClick)
            .background(
                resolveTheme(MaterialTheme.colors).getBackgroundColor().getSecondary()
            )
            .padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        TermSelector(data, termProvider, onAction)

        // Gets the lock flag so the section can change what it shows for locked data.
        FairValueSection(
            data.fairValue,
            data.isLocked,
            termProvider
        )
    }
}
