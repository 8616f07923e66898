package app.ui.compose3

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.w0_2

/**
 * Gives a painter only while the composition local from w0_2.a() is true. Otherwise it returns
 * null, so nothing is drawn.
 */
@Composable
public fun optionalColor(color: Color): Painter? =
    if (w0_2.a().current) {
        ColorPainter(color)
    } else {
        null
    }
