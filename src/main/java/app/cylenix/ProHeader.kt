/*
 * Shows a centered one-line header made of a small logo, the fixed brand text and a badge. The
 * logo and the text both use the theme's primary text color, and the badge keeps its own colors.
 * Both images are marked as decorative, with no content description, so only the text is
 * announced.
 */
package app.cylenix

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import app.theme.resolveTheme
import app.ui.compose3.AppTypography
import com.quaterex.investing.R

@Composable
fun ProHeader() {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The 1dp top padding moves the 13dp logo slightly down against the row's vertical center.
        Image(
            imageVector = ImageVector.vectorResource(id = R.drawable.ic_pro_logo),
            contentDescription = null,
            modifier = Modifier
                .padding(top = 1.dp)
                .size(13.dp),
            colorFilter = ColorFilter.tint(resolveTheme(MaterialTheme.colors).textColor.primary)
        )

        // The horizontal padding leaves 4dp between the text and each image.
        Text(
            text = "StockLens",
            modifier = Modifier.padding(horizontal = 4.dp),
            color = resolveTheme(MaterialTheme.colors).textColor.primary,
            style = AppTypography.H17Med.style
        )

        // The bottom padding lifts the badge above the row's vertical center, so it sits higher
        // than the text.
        Image(
            imageVector = ImageVector.vectorResource(id = R.drawable.ic_pro_badge),
            contentDescription = null,
            modifier = Modifier.padding(bottom = 4.dp)
        )
    }
}
