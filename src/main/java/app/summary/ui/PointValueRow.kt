/*
 * Shows the point value label, resolved through termProvider from SummaryLabels.pointValueLabel,
 * beside the given pointValue. The layout and styling match LeverageRow.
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
fun PointValueRow(pointValue: String, termProvider: TermResolver) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The weighted label takes only the width left after the value is measured, so the value
        // stays at the row's trailing edge.
        Text(
            text = termProvider.resolve(SummaryLabels.pointValueLabel),
            modifier = Modifier.weight(1f),
            color = MaterialTheme.colorScheme.resolveTheme().textColor.secondary,
            style = AppTypography.B14Med.style
        )
        Text(
            text = pointValue,
            color = MaterialTheme.colorScheme.resolveTheme().textColor.primary,
            style = AppTypography.B14Reg.style
        )
    }
}
