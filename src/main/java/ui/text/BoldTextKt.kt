/*
 * Draws a full-width bold heading in the theme's primary text color with fixed padding.
 */
package ui.text

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.theme.resolveTheme
import app.ui.compose3.AppTypography

@Composable
fun boldText(text: String) {
    Text(
        text = text,
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
        color = resolveTheme(MaterialTheme.colors).textColor.primary,
        overflow = TextOverflow.Ellipsis,
        softWrap = false,
        maxLines = 2,
        style = AppTypography.H22Bold.style
    )
}
