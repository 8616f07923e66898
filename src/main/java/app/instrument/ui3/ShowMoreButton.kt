/*
 * Renders an expand/collapse toggle as a text button whose label and arrow both follow showLess.
 * The label is looked up through the supplied TermResolver and shown uppercased. The button keeps
 * no state of its own: the caller supplies showLess, and the button changes only when the caller
 * passes a new value, for example after onClick.
 */
package app.instrument.ui3

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.appColors
import app.ui.compose3.AppTypography
import app.ui.modifiers.testTag as automationTag
import app.content.TermResolver
import bribevo.labels.BribevoLabels as TermLabels

@Composable
fun ShowMoreButton(
    showLess: Boolean,
    onClick: () -> Unit,
    termProvider: TermResolver,
) {
    TextButton(
        onClick = onClick,
        modifier =
            Modifier
                .padding(start = 8.dp)
                .automationTag("showMoreButton"),
    ) {
        // showLess = true picks the show-less term and, below, an up arrow; false picks the
        // show-more term and a down arrow.
        val label =
            if (showLess) {
                TermLabels.showLess
            } else {
                TermLabels.showMore
            }

        // Kotlin's uppercase() is locale-invariant, so a resolved "Show more" is displayed as
        // "SHOW MORE" whatever the device language.
        Text(
            text = termProvider.resolve(label).uppercase(),
            color = MaterialTheme.colors.appColors.textColor.primary,
            style = AppTypography.B13Med.style,
        )
        // Fixed 8 dp gap between the label and the arrow icon.
        Spacer(modifier = Modifier.width(8.dp))
        Icon(
            imageVector =
                if (showLess) {
                    Icons.Default.KeyboardArrowUp
                } else {
                    Icons.Default.KeyboardArrowDown
                },
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            tint = MaterialTheme.colors.appColors.textColor.primary,
        )
    }
}
