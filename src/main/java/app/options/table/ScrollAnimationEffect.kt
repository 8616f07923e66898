/*
 * Drives three lazy lists from an animated offset. Each new value of the offset animatable is
 * treated as a vertical delta and passed through the nested-scroll dispatcher, then the lists, and
 * finally the action callback. Collection lasts until the calling coroutine is cancelled. Each
 * value is handled in its own coroutine launched in the given scope, so handling of successive
 * values can overlap.
 */
package app.options.table

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.NestedScrollDispatcher
import app.ui.action.TableAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

object ScrollAnimationEffect {

    suspend operator fun invoke(
        scrollScope: OptionsTableState,
        scope: CoroutineScope,
        dispatcher: NestedScrollDispatcher,
        listState: LazyListState,
        onAction: (TableAction) -> Unit,
        headerState: LazyListState,
        flagState: State<Boolean>,
        stickyState: LazyListState,
    ) {
        // snapshotFlow emits only when the read value differs from the last one, so an unchanged
        // offset triggers no scroll.
        snapshotFlow { currentScrollValue(scrollScope) }.collect(AnimationCollector(scope, dispatcher, listState, onAction, headerState, flagState, stickyState))
    }

    private fun currentScrollValue(scrollScope: OptionsTableState): Float = scrollScope.offsetAnimatable.value

    private class AnimationCollector(
        private val scope: CoroutineScope,
        private val dispatcher: NestedScrollDispatcher,
        private val listState: LazyListState,
        private val onAction: (TableAction) -> Unit,
        private val headerState: LazyListState,
        private val flagState: State<Boolean>,
        private val stickyState: LazyListState,
    ) : FlowCollector<Float> {
        override suspend fun emit(value: Float) {
            handleAnimationFrame(scope, dispatcher, listState, onAction, headerState, flagState, stickyState, value)
        }
    }

    private fun handleAnimationFrame(scope: CoroutineScope, dispatcher: NestedScrollDispatcher, listState: LazyListState, onAction: (TableAction) -> Unit, headerState: LazyListState, flagState: State<Boolean>, stickyState: LazyListState, velocity: Float) {
        invokeHandleAnimation(scope, dispatcher, listState, onAction, headerState, flagState, stickyState, velocity)
    }

    private fun invokeHandleAnimation(scope: CoroutineScope, dispatcher: NestedScrollDispatcher, listState: LazyListState, onAction: (TableAction) -> Unit, headerState: LazyListState, flagState: State<Boolean>, stickyState: LazyListState, velocity: Float) {
        startAnimation(scope, dispatcher, listState, onAction, headerState, flagState, stickyState, velocity)
    }

    /**
     * Offers the delta to the parent first, scrolls the three lists by what is left, and reports
     * the remainder as VerticalScroll, as the table's own drag handling does.
     */
    private fun startAnimation(scope: CoroutineScope, dispatcher: NestedScrollDispatcher, listState: LazyListState, onAction: (TableAction) -> Unit, headerState: LazyListState, flagState: State<Boolean>, stickyState: LazyListState, velocity: Float) {
        scope.launch {
            val consumed = dispatcher.dispatchPreScroll(Offset(0f, velocity), NestedScrollSource.UserInput)
            val available = velocity - consumed.y
            // The three lists scroll concurrently by the same amount. awaitAll returns their
            // consumed pixels in header, list, sticky order, and the header reports 0 while its
            // flag is off.
            val scrolled = awaitAll(
                async { ScrollStepOne(headerState, available, flagState)() },
                async { ScrollStepTwo(listState, available)() },
                async { ScrollStepThree(stickyState, available)() }
            )
            // The parent is offered the rest only when no list moved; otherwise the full available
            // amount is kept. Example: value 50, parent pre-consumes 10, available 40, all lists
            // return 0, parent post-consumes 15, so remaining is 25.
            val remaining = if (scrolled.all { it == 0f }) {
                available - dispatcher.dispatchPostScroll(Offset(0f, 0f), Offset(0f, available), NestedScrollSource.UserInput).y
            } else {
                available
            }
            // && binds before ||, so a negative remainder is always reported, a positive one only
            // while the sticky list shows its first item, and zero never. Remaining 25 with first
            // index 0 sends VerticalScrollAction(25).
            if (stickyState.firstVisibleItemIndex == 0 && remaining > 0f || remaining < 0f) {
                onAction(TableAction.VerticalScrollAction(remaining))
            }
        }
    }
}
