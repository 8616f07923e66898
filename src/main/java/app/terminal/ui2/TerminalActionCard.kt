/*
 * Draws the register button for a webinar: a themed, clickable box that stacks the enroll label
 * and a small spinner in the same centered spot. Only one of the two is visible at a time, chosen
 * by alpha from the `enabled` flag, which renderState fills from the loading state. A tap sends a
 * RegisterClickedIntent carrying the whole WebinarData up through onAction.
 */
package app.terminal.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.content.TermResolver
import app.theme.resolveTheme
import app.ui.compose3.AppTypography
import app.webinars.WebinarStrings
import webinar2.WebinarData
import webinar2.WebinarIntent

@Composable
internal fun renderActionCard(data: WebinarData, enabled: Boolean, termProvider: TermResolver, onAction: (WebinarIntent) -> Unit) {

    // Taps are accepted only while `enabled` is false. When renderState passes isLoading = true,
    // the card ignores clicks, so this card sends no second register intent while one is loading.
    val cardModifier = Modifier
        .clickable(enabled = !enabled) {
            onAction(WebinarIntent.RegisterClickedIntent(data))
        }
        .background(resolveTheme(MaterialTheme.colors).buttons.primary)
        .defaultMinSize(minWidth = 114.dp)

    // Padding comes after the background and the minimum size in the chain. The colored area
    // therefore covers the padding, and the 114 dp minimum applies to the outer width.
    Box(
        modifier = cardModifier
            .padding(horizontal = 20.dp, vertical = 2.dp),
        contentAlignment = Alignment.Center
    ) {
        // While loading, the label is hidden and the progress indicator shown in its place
        Text(
            text = termProvider.resolve(WebinarStrings.webinarsEnroll),
            modifier = Modifier.alpha(if (enabled) 0f else 1f),
            color = Color.Black,
            style = AppTypography.B14Med.toTextStyle()
        )
        // Both children stay in the layout at all times. The box keeps the label's size while the
        // 14 dp spinner shows, so the button width does not jump between states.
        CircularProgressIndicator(
            modifier = Modifier
                .size(14.dp)
                .align(Alignment.Center)
                .alpha(if (enabled) 1f else 0f),
            color = Color.Black,
            strokeWidth = 2.dp
        )
    }
}
