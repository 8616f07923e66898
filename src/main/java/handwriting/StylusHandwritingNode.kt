/*
 * Detects stylus or eraser handwriting gestures and claims their pointer stream. A delegated
 * suspending pointer input node watches each gesture. A stylus or eraser down is tracked until it
 * moves farther than the handwriting slop before the long-press timeout. The
 * onHandwritingSlopExceeded callback then decides whether to take over, and if it does, every
 * later move of that pointer is consumed until it lifts. Focus events record whether the element
 * is focused, which picks the pass used for tracking.
 */
package handwriting

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.focus.FocusEventModifierNode
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNode
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.PointerInputModifierNode
import androidx.compose.ui.unit.IntSize

open class StylusHandwritingNode(
    var onHandwritingSlopExceeded: () -> Boolean
) : DelegatingNode(), PointerInputModifierNode, FocusEventModifierNode {
    /**
     * Written by onFocusEvent and read inside the gesture loop to choose the tracking pass.
     */
    private var focused: Boolean = false

    private val pointerInputNode =
        delegate(
            SuspendingPointerInputModifierNode {
                awaitEachGesture {
                    val down =
                        awaitFirstDown(requireUnconsumed = true, pass = PointerEventPass.Initial)
                    // Finger and mouse gestures end here, so only stylus and eraser input can
                    // start handwriting.
                    if (down.type != PointerType.Stylus && down.type != PointerType.Eraser) {
                        return@awaitEachGesture
                    }

                    // The check is half-open on the far edges, so a down at x equal to the width
                    // counts as outside.
                    val isInBounds =
                        down.position.x >= 0f && down.position.x < size.width &&
                            down.position.y >= 0f && down.position.y < size.height

                    // When the element is unfocused and the down landed outside its size, the
                    // pointer is followed on the Main pass, after children had their chance to
                    // consume it. Otherwise it is followed on Initial, ahead of them.
                    val pass =
                        if (!focused && !isInBounds) {
                            PointerEventPass.Main
                        } else {
                            PointerEventPass.Initial
                        }

                    // Follow the pointer until it passes the handwriting slop, lifts, or the long-press timeout elapses.
                    var change: PointerInputChange? = null
                    while (true) {
                        val event = awaitPointerEvent(pass = pass)
                        val dragEvent =
                            event.changes.firstOrNull {
                                !it.isConsumed && it.id == down.id && it.pressed
                            }
                        // Tracking ends without handwriting if the pointer lifts, is consumed
                        // elsewhere, or the long-press timeout has passed since the down.
                        if (dragEvent == null ||
                            dragEvent.uptimeMillis - down.uptimeMillis >=
                            viewConfiguration.longPressTimeoutMillis
                        ) {
                            break
                        }
                        // Distance is measured from the down position, so a 12px move against a
                        // 10px slop starts handwriting on that event.
                        if ((dragEvent.position - down.position).getDistance() >
                            viewConfiguration.handwritingSlop
                        ) {
                            change = dragEvent
                            break
                        }
                    }

                    if (change == null) {
                        return@awaitEachGesture
                    }

                    // If the callback returns false, the gesture is left to other handlers.
                    if (!onHandwritingSlopExceeded()) {
                        return@awaitEachGesture
                    }

                    // Consuming the event that crossed the slop, and every later one, keeps other
                    // handlers from acting on the stroke.
                    change.consume()

                    // Runs on the Initial pass until the pointer lifts or is consumed before this
                    // node sees it.
                    while (true) {
                        val event = awaitPointerEvent(pass = PointerEventPass.Initial)
                        val dragEvent =
                            event.changes.firstOrNull {
                                !it.isConsumed && it.id == down.id && it.pressed
                            }

                        if (dragEvent == null) {
                            return@awaitEachGesture
                        }

                        dragEvent.consume()
                    }
                }
            }
        )

    override fun onFocusEvent(focusState: FocusState) {
        focused = focusState.isFocused
    }

    /**
     * Passes cancellation to the delegated pointer input node so its gesture handling is reset.
     */
    override fun onCancelPointerInput() {
        pointerInputNode.onCancelPointerInput()
    }

    override fun onPointerEvent(pointerEvent: PointerEvent, pass: PointerEventPass, bounds: IntSize) {
        pointerInputNode.onPointerEvent(pointerEvent, pass, bounds)
    }
}
