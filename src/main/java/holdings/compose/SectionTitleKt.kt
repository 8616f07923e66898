/*
 * Draws a section heading. It is a box 47dp tall, indented 16dp from the start edge. The title
 * sits vertically centered and start-aligned, in H17Bold and the theme's text color.
 */
package holdings.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme.resolveTheme
import app.ui.compose3.AppTypography

@Composable
fun SectionTitle(title: String) {
    Box(
        modifier = Modifier
            .height(47.dp)
            .padding(start = 16.dp),
        contentAlignment = Alignment.CenterStart,
    ) {
        Text(
            title,
            color = resolveTheme(MaterialTheme.colors).textColor.color,
            textAlign = TextAlign.Start,
            style = AppTypography.H17Bold.style,
        )
    }
}
