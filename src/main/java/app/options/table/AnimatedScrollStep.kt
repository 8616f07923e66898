/*
 * Animates a lazy list to one fixed item index as a callable object; invoking it suspends until
 * animateScrollToItem returns.
 */
package app.options.table

import androidx.compose.foundation.lazy.LazyListState

class AnimatedScrollStep(private val listState: LazyListState, private val index: Int) {

            suspend operator fun invoke() {
                animate(listState, index)
            }

            suspend fun animate(listState: LazyListState, index: Int) {
                listState.animateScrollToItem(index)
            }
        }
