/*
 * Draws vector drawables with no content description, so accessibility services skip them. The
 * back arrow picks its drawable from the current layout direction.
 */
package app.ui4

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.LayoutDirection
import com.quaterex.investing.R

@Composable
fun BackArrowIcon(modifier: Modifier = Modifier) {

    // In right-to-left layouts ic_back_rtl is drawn in place of ic_back.
    val rtl = LocalLayoutDirection.current == LayoutDirection.Rtl
    val image = if (rtl) R.drawable.ic_back_rtl else R.drawable.ic_back
    Image(
        imageVector = ImageVector.vectorResource(image),
        contentDescription = null,
        modifier = modifier
    )
}

/** The badge drawn on a pro article's card. */
@Composable
fun ProBadgeIcon(modifier: Modifier = Modifier) {
    Image(
        imageVector = ImageVector.vectorResource(R.drawable.ic_article_pro_badge),
        contentDescription = null,
        modifier = modifier
    )
}
