/*
 * Draws a compact count badge: a muted count icon, then the number, 2 dp apart and vertically
 * centred, with colours taken from the app palette for the current Material colours.
 */
package app.terminal.ui4

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import com.quaterex.investing.R
import app.ui.compose3.AppTypography

@Composable
internal fun drawNumber(number: Int) {
    // Zero and negative counts emit nothing, so the badge takes no space; for example, 0 draws
    // nothing and 3 draws the icon and "3".
    if (number >0) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(2.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // No content description because the icon is decorative and the number text beside it
            // carries the meaning.
            Icon(
                imageVector = ImageVector.vectorResource(R.drawable.ic_count),
                contentDescription = null,
                tint = app.theme.AppPalettes.resolveTheme(MaterialTheme.colors).iconColor.muted
            )

            Text(
                text = number.toString(),
                color = app.theme.AppPalettes.resolveTheme(MaterialTheme.colors).textColor.secondary,
                style = AppTypography.B14Reg.textStyle
            )
        }

    }

}
