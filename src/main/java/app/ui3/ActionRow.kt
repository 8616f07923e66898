/*
 * Shows a full-width bordered "show more" row that sends EarningsEvent.LoadMoreClicked through
 * onAction when tapped. The label and a small progress spinner are both always composed and
 * centred on top of each other in one Box. isDisabled decides which of the two is painted and
 * whether taps are accepted.
 */
package app.ui3

import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import app.content.TermResolver
import app.theme.appPalette
import app.ui.compose3.AppTypography
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import earnings4.EarningsEvent
import earnings.labels.EarningsLabels
import org.koin.compose.koinInject

@Composable
fun ActionRow(
    visible: Boolean,
    isDisabled: Boolean,
    onAction: (EarningsEvent) -> Unit,
    resolver: TermResolver = koinInject(),
) {

    // When not visible, nothing is emitted, so the row takes up no space at all.
    if (!visible) {
        return
    }

    // The spinner and label colours are exact opposites, so only one is visible at a time. Because
    // both stay in the layout, the row keeps the same height whichever one shows.
    val indicatorColor = when (isDisabled) {
        true -> appPalette(MaterialTheme.colors).textColor.tertiary
        false -> Color.Transparent
    }

    val textColor = when (isDisabled) {
        true -> Color.Transparent
        false -> appPalette(MaterialTheme.colors).textColor.tertiary
    }

    // The horizontal padding comes before border and clickable, so the 16dp side margins are
    // outside both the outline and the tap area. The vertical padding comes after them, so it is
    // inside both.
    Box(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .border(
                width = 1.dp,
                color = appPalette(MaterialTheme.colors).textColor.secondary,
            )
            .fillMaxWidth()
            .clickable(enabled = !isDisabled) {
                // With enabled tied to !isDisabled, taps on a disabled row send no event.
                onAction.invoke(EarningsEvent.LoadMoreClicked)
            }
            .padding(vertical = 7.dp),
        contentAlignment = Alignment.Center
    ) {

        Text(
            text = resolver.resolve(EarningsLabels.showMore),
            color = textColor,
            style = AppTypography.H17Reg.toTextStyle(),
        )

        // The spinner is declared after the text, so it is drawn on top of it at the centre of the
        // Box.
        CircularProgressIndicator(
            modifier = Modifier.size(17.dp),
            color = indicatorColor,
            strokeWidth = 2.dp
        )

    }
}
