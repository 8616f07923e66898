/*
 * Shows an article headline in the primary text colour with the H17Reg style. The headline is cut
 * to three lines and ends with an ellipsis when it is longer.
 */
package app.news5

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import app.ui.modifiers.testTag
import app.theme.appColors
import app.ui.compose3.AppTypography

@Composable
fun NewsArticleTitle(text: String) {
    Text(
        modifier = Modifier.testTag("newsArticleTitle"),
        text = text,
        color = MaterialTheme.colors.appColors.textColor.primary,
        overflow = TextOverflow.Ellipsis,
        maxLines = 3,
        style = AppTypography.H17Reg.style
    )
}
