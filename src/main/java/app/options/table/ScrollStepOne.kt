package app.options.table

import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State

class ScrollStepOne(private val listState: LazyListState, private val distance: Float, private val flagState: State<Boolean>) {

        suspend operator fun invoke(): Float {
            // With the flag off nothing scrolls and zero is reported as consumed.
            if (!isFlagSet(flagState)) return 0f
            return listState.scrollBy(-distance)
        }
    }

/** The left table is scrolled only while this flag (its visibility) is on. */
private fun isFlagSet(flagState: State<Boolean>): Boolean = flagState.value
