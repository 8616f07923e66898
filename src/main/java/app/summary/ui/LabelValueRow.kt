/*
 * Draws one label and value pair in a vertically centered row, with the label weighted to fill the
 * free width so the value sits at the row's end. The caller picks the value color by resource id.
 */
package app.summary.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextDirection
import app.theme.resolveTheme
import app.ui.compose3.AppTypography

@Composable
fun LabelValueRow(label: String, value: String, colorRes: Int) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = label,
            modifier = Modifier.weight(1f),
            color = MaterialTheme.colorScheme.resolveTheme().textColor.secondary,
            style = AppTypography.B14Med.style
        )
        // colorRes is passed to colorResource, so it must name a color resource. The Ltr direction
        // keeps the value left to right in right-to-left layouts.
        Text(
            text = value,
            color = colorResource(colorRes),
            style = AppTypography.B14Med.style.copy(textDirection = TextDirection.Ltr)
        )
    }
}
