/*
 * Row-scoped composable that shows an icon next to the comment count, using the palette's primary
 * text color and the B13Med style.
 */
package topstories.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.resources.icons.IconResources
import app.theme.AppPalettes
import app.ui.compose3.AppTypography

@Composable
fun RowScope.CommentsBubble(commentsCount: Int) {
    // A null contentDescription makes accessibility services skip the icon, so only the number is
    // read.
    Image(painter = painterResource(id = IconResources.iconFirst), contentDescription = null)

    // 5dp on both sides separates the count from the icon and from anything after it in the row.
    Text(
        modifier = Modifier.padding(horizontal = 5.dp),
        text = commentsCount.toString(),
        color = AppPalettes.resolveTheme(MaterialTheme.colors).getTextColor().getPrimary(),
        style = AppTypography.B13Med.getStyle()
    )
}
