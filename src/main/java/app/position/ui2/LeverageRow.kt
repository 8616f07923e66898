/*
 * Shows a leverage label and its value on one line. The label text is looked up through the
 * TermResolver with PositionStrings.leverageKey. Because the label is weighted, the leverage
 * string sits at the right edge. The label uses the secondary text colour and the value the
 * primary.
 */
package app.position.ui2

import androidx.compose.foundation.layout.Row
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.content.TermResolver
import app.theme.resolveTheme
import app.ui.compose3.AppTypography

@Composable
fun showLeverage(leverage: String, termProvider: TermResolver) {
    Row {
        // Weighting only the label lets it absorb the spare width, so the value hugs the trailing
        // edge.
        Text(
            modifier = Modifier.weight(1f),
            text = termProvider.resolve(PositionStrings.leverageKey),
            style = AppTypography.H17Reg.textStyle(),
            color = resolveTheme(MaterialTheme.colors).textColor.secondary(),
        )

        Text(
            text = leverage,
            style = AppTypography.H17Reg.textStyle(),
            color = resolveTheme(MaterialTheme.colors).textColor.primary(),
        )
    }
}
