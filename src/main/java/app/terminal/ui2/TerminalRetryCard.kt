/*
 * Draws the start button for a webinar in StartButtonState: a tappable, tertiary-colored text that
 * sends ToggleStartWebinarIntent with the webinar id and true. Unlike the action card, the Text
 * itself carries the click, background and padding. It has no loading or disabled case.
 */
package app.terminal.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.content.TermResolver
import app.theme.resolveTheme
import app.ui.compose3.AppTypography
import app.webinars.WebinarStrings
import webinar2.WebinarData
import webinar2.WebinarIntent

@Composable
internal fun renderRetryCard(data: WebinarData, termProvider: TermResolver, onAction: (WebinarIntent) -> Unit) {

    // Padding is last in the chain, so both the tappable area and the colored area include it.
    val cardModifier = Modifier
        .clickable {
            // Only the id goes into this intent, not the whole WebinarData as in the register
            // intent.
            onAction(WebinarIntent.ToggleStartWebinarIntent(data.id, true))
        }
        .background(resolveTheme(MaterialTheme.colors).buttons.tertiary)
        .defaultMinSize(minWidth = 114.dp)
        .padding(horizontal = 20.dp, vertical = 2.dp)

    Text(
        text = termProvider.resolve(WebinarStrings.startWebinar),
        modifier = cardModifier,
        style = AppTypography.B14Med.toTextStyle(),
        color = Color.Black
    )
}
