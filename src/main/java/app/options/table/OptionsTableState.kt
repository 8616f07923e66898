/*
 * Holds the horizontal drag and fling state used by the options table columns. onDrag records each
 * pointer position in a velocity tracker and snaps offsetAnimatable to that event's drag delta.
 * onDragEnd reads the tracked horizontal velocity and runs the fling behavior, whose steps snap
 * the same animatable through scrollScope. All updates run in coroutines launched on the supplied
 * scope.
 */
package app.options.table

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.util.VelocityTracker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class OptionsTableState(
    private val coroutineScope: CoroutineScope,
    private val flingBehavior: FlingBehavior
) {
    /**
     * Holds the latest single delta from a drag event or a fling step, not an accumulated
     * position.
     */
    val offsetAnimatable = Animatable(0f)
    private val velocityTracker = VelocityTracker()

    // Fling steps set the shared offset to each step and report the whole delta as consumed
    private val scrollScope = object : ScrollScope {
        override fun scrollBy(pixels: Float): Float {
            coroutineScope.launch {
                offsetAnimatable.snapTo(pixels)
            }
            return pixels
        }
    }

    fun onDrag(
        change: PointerInputChange,
        dragAmount: Float,
    ) {
        coroutineScope.launch {
            change.consume()
            velocityTracker.addPosition(change.uptimeMillis, change.position)
            offsetAnimatable.snapTo(dragAmount)
        }
    }

    fun onDragEnd() {
        coroutineScope.launch {
            val velocity = velocityTracker.calculateVelocity().x
            with(flingBehavior) {
                scrollScope.performFling(velocity)
            }
        }
    }
}

@Composable
fun rememberOptionsTableState(): OptionsTableState {
    val coroutineScope = rememberCoroutineScope()
    val flingBehavior = ScrollableDefaults.flingBehavior()
    // remember has no keys, so the state is built once and keeps the first coroutine scope and
    // fling behavior, even when later compositions produce new ones.
    return remember {
        OptionsTableState(
            coroutineScope = coroutineScope,
            flingBehavior = flingBehavior,
        )
    }
}
