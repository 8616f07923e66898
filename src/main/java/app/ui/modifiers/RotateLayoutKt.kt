package app.ui.modifiers

import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.layout.layout

/**
 * Does the same as [rotate] but keeps the Composable
 * in the bounds of the Layout dimensions
 *
 * Modifier.rotate doesn't retain the Composable in a given canvas
 * it would rotate independent of the parent/alignment
 *
 */
fun Modifier.rotateLayout() = composed {
    layout { measurable, constraints ->
        val placeable = measurable.measure(constraints)
        layout(placeable.height, placeable.width) {
            // Offsets are half the size difference; integer division, so width 100 and height 40
            // places the child at (-30, 30).
            placeable.place(
                -(placeable.width / 2 - placeable.height / 2),
                -(placeable.height / 2 - placeable.width / 2)
            )
        }
    }.rotate(90f)
}
