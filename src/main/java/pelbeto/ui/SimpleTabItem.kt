/*
 * Draws a clickable menu row for the ad-free entry, made up of a fixed ad-free icon and a one-line
 * title. Unlike RichTabItem, it reads no action from data and always sends UiAction.OpenAdFree. It
 * also has no count badge.
 */
package pelbeto.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.action2.MenuItem2
import app.action2.UiAction
import com.quaterex.investing.R
import app.theme.appColors
import app.ui.compose3.AppTypography
import app.ui.modifiers.testTag
import app.ui.text.AppText

@Composable
fun SimpleTabItem(
    data: MenuItem2.AdFreeItem,
    onAction: (UiAction) -> Unit
) {
    // As in RichTabItem, clickable comes before padding, so the padded area is tappable too, and
    // the test tag is taken from data.
    Row(modifier = Modifier
        .fillMaxWidth()
        .clickable {
            notifyClick(onAction)
        }
        .padding(start = 16.dp, top = 12.dp, end = 0.dp, bottom = 12.dp)
        .testTag(data.testTag),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Color.Unspecified leaves the drawable's own colours untouched instead of tinting it.
        Icon(
            painter = painterResource(R.drawable.ic_ad_free),
            contentDescription = null,
            modifier = Modifier
                .size(24.dp),
            tint = Color.Unspecified,
        )
        // The text colour is the theme's primary text colour, not a value taken from data.
        AppText(
            text = data.title,
            modifier = Modifier
                .padding(
                    horizontal = 16.dp
                )
                .align(Alignment.CenterVertically),
            color = MaterialTheme.colors.appColors.textColor.primary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = AppTypography.H17Reg.style
        )
    }
}

/**
 * The helper is file-private and takes no item, so every tap on a SimpleTabItem produces the same
 * OpenAdFree action.
 */
private fun notifyClick(onAction: (UiAction) -> Unit) {
    onAction.invoke(UiAction.OpenAdFree)
}
