/*
 * Creates a TooltipStyle from background, corner, arrow and padding values and remembers it; the
 * background defaults to MaterialTheme.colorScheme.l and the rest to fixed Dp values.
 */
package app.tooltip

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
public fun rememberTooltipStyle(
    background: Color = MaterialTheme.colorScheme.l,
    cornerRadius: Dp = 8.dp,
    arrowWidth: Dp = 24.dp,
    arrowHeight: Dp = 8.dp,
    contentPadding: PaddingValues = PaddingValues(12.dp),
): TooltipStyle {
    // Created once per composition; later argument changes are not applied.
    return remember {
        // The arguments are passed by position, so their order must match TooltipStyle's
        // constructor parameters.
        TooltipStyle(background, cornerRadius, arrowWidth, arrowHeight, contentPadding)
    }
}
