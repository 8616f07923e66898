/*
 * Scrolls a lazy list opposite to the distance, so distance 40 calls scrollBy(-40) and returns the
 * consumed pixels.
 */
package app.options.table

import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.lazy.LazyListState

class ScrollStepTwo(private val listState: LazyListState, private val distance: Float) {

        suspend operator fun invoke(): Float {
            return listState.scrollBy(-distance)
        }
    }
