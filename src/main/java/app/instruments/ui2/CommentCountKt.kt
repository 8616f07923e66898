/*
 * Shows an article's comment count as a comments icon, tinted with the theme's secondary icon
 * colour, followed by the number 2dp away. For a count of zero or below it emits nothing.
 */
package app.instruments.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import com.quaterex.investing.R
import app.theme.resolveTheme
import app.ui.compose3.AppTypography

@Composable
fun CommentCount(count: Int) {
  // A count of 0 yields no UI instead of a "0" label, so callers can pass the raw count unchecked.
  if (count > 0) {
    Row(
      horizontalArrangement = Arrangement.spacedBy(2.dp),
      verticalAlignment = Alignment.CenterVertically,
    ) {
      // A null contentDescription marks the icon as decorative; the number beside it carries the
      // meaning.
      Icon(
        imageVector = ImageVector.vectorResource(R.drawable.ic_comments),
        contentDescription = null,
        tint = resolveTheme(MaterialTheme.colorScheme).icons.secondary,
      )
      Text(
        text = count.toString(),
        modifier = Modifier.testTag("analysisArticleComments"),
        color = resolveTheme(MaterialTheme.colorScheme).textColor.primary,
        style = AppTypography.C12Med.style,
      )
    }
  }
}
