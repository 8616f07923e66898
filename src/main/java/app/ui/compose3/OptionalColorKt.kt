/*
 * Gives a solid ColorPainter only in inspection mode and null otherwise, so previews get a filled
 * image while the running app gets none.
 */
package app.ui.compose3

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalInspectionMode

@Composable
public fun optionalColor(color: Color): Painter? =
    if (LocalInspectionMode.current) {
        ColorPainter(color)
    } else {
        null
    }
