/*
 * Draws one tappable header row for a pro section: the title, a pro badge, then a trailing arrow
 * pushed to the far end by a weighted spacer. A tap anywhere on the row sends ProSectionClicked
 * with the whole section to onAction. The row keeps no state of its own, so a change in lock or
 * expansion shows only when new section data is passed in.
 */
package app.stocks.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.background
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import com.quaterex.investing.R
import app.stocks.StockAction
import app.stocks.StocksScreenData.ScreenSection
import app.theme.resolveTheme
import app.ui.compose3.AppTypography
import app.ui.modifiers.clickableNoRipple
import app.ui.modifiers.testTag

@Composable
fun DrawSectionItem(section: ScreenSection.ProSection, onAction: (StockAction) -> Unit) {
    // The theme colours are resolved once here and shared by the background, the title and the
    // arrow tint.
    val corners = resolveTheme(MaterialTheme.colors)
    Row(
        modifier = Modifier
            .background(corners.backgrounds.section)
            .clickableNoRipple { onAction(StockAction.ProSectionClicked(section)) }
            .padding(start = 16.dp, top = 4.dp, bottom = 4.dp)
            .testTag(section.automationId),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = section.data.title,
            style = AppTypography.B14Med.style,
            color = corners.textColor.primary,
        )
        Spacer(modifier = Modifier.width(5.dp))
        Image(
            imageVector = ImageVector.vectorResource(R.drawable.ic_pro),
            contentDescription = null,
        )
        // This spacer takes all leftover width, so the arrow and the closing gap stay at the right
        // edge whatever the title length.
        Spacer(modifier = Modifier.weight(1f))
        // The lock flag wins over expansion: a locked section always gets the right arrow, even
        // when isExpanded is true; an unlocked one points up when expanded and down when
        // collapsed.
        val iconRes = when {
            !section.data.isLocked -> if (section.data.isExpanded) R.drawable.ic_arrow_up else R.drawable.ic_arrow_down
            else -> R.drawable.ic_arrow_right
        }
        Icon(
            imageVector = ImageVector.vectorResource(iconRes),
            contentDescription = null,
            tint = corners.textColor.secondary,
        )
        // The closing gap tracks the same lock check as the arrow: 16dp after an up or down arrow,
        // 10dp after the right arrow.
        Spacer(modifier = Modifier.width(if (!section.data.isLocked) 16.dp else 10.dp))
    }
}
