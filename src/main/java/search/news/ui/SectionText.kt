/*
 * Displays a title in the primary text color and H17Reg style, capped at three lines with an
 * ellipsis where it is cut.
 */
package search.news.ui

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextOverflow
import app.theme.appColors
import app.ui.compose3.AppTypography

@Composable
fun SectionText(
    text: String
) {
    Text(
        text = text,
        color = MaterialTheme.colors.appColors.textColor.primary,
        overflow = TextOverflow.Ellipsis,
        maxLines = 3,
        style = AppTypography.H17Reg.style,
    )
}
