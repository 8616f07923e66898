/*
 * Shows a decorative icon followed by a text, both tinted with the theme's primary text colour and
 * vertically centred in one row.
 */
package app.ui.paywall

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.theme.QuaviRoPalettes
import app.ui.compose3.AppTypography

@Composable
fun PortfolioSubtitle(@DrawableRes iconRes: Int, text: String) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // contentDescription is null, so accessibility services announce only the text next to the
        // icon.
        Icon(
            painterResource(iconRes),
            contentDescription = null,
            tint = QuaviRoPalettes.resolveTheme(MaterialTheme.colors).textColor.primary
        )

        Spacer(modifier = Modifier.width(8.dp))

        // No line limit or overflow is set here, so long text wraps instead of being cut.
        Text(text = text, color = QuaviRoPalettes.resolveTheme(MaterialTheme.colors).textColor.primary, style = AppTypography.B14Med.toTextStyle())

    }
}
