package app.ui.modifier

import androidx.compose.material.MaterialTheme
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.dp
import app.theme.v2Colors

/**
 * A 1dp divider in the theme's divider colour along the start edge, drawn only while [visible].
 */
fun Modifier.withStartDivider(visible: Boolean = true): Modifier =
    if (visible) composed { startBorder(1.dp, MaterialTheme.colors.v2Colors.borderColor.divider) } else this

/**
 * A 1dp divider in the theme's divider colour along the end (right) edge.
 */
fun Modifier.withEndDivider(): Modifier = composed {
    val color = MaterialTheme.colors.v2Colors.borderColor.divider
    drawWithContent {
        drawContent()
        val x = size.width - 1.dp.toPx() / 2
        drawLine(color, Offset(x, 0f), Offset(x, size.height), 1.dp.toPx())
    }
}
