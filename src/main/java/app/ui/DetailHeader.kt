/*
 * Shows a non-clickable pill with an enrolled icon and a label whose text is looked up through
 * TermResolver. Its colors come from the palette resolved from the current MaterialTheme color
 * scheme.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import app.content.TermResolver
import app.resources.IconResources
import app.theme.AppPalettes
import app.ui.compose3.AppTypography
import org.koin.compose.koinInject
import webinar.analytics.WebinarLabels

@Composable
fun DetailHeader(
    resolver: TermResolver = koinInject(),
) {
    val theme = AppPalettes.resolveTheme(MaterialTheme.colorScheme)
    // Background is applied before padding, so the fill also covers the 20dp by 2dp padding. The
    // 114dp minimum width and the padding match RetryButton, so both pills have the same minimum
    // footprint.
    Row(
        modifier = Modifier.background(theme.buttonColor.background).defaultMinSize(minWidth = 114.dp).padding(horizontal = 20.dp, vertical = 2.dp),
        horizontalArrangement = Arrangement.spacedBy(3.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            imageVector = ImageVector.vectorResource(IconResources.Enrolled),
            contentDescription = null,
            modifier = Modifier.size(15.dp),
            tint = theme.iconColor.icon,
        )

        Text(
            text = resolver.resolve(WebinarLabels.enrolled),
            color = theme.buttonColor.secondary,
            style = AppTypography.B14Med.textStyle,
        )
    }
}
