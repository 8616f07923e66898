/*
 * Renders an icon and a one-line label side by side with 15 dp of vertical padding, and serves as
 * the content of each portfolio button cell; the colour comes from the theme resolved through
 * QuaviRoPalettes on each composition.
 */
package app.ui.paywall

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.theme.QuaviRoPalettes
import app.ui.compose3.AppTypography

@Composable
fun PortfolioText(@DrawableRes iconRes: Int, text: String) {
    Row(
        Modifier
            .padding(horizontal = 0.dp, vertical = 15.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The inner Row aligns icon and text, while the outer one only adds the padding.
        Row(verticalAlignment = Alignment.CenterVertically) {
            Icon(
                painterResource(iconRes),
                contentDescription = null,
                tint = QuaviRoPalettes.resolveTheme(MaterialTheme.colors).textColor.primary
            )

            Spacer(modifier = Modifier.width(5.dp))

            // maxLines 1 with Ellipsis cuts a label wider than its cell's weighted width with a
            // trailing ellipsis instead of wrapping it.
            Text(
                text = text,
                color = QuaviRoPalettes.resolveTheme(MaterialTheme.colors).textColor.primary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1, style = AppTypography.B14Med.toTextStyle()
            )
        }
    }
}
