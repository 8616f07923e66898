/*
 * Shows a chat icon beside a comment count, and nothing at all when the count is zero or negative.
 */
package app.news5

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import com.quaterex.investing.R
import app.ui.modifiers.testTag as appTestTag
import app.theme.appColors
import app.ui.compose3.AppTypography

@Composable
fun CommentCount(count: Int) {
    if (count > 0) {
        Row(horizontalArrangement = Arrangement.spacedBy(2.dp), verticalAlignment = Alignment.CenterVertically) {
            // The icon is decorative, so it has no content description, and it uses the tertiary
            // icon tint.
            Icon(ImageVector.vectorResource(R.drawable.chat_text_ic), null, tint = MaterialTheme.colors.appColors.iconColor.tertiary)
            // The letter spacing from the typography style is dropped, and the test tag lets UI
            // tests find the number.
            Text(count.toString(), color = MaterialTheme.colors.appColors.textColor.secondary, style = AppTypography.Btn14Reg.style.copy(letterSpacing = TextUnit.Unspecified), modifier = Modifier.appTestTag("newsArticleCommentCount"))
        }
    }
}
