/*
 * Small text and icon composables used by the cards. Each text label turns null into an empty
 * string, takes its colour from the theme palette and ends overflowing text with an ellipsis. The
 * labels differ only in colour, style and line limit.
 */
package app.dividend.ui

import androidx.compose.foundation.layout.height
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.theme.palette
import app.ui.compose3.AppTypography

@Composable
fun BoldLabel(text: String?) {
    // Allows two lines so a longer title can wrap before it is cut off.
    androidx.compose.material.Text(
        text = text ?: "",
        color = MaterialTheme.colors.palette
            .textColor.primary,
        overflow = TextOverflow.Ellipsis,
        maxLines = 2,
        style = AppTypography.B14Bold.style
    )
}


@Composable
fun RegularLabel(text: String?) {
    androidx.compose.material.Text(
        text = text ?: "",
        color = MaterialTheme.colors.palette
            .textColor.muted,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = AppTypography.B13Reg.style
    )
}


@Composable
fun MediumLabel(text: String?) {
    androidx.compose.material.Text(
        text = text ?: "",
        color = MaterialTheme.colors.palette
            .textColor.primary,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = AppTypography.C12Med.style
    )
}

@Composable
fun IconLabel(iconRes: Int) {
    // The Box caps the icon at 10 dp tall, and the image is scaled to fit inside that. A null
    // description makes accessibility services skip it.
    androidx.compose.foundation.layout.Box(
        modifier = androidx.compose.ui.Modifier.height(10.dp)
    ) {
        androidx.compose.foundation.Image(
            painter = androidx.compose.ui.res.painterResource(
                iconRes
            ),
            contentDescription = null
        )
    }
}
