package app.ui.modifier

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.Dp

/**
 * Draws a horizontal line of the given width along the bottom edge of the content.
 */
fun Modifier.bottomBorder(width: Dp, color: Color): Modifier =
    drawWithContent {
        drawContent()
        val y = size.height - width.toPx() / 2
        drawLine(color, Offset(0f, y), Offset(size.width, y), width.toPx())
    }

/**
 * Draws a vertical line of the given width along the start (left) edge of the content.
 */
fun Modifier.startBorder(width: Dp, color: Color): Modifier =
    drawWithContent {
        drawContent()
        val x = width.toPx() / 2
        drawLine(color, Offset(x, 0f), Offset(x, size.height), width.toPx())
    }

/**
 * While locked, every touch on the content is consumed before the content sees it, so a list
 * kept in step with another one can't be dragged on its own.
 */
fun Modifier.lockScroll(locked: Boolean): Modifier =
    if (locked) {
        pointerInput(Unit) {
            awaitEachGesture {
                while (true) {
                    val event = awaitPointerEvent(PointerEventPass.Initial)
                    event.changes.forEach { it.consume() }
                    if (event.changes.none { it.pressed }) break
                }
            }
        }
    } else {
        this
    }
