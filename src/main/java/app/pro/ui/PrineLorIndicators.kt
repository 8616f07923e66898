/*
 * Draws a row of 6dp round dots, one per page. The dot at selectedIndex uses the theme's active
 * accent color, and the rest use the inactive neutral color.
 */
package app.pro.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.theme.AppPalettes
import app.ui.modifiers.testTag

@Composable
fun PrineLorIndicators(
    count: Int,
    selectedIndex: Int,
) {
    // The testTag lets UI tests find the row, which sits 16dp below the content above it.
    Row(
        modifier = Modifier
            .padding(top = 16.dp)
            .testTag("prineLorIndicators"),
        horizontalArrangement = Arrangement.spacedBy(6.dp),
    ) {
        // A count of zero or less draws no dots, and a selectedIndex outside 0 until count leaves
        // all dots inactive. Clipping comes before the background, so each fill is painted as a
        // circle.
        repeat(count) { index ->
            Box(
                Modifier
                    .clip(CircleShape)
                    .background(if (selectedIndex == index) AppPalettes.resolveTheme(MaterialTheme.colorScheme).accentColor.indicatorActive else
                        AppPalettes.resolveTheme(MaterialTheme.colorScheme).neutralColor.indicatorInactive)
                    .size(6.dp)
            )
        }
    }
}
