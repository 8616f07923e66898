package app.options.table

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.input.nestedscroll.NestedScrollDispatcher
import app.ui.action.TableAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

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
        // snapshotFlow rereads the offset on each snapshot change and emits only when it differs
        // from the last value. collect suspends until the calling coroutine is cancelled.
        snapshotFlow { currentScrollValue(scrollScope) }.collect(AnimationCollector(scope, dispatcher, listState, onAction, headerState, flagState, stickyState))
    }

    /**
     * The read happens inside snapshotFlow, so it is tracked and a change to offsetAnimatable
     * triggers a new emission.
     */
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

    /**
     * The value arriving as velocity is the current offsetAnimatable value itself, passed on
     * unchanged.
     */
    private fun handleAnimationFrame(scope: CoroutineScope, dispatcher: NestedScrollDispatcher, listState: LazyListState, onAction: (TableAction) -> Unit, headerState: LazyListState, flagState: State<Boolean>, stickyState: LazyListState, velocity: Float) {
        invokeHandleAnimation(scope, dispatcher, listState, onAction, headerState, flagState, stickyState, velocity)
    }

    private fun invokeHandleAnimation(scope: CoroutineScope, dispatcher: NestedScrollDispatcher, listState: LazyListState, onAction: (TableAction) -> Unit, headerState: LazyListState, flagState: State<Boolean>, stickyState: LazyListState, velocity: Float) {
        startAnimation(scope, dispatcher, listState, onAction, headerState, flagState, stickyState, velocity)
    }
}
