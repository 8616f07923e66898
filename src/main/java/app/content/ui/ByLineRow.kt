/*
 * Shows an author and a date on one vertically centered line, separated by a literal " | ", all in
 * the same muted color and text style.
 */
package app.content.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import app.theme.resolveTheme
import app.ui.compose3.AppTypography

@Composable
fun ShowByLine(author: String, date: String) {
    val theme = MaterialTheme.colorScheme
    val p = resolveTheme(theme)

    Row(verticalAlignment = Alignment.CenterVertically) {
        Text(
            text = author,
            color = p.neutral.muted,
            style = AppTypography.B14Reg.style,
        )
        // The separator is not conditional, so it is still drawn when the author or date is an
        // empty string.
        Text(
            text = " | ",
            color = p.neutral.muted,
            style = AppTypography.B14Reg.style,
        )
        Text(
            text = date,
            color = p.neutral.muted,
            style = AppTypography.B14Reg.style,
        )
    }
}
