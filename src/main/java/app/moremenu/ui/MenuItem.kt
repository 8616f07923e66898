/*
 * Draws one clickable row of the more-menu list: a 24dp icon followed by a single line of markdown
 * title text. A tap anywhere on the row sends the item's own action to onAction. The icon tint and
 * text color are each taken from rcIconColor and rcTextColor through parseColorOrDefault, with the
 * item's color resource passed as the fallback.
 */
package app.moremenu.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.action2.MenuItem2
import app.action2.UiAction
import app.ui.compose3.AppTypography
import app.ui.compose3.parseColorOrDefault
import app.ui.text.MarkdownText
import app.ui.modifiers.testTag

/**
 * Holds no state of its own and reports taps only through onAction, so the caller decides what
 * each action does.
 */
@Composable
fun MenuItem(
    data: MenuItem2.GenericItem,
    onAction: (UiAction) -> Unit,
) {
    // Padding comes after clickable, so the padded area is part of the touch target. There is no
    // end padding, so the title's horizontal padding supplies the gap on the right before the text
    // is ellipsized.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onAction(data.action) }
            .padding(
                start = 16.dp,
                top = 12.dp,
                bottom = 12.dp
            )
            .testTag(data.testTag),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {

        // icon
        Icon(
            painterResource(data.icon),
            contentDescription = null,
            modifier = Modifier
                .size(24.dp),
            tint = data.rcIconColor.parseColorOrDefault(colorResource(data.iconColor))
        )

        // text
        MarkdownText(
            text = data.title,
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .align(Alignment.CenterVertically),
            color = data.rcTextColor.parseColorOrDefault(colorResource(data.textColor)),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = AppTypography.H17Reg.style
        )
    }
}
