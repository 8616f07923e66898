/*
 * Draws one "label: value" line, with the label in regular primary text and the value in bold. The
 * clickable flag sets both the value's color and whether its click modifier is enabled, so the
 * value looks like a link exactly when taps reach onClick.
 */
package app.details.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.theme.resolveTheme
import app.ui.compose3.AppTypography

@Composable
fun LabeledText(
    label: String,
    text: String,
    clickable: Boolean = false,
    onClick: () -> Unit = {}
) {

    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // A label such as "Sector" is shown as "Sector: ", so callers pass the bare label.
        Text(
            text = "$label: ",
            style = AppTypography.B14Reg.toTextStyle(),
            color = resolveTheme(MaterialTheme.colors).textColor.primary
        )
        // Only the value carries the click modifier. When clickable is false the modifier is
        // disabled and onClick is never called.
        Text(
            text = text,
            style = AppTypography.B14Bold.toTextStyle(),
            color = when (clickable) {
                true -> resolveTheme(MaterialTheme.colors).accent.link
                false -> resolveTheme(MaterialTheme.colors).textColor.secondary
            },
            modifier = Modifier
                .clickable(enabled = clickable, onClick = onClick)
        )
    }
}
