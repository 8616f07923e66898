/*
 * Draws one clickable menu row for an AlertsItem, made up of a tinted icon, a one-line title and a
 * fixed-width count badge. The icon, title, text colour and count come from data, and the badge
 * colours come from the theme. A tap passes the item's own action to onAction through a
 * file-private helper. The row holds no state of its own.
 */
package pelbeto.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.action2.MenuItem2
import app.action2.UiAction
import app.theme.appColors
import app.ui.compose3.AppTypography
import app.ui.modifiers.testTag
import app.ui.text.AppText

@Composable
fun RichTabItem(
    data: MenuItem2.AlertsItem,
    onAction: (UiAction) -> Unit,
) {
    // clickable is applied before padding, so taps that land on the 16dp start padding and the
    // 12dp top and bottom padding also count as clicks.
    Row(modifier = Modifier
        .fillMaxWidth()
        .clickable {
            notifyClick(onAction, data)
        }
        .padding(start = 16.dp, top = 12.dp, end = 0.dp, bottom = 12.dp)
        .testTag(data.testTag),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // contentDescription is null, so accessibility services treat the icon as decorative.
        Icon(
            painter = painterResource(id = data.icon),
            contentDescription = null,
            modifier = Modifier
                .size(24.dp),
            tint = colorResource(id = data.iconColor),
        )
        // The title has no weight, so with Arrangement.Start the badge sits right after the text
        // rather than at the row's end; a long title is cut to one line with an ellipsis.
        AppText(
            text = data.title,
            modifier = Modifier
                .padding(
                    horizontal = 16.dp
                )
                .align(Alignment.CenterVertically),
            color = colorResource(id = data.textColor),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = AppTypography.H17Reg.style
        )

        // A hidden count is only made transparent, so the badge keeps its place in the row
        AppText(
            text = data.alertsCount.toString(),
            modifier = Modifier
                .alpha(if (data.isVisibleAlertsCount) 1f else 0f)
                .background(
                    MaterialTheme.colors.appColors.palette.badgeBackground,
                    shape = RoundedCornerShape(10.dp)
                )
                .width(32.dp),
            color = MaterialTheme.colors.appColors.palette.badgeText,
            textAlign = TextAlign.Center,
            style = AppTypography.C12Med.style
        )
    }
}

/**
 * This helper is private to this file, so it does not clash with the notifyClick of the same name
 * in SimpleTabItem.kt.
 */
private fun notifyClick(onAction: (UiAction) -> Unit, item: MenuItem2.AlertsItem) {
    // It forwards whatever UiAction the item carries, so the row itself does not decide where a
    // tap leads.
    onAction.invoke(item.action)
}
