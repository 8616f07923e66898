/*
 * Draws a full-width clickable row for a menu item: a 24dp leading icon, a single-line markdown
 * title that ellipsizes, and a 16dp trailing icon. Tapping anywhere on the row passes the item's
 * own action to the onAction callback, and the row carries the item's test tag.
 */
package pelbeto.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.action2.MenuItem2
import app.action2.UiAction
import com.quaterex.investing.R
import app.ui.compose3.AppTypography
import app.ui.modifiers.testTag
import app.ui.text.MarkdownText

@Composable
fun PagerItem(
    data: MenuItem2.QuaviRo,
    onAction: (action: UiAction) -> Unit,
) {

    fun dispatchAction() = onAction(data.action)

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { dispatchAction() }
            .padding(start = 16.dp, top = 12.dp, bottom = 12.dp, end = 0.dp)
            .testTag(data.testTag),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            modifier = Modifier.size(24.dp),
            painter = painterResource(id = R.drawable.pager_item_icon),
            contentDescription = null,
            tint = Color.Unspecified,
        )
        MarkdownText(
            modifier = Modifier.padding(start = 16.dp, end = 6.dp),
            text = data.title,
            style = AppTypography.H17Reg.style,
            color = colorResource(id = data.textColor),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
        Icon(
            modifier = Modifier.size(16.dp).offset(y=-6.dp),
            painter = painterResource(id = R.drawable.pager_item_trailing_icon),
            contentDescription = null,
            tint = Color.Unspecified,
        )

    }

}
