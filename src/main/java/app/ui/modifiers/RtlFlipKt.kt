/*
 * Mirrors content horizontally in right-to-left layouts by reading the ambient layout direction
 * during composition.
 */
package app.ui.modifiers

import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.scale
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection

/**
 * Flips a modifier if the layout is RTL.
 */
fun Modifier.flipForRtl(): Modifier =
    composed {
        if (LocalLayoutDirection.current == LayoutDirection.Rtl) {
            // A scaleX of -1 mirrors the content around its center, and the height stays
            // unchanged.
            scale(scaleX = -1f, scaleY = 1f)
        } else {
            this
        }
    }
