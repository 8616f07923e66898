/*
 * Draws a tappable link row: a tinted icon, a 5dp gap, then a label. The caller passes the icon as
 * a drawable resource id through arrowVisibility and the action through onClick.
 */
package app.position.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import app.theme.appColors
import app.ui.compose3.AppTypography

/**
 * Clickable row of height 53 with a vector icon followed by a B14Med label.
 */
@Composable
internal fun drawClickableText(
    modifier: Modifier, text: String, arrowVisibility: Int,
    onClick: () -> Unit
) {
    // Order matters here. height(53.dp) comes first, so a size set in the caller's modifier cannot
    // change the row height. clickable comes before then(modifier), so padding the caller adds
    // falls inside the click area.
    Row(
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .height(53.dp)
            .clickable(onClick = onClick)
            .then(modifier)
    ) {
        // arrowVisibility is the resource id of the vector icon
        Icon(
            imageVector = ImageVector.vectorResource(id = arrowVisibility),
            contentDescription = null,
            tint = MaterialTheme.colors.appColors.iconColor.link
        )
        // If the row is wider than its content, Arrangement.Center centers the icon, gap and label
        // as one group.
        Spacer(Modifier.width(5.dp))
        // link text
        Text(
            text = text,
            color = MaterialTheme.colors.appColors.textColor.tertiary,
            style = AppTypography.B14Med.textStyle
        )
    }
}
