/*
 * Draws a text button at the trailing edge of a column: the title followed by a small right-arrow
 * icon, both in the accent colour, calling onClick when pressed.
 */
package app.instrument.ui3

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.appColors

@Composable
fun ColumnScope.FinancialDataButton(
    title: String,
    onClick: () -> Unit,
) {
    // Alignment.End places the button at the trailing edge of the enclosing Column, which is why
    // this is a ColumnScope extension; the 8 dp end padding keeps it off that edge.
    TextButton(
        onClick = onClick,
        modifier =
            Modifier
                .align(Alignment.End)
                .padding(end = 8.dp),
    ) {
        Text(
            text = title,
            color = MaterialTheme.colors.appColors.accent.primary,
        )
        // The arrow has no content description, so accessibility services announce only the title
        // text.
        Icon(
            imageVector = Icons.Default.KeyboardArrowRight,
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            tint = MaterialTheme.colors.appColors.accent.primary,
        )
    }
}
