/*
 * Shows a leverage label, resolved through termProvider from SummaryLabels.leverageLabel, beside
 * the given leverage string. The label uses the secondary text color and fills the free width, so
 * the value sits at the row's end.
 */
package app.summary.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.content.TermResolver
import app.theme.resolveTheme
import app.ui.compose3.AppTypography

@Composable
fun LeverageRow(leverage: String, termProvider: TermResolver) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = termProvider.resolve(SummaryLabels.leverageLabel),
            modifier = Modifier.weight(1f),
            color = MaterialTheme.colorScheme.resolveTheme().textColor.secondary,
            style = AppTypography.B14Med.style
        )
        // The value uses the primary color and regular weight, set apart from the medium-weight
        // label. Unlike LabelValueRow, this row forces no text direction.
        Text(
            text = leverage,
            color = MaterialTheme.colorScheme.resolveTheme().textColor.primary,
            style = AppTypography.B14Reg.style
        )
    }
}
