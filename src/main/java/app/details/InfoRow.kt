/*
 * Draws one title-value line of the details list in the palette text color, with a subtle divider
 * underneath.
 */
package app.details

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.palette
import app.ui.compose3.AppTypography
import feature.options.screen.Divider

@Composable
fun DisplayInfoRow(title: String, value: String) {
    Column(modifier = Modifier.padding(horizontal = 16.dp)) {
        Row(modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
            // Both texts have weight 1f, so the title and the value each get half the row, and
            // long text wraps within its half.
            Text(title, color = MaterialTheme.colors.palette().textColor.color, style = AppTypography.B13Med.textStyle, modifier = Modifier.weight(1f))
            Text(value, color = MaterialTheme.colors.palette().textColor.color, style = AppTypography.B13Reg.textStyle, modifier = Modifier.weight(1f))
        }
        // The divider sits inside the 16dp horizontal padding, so it is inset from the edges like
        // the text.
        Divider(color = MaterialTheme.colors.palette().textColor.subtle)
    }
}
