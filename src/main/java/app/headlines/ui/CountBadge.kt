/*
 * Draws a count next to a badge icon, with the two spaced 2dp apart and centred vertically. For a
 * count of zero or below it emits nothing, so it takes up no space in its parent.
 */
package app.headlines.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import com.quaterex.investing.R
import app.theme.palette
import app.ui.compose3.AppTypography

@Composable
fun CountBadge(count: Int) {
    // For example, a count of 0 emits nothing, while a count of 3 draws the icon followed by "3".
    if (count > 0) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(2.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The icon is decorative, so it has no content description.
            Icon(
                imageVector = ImageVector.vectorResource(R.drawable.ic_count),
                contentDescription = null,
                tint = MaterialTheme.colors.palette.iconColor.badge,
            )
            // The letter spacing set here overrides the one in Btn14Reg and leaves the text's
            // other style values unchanged.
            Text(
                text = count.toString(),
                color = MaterialTheme.colors.palette.textColor.secondary,
                style = AppTypography.Btn14Reg.style.copy(letterSpacing = TextUnit.Unspecified),
            )
        }
    }
}
