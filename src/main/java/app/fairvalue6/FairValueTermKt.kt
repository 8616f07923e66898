/*
 * Draws the small lock badge with an unlock-pro label that FairValueContent shows to non-pro users
 * in place of the price value.
 */
package app.fairvalue6

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import app.content.TermResolver
import app.ui.compose3.AppTypography
import com.quaterex.investing.R
import app.theme.appColors
import alritec.ProStrings as FairValueTerms

@Composable
fun FairValueTerm(termProvider: TermResolver) {
    // Modifier order matters here: the end padding sits outside the tinted rounded background,
    // leaving a 16dp gap to the row's edge, while the second padding insets the icon and text
    // inside it. The background reuses the accent colour at 15% alpha, so it reads as a faint tint
    // of the icon's colour.
    Row(
        modifier = Modifier
            .padding(end = 16.dp)
            .background(
                MaterialTheme.colors.appColors.brand.accent.copy(alpha = 0.15f),
                RoundedCornerShape(4.dp)
            )
            .padding(horizontal = 15.dp, vertical = 5.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A null content description marks the icon as decorative, so accessibility services read
        // only the label text.
        Image(
            imageVector = ImageVector.vectorResource(id = R.drawable.ic_lock),
            contentDescription = null,
            modifier = Modifier
                .size(10.dp),
            colorFilter = ColorFilter.tint(MaterialTheme.colors.appColors.brand.accent),
        )
        Text(
            text = termProvider.resolve(FairValueTerms.unlockPro),
            modifier = Modifier.padding(start = 3.dp),
            color = MaterialTheme.colors.appColors.textColor.primary,
            style = AppTypography.C12Med.style,
        )
    }
}
